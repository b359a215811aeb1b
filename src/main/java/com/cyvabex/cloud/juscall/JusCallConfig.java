/*
 * Holds process-wide call settings in static fields and a lazily created string map that the call
 * UI reads back through getters. Capability flags and the small view's size and position are
 * stored as strings in that shared map, which the first setter call creates. Until then, or while
 * a key is absent, the getters return fixed defaults. Bitrate modes are turned into native media
 * settings through MtcMdm, and are read back by combining the native mode with the stored 720p
 * flag.
 */
package com.cyvabex.cloud.juscall;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.cyvabex.cloud.lemon.MtcMdm;

import java.util.HashMap;
import java.util.Map;

public final class JusCallConfig {

    /**
     * Modes accepted by setBitrateMode; any other int is ignored there.
     */
    public static final int BITRATE_MODE_NANO = 0;
    public static final int BITRATE_MODE_MIN = 1;
    public static final int BITRATE_MODE_LOW = 2;
    public static final int BITRATE_MODE_NORMAL = 3;
    public static final int BITRATE_MODE_720P = 4;

    /**
     * Private map keys, written only by the clamping small-view setters.
     */
    private static final String SMALL_VIEW_X = "small_view_x";
    private static final String SMALL_VIEW_Y = "small_view_y";
    private static final String SMALL_VIEW_SIZE = "small_view_size";

    // boolean
    public static final String ORIENTATION_ENABLED_KEY = "orientation_enabled_key";
    public static final String MAGNIFIER_ENABLED_KEY = "magnifier_enabled_key";
    public static final String UPLOAD_LOG_KEY = "upload_log_key";
    /**
     * Also written by setBitrateMode, which stores true only for BITRATE_MODE_720P, and read back
     * by getBitrateMode to tell 720P apart from NORMAL.
     */
    public static final String CAPTURE_720P_KEY = "capture_720p_key";

    // {@ keys of the call widgets
    public static final String CALL_WIDGET_BUTTON_CAMERA_SWITCH_KEY = "button_camera_switch";
    public static final String CALL_WIDGET_BUTTON_CAMERA_OFF_KEY = "button_camera_off";
    public static final String CALL_WIDGET_BUTTON_MUTE_KEY = "button_mute";
    public static final String CALL_WIDGET_BUTTON_SPEAKER_KEY = "button_speaker";
    public static final String CALL_WIDGET_BUTTON_DISPLAY_SHRINK_KEY = "button_display_shrink";
    public static final String CALL_WIDGET_BUTTON_CANCEL_KEY = "button_cancel";
    public static final String CALL_WIDGET_BUTTON_REDIAL_KEY = "button_redial";
    public static final String CALL_WIDGET_TEXTVIEW_USERNAME_KEY = "textview_username";
    public static final String CALL_WIDGET_CHRONOMETER_TIME_KEY = "chronometer_time";
    public static final String CALL_WIDGET_IMAGEVIEW_SIGNAL_KEY = "imageview_signal";
    public static final String CALL_WIDGET_INCOMING_USE_SIMPLE_KEY = "incoming_user_simple";
    public static final String CALL_WIDGET_BUTTON_ANSWER_CAMERA_OFF_KEY = "answer_camera_off";
    // @}

    private static Map<String, String> configMap;

    private static ViewGroup sCustomView;
    /**
     * Default action, kept until setBackIntentAction replaces it; that setter accepts any value,
     * including null.
     */
    private static String sBackIntentAction = "com.cyvabex.cloud.action.backfromcall";
    private static boolean sIsDrawableDir = true;
    private static String sNotificationBarIconName = "ic_launcher";

    private static boolean sIsAutoAnswerEnable = false;
    private static boolean sIsAutoAnswerWithVideo = false;

    /**
     * Maps a mode to a native bitrate mode plus resolution. NANO gives native 1 at 96x96, and 720P
     * gives native 3 at 1280x720 with the 720p flag true. MIN, LOW and NORMAL give natives 1, 2
     * and 3 with resolution 0x0 and the flag false.
     */
    public static void setBitrateMode(int mode) {
        int videoPort = 0;
        int videoLand = 0;
        int videoMode = -1;
        boolean Cap720pKey = false;
        switch (mode) {
            case BITRATE_MODE_NANO:
                videoMode = 1;
                videoPort = 96;
                videoLand = 96;
                break;
            case BITRATE_MODE_MIN:
                videoMode = 1;
                break;
            case BITRATE_MODE_LOW:
                videoMode = 2;
                break;
            case BITRATE_MODE_NORMAL:
                videoMode = 3;
                break;
            case BITRATE_MODE_720P:
                videoPort = 1280;
                videoLand = 720;
                videoMode = 3;
                Cap720pKey = true;
                break;
            default:
                // An unknown mode returns before any native call, so the previous settings all
                // stay in place.
                return;
        }

        MtcMdm.Mtc_MdmAnSetBitrateMode(videoMode);
        MtcMdm.Mtc_MdmAnSetResolution(videoPort, videoLand);
        setCapacityEnabled(CAPTURE_720P_KEY, Cap720pKey);
    }

    /**
     * Native 1 maps to MIN, so a mode set as NANO reads back as MIN. Native 2 maps to LOW. Any
     * other value, including 3, falls through to the 720p flag: true gives 720P and false gives
     * NORMAL.
     */
    public static int getBitrateMode() {
        int videoMode = MtcMdm.Mtc_MdmAnGetBitrateMode();
        switch (videoMode) {
            case 1:
                return BITRATE_MODE_MIN;

            case 2:
                return BITRATE_MODE_LOW;

            default:
                break;
        }
        if (getCapacityEnabled(CAPTURE_720P_KEY)) {
            return BITRATE_MODE_720P;
        } else {
            return BITRATE_MODE_NORMAL;
        }
    }

    public static void setCustomView(ViewGroup customView) {
        // A null argument keeps the previously set view.
        if (null != customView) {
            sCustomView = customView;
        }
    }

    public static ViewGroup getCustomView() {
        return sCustomView;
    }

    /**
     * Stores "true" or "false" through String.valueOf; a null or empty key is ignored without
     * creating the map.
     */
    public static void setCapacityEnabled(String key, boolean enabled) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (null == configMap) {
            configMap = new HashMap<String, String>();
        }
        configMap.put(key, String.valueOf(enabled));
    }

    /**
     * A stored value always wins. With no map or no entry, the result is false, except for
     * ORIENTATION_ENABLED_KEY, which defaults to true. A null key skips the lookup and ends at
     * false.
     */
    public static boolean getCapacityEnabled(String key) {
        if (!TextUtils.isEmpty(key) && null != configMap && configMap.containsKey(key)) {
            return Boolean.parseBoolean(configMap.get(key));
        }
        if (ORIENTATION_ENABLED_KEY.equals(key)) {
            return true;
        }
        return false;
    }

    /**
     * Clamps to the range 0.04 to 0.25, e.g. 0.5 is stored as "0.25" and 0.01 as "0.04". NaN fails
     * both comparisons and is stored unchanged.
     */
    public static void setSmallViewSize(float size) {
        float fSize = size;
        if (fSize > 0.25) {
            fSize = 0.25f;
        } else if (fSize < 0.04) {
            fSize = 0.04f;
        }

        if (null == configMap) {
            configMap = new HashMap<String, String>();
        }
        configMap.put(SMALL_VIEW_SIZE, Float.toString(fSize));
    }

    public static float getSmallViewSize() {
        // Default used when no size has been set; it lies inside the setter's clamp range.
        float fSize = 0.042f;
        if (null != configMap && configMap.containsKey(SMALL_VIEW_SIZE)) {
            fSize = Float.valueOf(configMap.get(SMALL_VIEW_SIZE));
        }
        return fSize;
    }

    /**
     * Each coordinate is clamped to 0..1 on its own, e.g. (1.3, -0.2) is stored as "1.0" and
     * "0.0". Both keys are written together, so the getter finds them as a pair.
     */
    public static void setSmallViewLocate(float x, float y) {
        float fX = x;
        float fY = y;
        if (fX > 1.f) {
            fX = 1.f;
        } else if (fX < 0.f) {
            fX = 0.f;
        }
        if (fY > 1.f) {
            fY = 1.f;
        } else if (fY < 0.f) {
            fY = 0.f;
        }

        if (null == configMap) {
            configMap = new HashMap<String, String>();
        }
        configMap.put(SMALL_VIEW_X, Float.toString(fX));
        configMap.put(SMALL_VIEW_Y, Float.toString(fY));
    }

    /**
     * Returns {x, y} as strings, or an empty array if no location was set, so callers must check
     * the length before indexing.
     */
    public static String[] getSmallViewLocate() {
        String[] locate = new String[0];
        if (null != configMap && configMap.containsKey(SMALL_VIEW_X) && configMap.containsKey(SMALL_VIEW_Y)) {
            locate = new String[]{configMap.get(SMALL_VIEW_X), configMap.get(SMALL_VIEW_Y)};
        }
        return locate;
    }

    public static void setNotificationBarIconName(boolean isDrawDir, String iconName) {
        // The drawable-directory flag is always replaced, but the icon name changes only when
        // non-empty, so "ic_launcher" stays otherwise.
        sIsDrawableDir = isDrawDir;
        if (!TextUtils.isEmpty(iconName)) {
            sNotificationBarIconName = iconName;
        }
    }

    public static boolean isDrawableDir() {
        return sIsDrawableDir;
    }

    public static String getNotificationBarIconName() {
        return sNotificationBarIconName;
    }

    public static void setBackIntentAction(final String action) {
        sBackIntentAction = action;
    }

    public static String getBackIntentAction() {
        return sBackIntentAction;
    }

    /**
     * Both flags are replaced together; the with-video flag is stored even when auto answer is
     * disabled.
     */
    public static void setAutoAnswer(boolean isEnable, boolean isWithVideo) {
        sIsAutoAnswerEnable = isEnable;
        sIsAutoAnswerWithVideo = isWithVideo;
    }

    public static boolean getIsAutoAnswerEnable() {
        return sIsAutoAnswerEnable;
    }

    public static boolean getIsAutoAnswerWithVideo() {
        return sIsAutoAnswerWithVideo;
    }
}
