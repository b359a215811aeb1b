/*
 * Process-wide cache from user name to nickname and to original avatar value, kept in two separate
 * maps on a lazily created singleton. Each setter overwrites any earlier value for that user. Each
 * clear method empties only its own map.
 */
package com.im.utils;

import java.util.HashMap;

/**
 * Im消息工具类
 */
public class IMMsgUtil {
    private static IMMsgUtil imMsgUtil;
    /**
     * Nickname缓存<uId, nickname>
     */
    private HashMap<String, String> nickname_map = new HashMap<>();
    /**
     * AvatarOri缓存<uId, avatarOri>
     */
    private HashMap<String, String> avatarOri_map = new HashMap<>();

    public static IMMsgUtil getInstance() {
        if (imMsgUtil == null) {
            imMsgUtil = new IMMsgUtil();
        }
        return imMsgUtil;
    }

    /**
     * 设置nickname
     */
    public void setNickname(String username, String nickname) {
        nickname_map.put(username, nickname);
    }

    /**
     * 获取nickname
     */
    public String getNickname(String username) {
        // Returns null both for an unknown user and for a stored null, so hasNickname is the way
        // to tell the two apart.
        return nickname_map.get(username);
    }

    /**
     * 判断是否存在nickname
     */
    public boolean hasNickname(String username) {
        return nickname_map.containsKey(username);
    }

    /**
     * 设置原始头像
     */
    public void setAvatarOri(String username, String avatarOri) {
        avatarOri_map.put(username, avatarOri);
    }

    /**
     * 获取原始头像
     */
    public String getAvatarOri(String username) {
        // As with getNickname, hasAvatarOri is needed to tell an unknown user from a stored null.
        return avatarOri_map.get(username);
    }

    /**
     * 判断是否存在原始头像
     */
    public boolean hasAvatarOri(String username) {
        return avatarOri_map.containsKey(username);
    }

    /**
     * 清理掉用户nickname缓存
     */
    public void clearNickname() {
        nickname_map.clear();
    }

    /**
     * 清理掉用户头像缓存
     */
    public void clearAvatarOri() {
        avatarOri_map.clear();
    }
}
