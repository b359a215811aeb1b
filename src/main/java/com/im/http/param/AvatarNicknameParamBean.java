/*
 * A plain holder for a single int uid, which stays zero unless assigned.
 */
package com.im.http.param;

public class AvatarNicknameParamBean {
    public int uid;
}
