package cn.com.garlevel.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The installed app's version name and icon.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * The version name, e.g. "3.8.2"; empty when the package can't be read.
     */
    public static String getVersionNum(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app's icon; null when it can't be read.
     */
    public static Drawable getVersionIcon(Context context) {
        try {
            return context.getPackageManager().getApplicationIcon(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
