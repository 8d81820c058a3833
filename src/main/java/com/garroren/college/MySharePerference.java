/*
 * Lazily creates a single wrapper around the private "ws_college" SharedPreferences file and
 * offers typed getters and setters for a few keys. The constructor reads MyApplication.app, so
 * getInstance must not be called before MyApplication.onCreate has assigned it. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background.
 */
package com.garroren.college;

import android.content.Context;
import android.content.SharedPreferences;

import com.garroren.college.utils.DateUtil;
import com.garroren.college.utils.PerferenceParams;

public class MySharePerference implements PerferenceParams {

    private static MySharePerference calendarPreference = null;
    public SharedPreferences preferences;

    private MySharePerference() {
        preferences = MyApplication.app.getSharedPreferences("ws_college", Context.MODE_PRIVATE);
    }

    public static MySharePerference getInstance() {
        if (calendarPreference == null) {
            calendarPreference = new MySharePerference();
        }
        return calendarPreference;
    }


    /**
     * 设置投稿时间
     */
    public void setPublishSuggestTime(String code) {
        preferences.edit().putString("PUBLISH_SUGGEST_TIME", code).apply();
    }

    /**
     * 获取投稿时间
     *
     * @return time
     */
    public String getPublishSuggentTime() {
        return preferences.getString("PUBLISH_SUGGEST_TIME", "");
    }

    /**
     * 保存最后本地数据更新时间 --- 找不到数据默认返回当天时间
     */
    public void setLastUpdateDataTime(String tab, long data) {
        preferences.edit().putLong(tab, data).apply();
    }

    public long getLastUpdateDataTime(String tab) {
        // The tab string is used directly as the key, and a missing key yields today's time from
        // DateUtil rather than zero.
        return preferences.getLong(tab, DateUtil.getTodayTime());
    }


    /**
     * 保存已打开过的版本号
     *
     * @param versionCode 版本号
     */
    public void setOpenAppVersion(int versionCode) {
        preferences.edit().putInt("NEW_VERSION_FIRST_OPEN", versionCode).apply();
    }

    /**
     * 获取已打开过的版本号
     *
     * @return versionCode 版本号
     */
    public int getOpenAppVersion() {
        // Returns -1 when nothing is stored, so any real version code compares greater on first
        // launch.
        return preferences.getInt("NEW_VERSION_FIRST_OPEN", -1);
    }

}
