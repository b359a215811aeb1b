/*
 * A plain holder of a single String chatGroupNo, which is null until set.
 */
package com.im.http.result;

public class GroupBaseInfoResultBean {
    public String chatGroupNo;
}
