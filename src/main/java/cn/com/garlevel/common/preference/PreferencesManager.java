/*
 * Hands out one Favor-generated implementation per preference interface, built against the
 * Application given to init and cached by class name for reuse.
 */
package cn.com.garlevel.common.preference;

import android.app.Application;

import com.cocosw.favor.FavorAdapter;

import java.util.concurrent.ConcurrentHashMap;

public final class PreferencesManager {
    private static ConcurrentHashMap<String, Object> PreferencesCache = new ConcurrentHashMap<>();

    private static Application sApp;

    /**
     * Must be called before the first getPreference, since the adapter is built from this
     * Application.
     */
    public static void init(Application _app) {
        sApp = _app;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getPreference(Class<T> clazz) {
        // 读取缓存中的preference
        Object object = PreferencesCache.get(clazz.getName());
        // A cache hit skips building; a miss builds the implementation and stores it under the
        // interface's fully qualified name.
        if (object == null) {
            synchronized (PreferencesManager.class) {
                object = (new FavorAdapter.Builder(sApp)).build().create(clazz);
                PreferencesCache.put(clazz.getName(), object);
            }
        }
        return (T) object;
    }
}
