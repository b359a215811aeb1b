/*
 * Each constant carries a server path. ReqManager appends getPath to the base web URL and POSTs
 * the JSON parameters there.
 */
package com.ll.req;

/**
 * The requests of the old screens, each with its path on the server.
 */
public enum ReqEnum {
    SET_PERSON_INFO("/account/setting/set"),
    GET_SINGLE("/account/home/getUserById"),
    JUDGE_STUDENT_AND_TEACHER("/account/home/getTypeById"),
    APPLY_ADD_GROUP("/chatGroup/applyAddGroup"),
    APPLY_GROUP_STATUS("/chatGroup/applyGroupStatus"),
    DELETE_FROM_CHAT_GROUP("/chatGroup/deleteFromChatGroup"),
    GET_GROUP_BASE_INFO("/chatGroup/getGroupBaseInfo"),
    GET_GROUP_LOGO("/chatGroup/getGroupLogo"),
    RANK_LEARN_LIST("/rank/student/duration"),
    RANK_INCOME_LIST("/rank/teacher/income"),
    STUDENT_TALK_START("/work/studentStart"),
    STUDENT_TALK_END("/work/studentEnd"),
    TEACHER_TALK_START("/work/teacherStart"),
    TEACHER_TALK_END("/work/teacherEnd");

    private final String path;

    ReqEnum(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
