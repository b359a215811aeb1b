/*
 * Pairs a String buttonText with an int status in plain public fields.
 */
package com.im.http.result;

public class ApplyGroupStatusResultBean {
    public String buttonText;
    public int status;
}
