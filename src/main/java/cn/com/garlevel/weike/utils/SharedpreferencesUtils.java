package cn.com.garlevel.weike.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags of the micro-course screens (first-use tips, red dots of new course types), kept in one
 * preferences file.
 */
public class SharedpreferencesUtils {

    private static final String FILE = "weike_flags";
    private static final SharedpreferencesUtils INSTANCE = new SharedpreferencesUtils();

    public static SharedpreferencesUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** A flag never written reads true: a new item keeps its mark until it is put to false. */
    public boolean get(Context context, String key) {
        return get(context, key, true);
    }

    public boolean get(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public void put(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
