/*
 * Gson wrappers. Deserializing returns null unless TextUtil.isValidate accepts the string, and
 * serializing null yields an empty string instead of JSON.
 */
package com.garroren.college.http.utilities;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonParser {
    public static Gson gson = new Gson();


    public static <T> T deserializeByJson(String value, Type type) {
        return TextUtil.isValidate(value) ? (T) gson.fromJson(value, type) : null;
    }

    public static <T> T deserializeByJson(String value, Class<T> clz) {
        return TextUtil.isValidate(value) ? gson.fromJson(value, clz) : null;
    }

    public static <T> String serializeToJson(T value) {
        return value == null ? "" : gson.toJson(value);
    }

}
