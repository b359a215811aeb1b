/*
 * A process-wide map from string keys to bitmaps, created lazily on the first synchronized
 * getInstance call.
 */
package cn.com.garlevel.common.widget.loading;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

/**
 * Bitmap缓存
 */
public class LoadViewBitmapCache {
    private static LoadViewBitmapCache imageCache;
    private final LinkedHashMap<String, Bitmap> map;

    private LoadViewBitmapCache() {
        map = new LinkedHashMap<>();
    }

    public synchronized static LoadViewBitmapCache getInstance() {
        if (imageCache == null) {
            imageCache = new LoadViewBitmapCache();
        }
        return imageCache;
    }

    /**
     * The first bitmap stored for a key stays, and later puts with the same key are ignored. get
     * returns null for unknown keys.
     */
    public void put(String key, Bitmap value) {
        if (!map.containsKey(key)) {
            map.put(key, value);
        }
    }

    public Bitmap get(String key) {
        return map.containsKey(key) ? map.get(key) : null;
    }
}
