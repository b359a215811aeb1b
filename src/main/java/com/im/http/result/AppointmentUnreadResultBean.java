/*
 * Holds a String brief, a long briefTime and an int count, with no logic.
 */
package com.im.http.result;

public class AppointmentUnreadResultBean {
    public String brief;
    public long briefTime;
    public int count;
}
