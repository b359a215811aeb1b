/*
 * A plain holder of one int id, which is zero unless assigned.
 */
package com.im.http.param;

public class UserByIdParamBean {
    public int id;
}
