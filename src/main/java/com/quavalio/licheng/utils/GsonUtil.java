/*
 * Converts JSON text to objects and string maps to JSON through the one shared Gson field, so no
 * caller needs its own instance.
 */
package com.quavalio.licheng.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Gson工具类
 */
public final class GsonUtil {
    /**
     * One shared instance. Gson is thread-safe, so callers on any thread may use it.
     */
    private static final Gson gson = new Gson();

    /**
     * Fills the bean's fields by JSON key name. Keys the class does not declare are ignored and
     * absent keys keep their defaults. A null or empty string gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * map转json, e.g. {imei, token, ditch} becomes {"imei":"…","token":"…","ditch":"…"}.
     */
    public static String mapToJson(Map<String, String> map) {
        // A null map gives the text "null"; entries are written in the map's own iteration order.
        return gson.toJson(map);
    }
}
