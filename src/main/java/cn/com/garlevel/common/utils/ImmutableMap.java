/*
 * The public overloads pack their pairs into one array, which build reads two items at a time.
 */
package cn.com.garlevel.common.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small read-only maps, in the order given.
 */
public final class ImmutableMap {

    private ImmutableMap() {
    }

    public static <K, V> Map<K, V> of(K k1, V v1) {
        return build(k1, v1);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2) {
        return build(k1, v1, k2, v2);
    }

    public static <K, V> Map<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        return build(k1, v1, k2, v2, k3, v3);
    }

    @SuppressWarnings("unchecked")
    private static <K, V> Map<K, V> build(Object... keysAndValues) {
        // Insertion order is kept; a repeated key keeps its first position with the later value,
        // so of("a", 1, "a", 2) gives {a=2}.
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((K) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        // Writes through the returned map throw UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }
}
