/*
 * A plain holder of one int uid, which is zero until assigned.
 */
package com.im.http.param;

public class SystemMsgParamBean {
    public int uid;
}
