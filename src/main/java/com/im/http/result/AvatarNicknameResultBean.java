/*
 * Pairs a String avatarOri with a String nickname, both public and null by default.
 */
package com.im.http.result;

public class AvatarNicknameResultBean {
    public String avatarOri;
    public String nickname;
}
