/*
 * A plain holder of one int result, which is zero until assigned.
 */
package com.im.http.result;

public class SystemMsgResultBean {
    public int result;
}
