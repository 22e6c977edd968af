package com.pelrorio.youtu.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class JsonControl {

    public static String mapToJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /** Parses json into an object of the prototype's class; null when json is not such an object. */
    public static Object jsonToBean(String json, Object prototype) {
        try {
            // Only the prototype's class is used; its field values are not copied into the result.
            return new Gson().fromJson(json, prototype.getClass());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Parses a JSON array; null when it is empty text or not such an array. */
    public static <T> List<T> getObjectsFromJson(String json, Class<T> cls) {
        try {
            // A JSON array whose elements don't fit cls also gives null, not a partial list.
            return new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
