/*
 * Wraps one shared Gson instance that turns objects into JSON and back, including lists of a given
 * element class.
 */
package com.common.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * A null or blank text gives an empty list.
     */
    public static <T> ArrayList<T> parseList(String json, Class<T> type) {
        // getParameterized builds the type ArrayList of type, so Gson creates elements of that
        // class.
        ArrayList<T> list = json == null || json.trim().isEmpty() ? null
                : gson.<ArrayList<T>>fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
        // Text such as "null" also makes Gson return null, which becomes an empty list here.
        return list == null ? new ArrayList<T>() : list;
    }
}
