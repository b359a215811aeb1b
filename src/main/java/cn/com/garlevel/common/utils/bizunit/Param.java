/*
 * A Builder collects key-value pairs in a HashMap, and build hands that same map to a new Param,
 * which exposes it through its public field and getters without copying.
 */
package cn.com.garlevel.common.utils.bizunit;

import java.util.HashMap;
import java.util.Map;

/**
 * Request parameters of a biz call; getParamMap() is the request body.
 */
public class Param {
    public final HashMap<String, Object> paramMap;

    private Param(HashMap<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    public HashMap<String, Object> getParamMap() {
        return paramMap;
    }

    public Object get(String key) {
        return paramMap.get(key);
    }

    public static class Builder {
        private final HashMap<String, Object> map = new HashMap<>();

        /**
         * A repeated key replaces the earlier value, so the last put wins.
         */
        public Builder put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        /**
         * Entries of values overwrite any keys already set.
         */
        public Builder put(Map<String, Object> values) {
            map.putAll(values);
            return this;
        }

        /**
         * Skips the key when the value is null.
         */
        public Builder putValueNotNull(String key, Object value) {
            if (value != null) {
                map.put(key, value);
            }
            return this;
        }

        /**
         * The Builder's map is passed as is, so puts after build also change this Param.
         */
        public Param build() {
            return new Param(map);
        }
    }
}
