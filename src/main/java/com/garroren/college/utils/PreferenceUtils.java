/*
 * Wraps one named SharedPreferences file, opened in private mode, and offers string-only reads,
 * writes and removals by key.
 */
package com.garroren.college.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写（字符串）
 */
public class PreferenceUtils {
    private SharedPreferences mPreferences;

    public PreferenceUtils(Context context, String name) {
        // Each instance opens the file named by name. Two instances with the same name share the
        // same stored values.
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存过返回 ""
     */
    public String get(String key) {
        return mPreferences.getString(key, "");
    }

    public void save(String key, String value) {
        // commit writes to disk synchronously before returning. Its success flag is ignored.
        mPreferences.edit().putString(key, value).commit();
    }

    public void delete(String key) {
        mPreferences.edit().remove(key).commit();
    }
}
