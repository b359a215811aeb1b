/*
 * Two public ints, onlineStatus and type, both zero by default.
 */
package com.im.http.result;

public class UserTypeResultBean {
    public int onlineStatus;
    public int type;
}
