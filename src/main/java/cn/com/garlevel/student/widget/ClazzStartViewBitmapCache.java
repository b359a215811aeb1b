/*
 * A single shared, string-keyed store of decoded bitmaps that ClazzStartView uses for its
 * animation frames; entries are never removed.
 */
package cn.com.garlevel.student.widget;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public class ClazzStartViewBitmapCache {

    private static ClazzStartViewBitmapCache imageCache;
    private final LinkedHashMap<String, Bitmap> map;

    private ClazzStartViewBitmapCache() {
        map = new LinkedHashMap<>();
    }

    public synchronized static ClazzStartViewBitmapCache getInstance() {
        if (imageCache == null) {
            imageCache = new ClazzStartViewBitmapCache();
        }
        return imageCache;
    }

    public void put(String key, Bitmap bitmap) {
        // The first bitmap stored under a key wins; later puts with the same key are ignored.
        if (!map.containsKey(key))
            map.put(key, bitmap);
    }

    public Bitmap get(String key) {
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return null;
    }

}
