package cn.com.garlevel.common.utils.file;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Folders of the files the app makes, in its own external storage (internal when there is none);
 * each is created when asked for.
 */
public final class PathUtil {

    private PathUtil() {
    }

    /**
     * Recordings of calls, named by call id.
     */
    public static String getTalkVoicePath(Context context) {
        return dir(context, "voice");
    }

    /**
     * The same folder, for callers without a context.
     */
    public static String getVoicePath() {
        return getTalkVoicePath(Utils.getApp());
    }

    /**
     * Photos taken in the app.
     */
    public static String getWQPath(Context context) {
        return dir(context, "photo");
    }

    private static String dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
