/*
 * Picks which file path of a picture-selector LocalMedia item to use for upload, based on the
 * device's Android API level, and logs every candidate path plus the one chosen. Below API 29 the
 * plain path is used. From 29 on, the real path wins and the Android Q copy path is the fallback
 * when it is empty.
 */
package cn.com.garlevel.common.pictureselector;

import android.os.Build;
import android.text.TextUtils;

import cn.com.garlevel.common.utils.log.YXLog;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Locale;

public final class Path {
    private static final String TAG = "Path";

    /**
     * 获取图片路径适配Android 10
     * @param uploadImage 需要上传的图片数据
     * @param from        调用图片的（方便日志查看）
     * @return            返回有效路径
     */
    public static String filePath(LocalMedia uploadImage, String from) {
        // Returned unchanged only when the input is null.
        String filePath = "";
        if (uploadImage == null) {
            YXLog.e(TAG, String.format(Locale.CHINA, "返回使用的是=%s", "原始数据为空"));
            return filePath;
        }

        YXLog.e(TAG, String.format(Locale.CHINA, "调用=%s, os=%d", from, Build.VERSION.SDK_INT), true);
        YXLog.e(TAG, String.format(Locale.CHINA, "path=%s", uploadImage.getPath()), true);
        YXLog.e(TAG, String.format(Locale.CHINA, "compressPath=%s", uploadImage.getCompressPath()), true);
        YXLog.e(TAG, String.format(Locale.CHINA, "cutPath=%s", uploadImage.getCutPath()), true);
        YXLog.e(TAG, String.format(Locale.CHINA, "originalPath=%s", uploadImage.getOriginalPath()), true);
        YXLog.e(TAG, String.format(Locale.CHINA, "realPath=%s", uploadImage.getRealPath()), true);
        YXLog.e(TAG, String.format(Locale.CHINA, "androidQToPath=%s", uploadImage.getAndroidQToPath()), true);

        String from2;
        // API 29 is Android 10; on older releases getPath is returned as is, with no emptiness
        // check, so an empty or null path comes back to the caller.
        if (Build.VERSION.SDK_INT < 29) {
            filePath = uploadImage.getPath();
            from2 = "path";
        } else {
            String realPath = uploadImage.getRealPath();
            // isEmpty covers both null and "", so either one sends the call to androidQToPath.
            if (TextUtils.isEmpty(realPath)) {
                filePath = uploadImage.getAndroidQToPath();
                from2 = "androidQToPath";
            } else {
                filePath = realPath;
                from2 = "realPath";
            }
        }
        YXLog.e(TAG, String.format(Locale.CHINA, "返回使用的是=%s", from2), true);
        return filePath;
    }
}
