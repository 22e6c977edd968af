/*
 * Gson helpers: getBean parses one JSON object into a class, and getBeans parses a JSON array into
 * a list of it.
 */
package com.pelrorio.youtu.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonControl {

    public static <T> T getBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> List<T> getBeans(String json, Class<T> cls) {
        // The parameterized type makes the elements instances of cls rather than maps.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
