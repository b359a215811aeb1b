/*
 * Reads the device's identity from the system secure settings; each call queries the content
 * resolver again, with no caching.
 */
package cn.com.garlevel.common.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtil {

    private DeviceUtil() {
    }

    /**
     * The device's Android id, "" when it has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
