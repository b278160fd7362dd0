/*
 * Wraps Gson and org.json to convert between JSON text and objects, lists and maps. Every method
 * catches its own failures and returns a fallback instead of throwing: an empty string for
 * serialization, null for single objects and maps, and a possibly empty list for arrays. Each Gson
 * call builds a new default Gson.
 */
package com.minolor.main.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonHelper {


    public static <T> String beanToJson(T t) {
        String json = "";
        if (t != null) {
            Gson gson = new GsonBuilder().create();
            try {
                json = gson.toJson(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return json;
    }


    public static JSONObject getJSONObject(String str) {
        JSONObject j = null;
        try {
            // A non-object value such as an array fails the cast, and a null input fails on
            // toString; both are caught and yield null.
            j = (JSONObject) new JSONTokener(str.toString()).nextValue();
        } catch (Throwable th) {
        }
        return j;
    }


    public static String getJSONValueByKey(String json, String key) {
        JSONObject j = getJSONObject(json);
        String result = "";
        if (j != null) {
            try {
                // A missing key throws inside the try, which leaves the result as the empty
                // string.
                result = j.getString(key);
            } catch (Throwable th) {
            }
        }
        return result;
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        Object t = null;
        // An empty string or a null class skips parsing and returns null.
        if (!"".equals(json) && cls != null) {
            Gson gson = new GsonBuilder().create();
            try {
                t = gson.fromJson(json, cls);
            } catch (Exception ignored) {
            }
        }
        return (T) t;
    }


    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (!"".equals(json) && cls != null) {
            Gson gson = new GsonBuilder().create();
            try {
                // Elements are decoded one by one with the concrete class, because a generic
                // List<T> token cannot carry T. Input that is not an array throws here and yields
                // an empty list, while a failing element keeps the items decoded before it.
                JsonArray jsonArray = JsonParser.parseString(json).getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    list.add(gson.fromJson(element, cls));
                }
            } catch (Exception e) {
                System.out.println("==================jsonToList:Exception" + e.toString());
            }
        }
        return list;
    }

    public static <T> Map<String, T> jsonToMap(String json) {
        Map<String, T> t = null;
        if (!"".equals(json)) {
            Gson gson = new GsonBuilder().create();
            try {
                // T is a type variable here, so Gson gets no concrete value type and decodes
                // values as its defaults for untyped JSON, such as Double for numbers and maps for
                // objects.
                t = gson.fromJson(json, new TypeToken<Map<String, T>>() {
                }.getType());
            } catch (Exception e) {
                System.out.println("==================jsonToMap:Exception" + e.toString());
            }
        }
        return t;
    }


    public static <T> String listToJson(List<T> list) {
        String json = "";
        if (list != null) {
            Gson gson = new GsonBuilder().create();
            try {
                json = gson.toJson(list, new TypeToken<List<T>>() {
                }.getType());
            } catch (Exception ignored) {
            }
        }
        return json;
    }
}
