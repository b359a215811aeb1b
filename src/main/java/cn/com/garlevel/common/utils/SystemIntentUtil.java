package cn.com.garlevel.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands content to the apps of the system.
 */
public final class SystemIntentUtil {

    private SystemIntentUtil() {
    }

    /**
     * Opens a video URL or a local video file in the system's player; a toast when none can.
     */
    public static void playVideo(Context context, String video) {
        Uri uri = video.startsWith("/") ? GlobalUtil.getVideoUriByPath(context, video) : Uri.parse(video);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            ToastAlone.showShort("没有可以播放此视频的应用");
        }
    }
}
