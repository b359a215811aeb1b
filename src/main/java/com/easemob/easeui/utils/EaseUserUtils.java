package com.easemob.easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;

import com.im.utils.IMMsgUtil;

/**
 * Shows an IM user's nickname and avatar from the ones the message list has cached; a user not
 * cached yet shows by IM user name and the default avatar.
 */
public class EaseUserUtils {

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        BitmapUtils.loadPeople(context, imageView, IMMsgUtil.getInstance().getAvatarOri(username));
    }

    public static void setUserNick(String username, TextView textView) {
        String nickname = IMMsgUtil.getInstance().getNickname(username);
        textView.setText(nickname == null ? username : nickname);
    }
}
