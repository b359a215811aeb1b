/*
 * A plain holder of one int uid, which is zero unless assigned.
 */
package com.im.http.param;

public class UserTypeParamBean {
    public int uid;
}
