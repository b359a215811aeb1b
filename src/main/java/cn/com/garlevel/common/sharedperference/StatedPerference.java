package cn.com.garlevel.common.sharedperference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Small states of the app (flags, the path of the photo being taken…) kept in preferences and read
 * back with their type.
 */
public final class StatedPerference {
    private static StatedPerference instance;
    private final SharedPreferences prefs;

    private StatedPerference(Context context) {
        prefs = context.getSharedPreferences("stated_preference", Context.MODE_PRIVATE);
    }

    public static synchronized StatedPerference getInstance(Context context) {
        if (instance == null) {
            instance = new StatedPerference(context.getApplicationContext());
        }
        return instance;
    }

    public static StatedPerference getInstance() {
        return getInstance(Utils.getApp());
    }

    public void put(String key, Object value) {
        put(key, value, false);
    }

    /**
     * Boolean, Integer, Long and Float keep their type, anything else is stored as its text. With
     * commit the value is written before this returns, else in the background.
     */
    public void put(String key, Object value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public <T> T get(String key, Class<T> type) {
        return get(key, type, null);
    }

    /**
     * defValue when the key is not stored or holds another type.
     */
    public <T> T get(String key, Class<T> type, T defValue) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }
}
