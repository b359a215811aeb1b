/*
 * Lists the kinds of recorded audio and feedback content that an upload can belong to.
 */
package cn.com.garlevel.common.db.upload;

public enum UploadFileType {

    //记录语音
    CALL_RECORD_VOICE,

    //TALK-IN对话模式录制的语音
    TALK_IN_ROLE_PLAY_VOICE,

    //MST课程中对话模式录制的语音
    MST_COURSE_ROLE_PLAY_VOICE,

    //意见反馈的上传
    FEEDBACK
}
