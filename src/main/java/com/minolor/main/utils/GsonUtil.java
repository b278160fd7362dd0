package com.minolor.main.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON to and from beans through one shared Gson. Parse errors are thrown to the caller.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * For generic types, e.g. new TypeToken&lt;List&lt;Book&gt;&gt;() {}.getType().
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T strToJavaBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * A JSON object of string values as a map; null or empty input gives an empty map.
     */
    public static Map<String, String> strToMaps(String json) {
        Map<String, String> map = GSON.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        return map == null ? new HashMap<>() : map;
    }
}
