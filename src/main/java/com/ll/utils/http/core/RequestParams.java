package com.ll.utils.http.core;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request, sent as the fields of a JSON object.
 */
public class RequestParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public String toJson() {
        return JSON.toJSONString(params);
    }
}
