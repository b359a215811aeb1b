/*
 * Chooses the icon for a chat group and keeps an in-memory map from group id to logo URL. Both
 * icon methods pick the same local drawable by checking the group name for fixed substrings. The
 * URL variant loads the remote image and uses that drawable as its error image, or shows the
 * drawable directly when no URL is given. A lazily created singleton holds the logo map until
 * clearGroupLogo is called.
 */
package com.im.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;

import com.im.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class IMGroupUtil {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static IMGroupUtil imGroupUtil;
    /**
     * Filled by setGroupLogo and read by getGroupLogo; entries stay until clearGroupLogo runs.
     */
    private HashMap<String, String> groupLogo = new HashMap<>();

    public static IMGroupUtil getInstance() {
        if (imGroupUtil == null) {
            imGroupUtil = new IMGroupUtil();
        }
        return imGroupUtil;
    }

    /**
     * 设置群图像
     * @param context 上下文
     * @param groupName 群名字
     * @param groupHeader 群图像
     */
    public void setGroupIcon(Context context, String groupName, CircleImageView groupHeader) {
        // groupName must be non-null. The checks run in order and the first match wins, so a name
        // such as "新手群7天打卡群" gets the novice icon. A name with none of the substrings gets the
        // invitation icon.
        if (groupName.contains("新手群")) {
            groupHeader.setImageDrawable(context.getResources().getDrawable(R.mipmap.wk_news_novice));
        } else if (groupName.contains("7天打卡群")) {
            groupHeader.setImageDrawable(context.getResources().getDrawable(R.mipmap.wk_news_7days));
        } else if (groupName.contains("21天打卡群")) {
            groupHeader.setImageDrawable(context.getResources().getDrawable(R.mipmap.wk_news_21days));
        } else {
            groupHeader.setImageDrawable(context.getResources().getDrawable(R.mipmap.wk_news_invitation));
        }
    }

    /**
     * 设置群图像
     * @param context 上下文
     * @param imgUrl 图像地址
     * @param groupName 群名称
     * @param groupHeader 群图像
     */
    public void setGroupIcon(Context context, String imgUrl, String groupName, CircleImageView groupHeader) {
        int errorRes;
        // A null or empty URL skips the remote load and shows the name-based drawable instead.
        if (TextUtils.isEmpty(imgUrl)) {
            setGroupIcon(context, groupName, groupHeader);
            return;
        }
        // The same name-to-drawable order as the other overload, here kept as the error resource
        // that BitmapUtils.load receives.
        if (groupName.contains("新手群")) {
            errorRes = R.mipmap.wk_news_novice;
        } else if (groupName.contains("7天打卡群")) {
            errorRes = R.mipmap.wk_news_7days;
        } else if (groupName.contains("21天打卡群")) {
            errorRes = R.mipmap.wk_news_21days;
        } else {
            errorRes = R.mipmap.wk_news_invitation;
        }
        BitmapUtils.load(context, groupHeader, imgUrl, EnumData.ImageSizeEnum.SMALL.value(), errorRes);
    }

    public void setGroupLogo(String emGroupId, String logo) {
        // A later call with the same group id replaces the earlier logo.
        groupLogo.put(emGroupId, logo);
    }

    public String getGroupLogo(String emGroupId) {
        // An unknown id yields "" rather than null, but a null logo stored through setGroupLogo is
        // returned as null.
        String ret = "";
        if (groupLogo.containsKey(emGroupId)) {
            ret = groupLogo.get(emGroupId);
        }
        return ret;
    }

    public void clearGroupLogo() {
        groupLogo.clear();
    }
}
