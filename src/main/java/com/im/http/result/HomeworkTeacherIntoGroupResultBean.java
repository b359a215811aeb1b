/*
 * Holds three ints: a group id and two is-prefixed values kept as ints rather than booleans.
 */
package com.im.http.result;

public class HomeworkTeacherIntoGroupResultBean {
    public int groupId;
    public int isAdmin;
    public int isHomeworkGroup;
}
