/*
 * Holds an int accountId, but emGroupId is a String here, where sibling beans use long.
 */
package com.im.http.param;

public class HomeworkTeacherIntoGroupParamBean {
    public int accountId;
    public String emGroupId;
}
