/*
 * Gives the current time in milliseconds or as "yyyy-MM-dd HH:mm:ss" text, and parses that text
 * back into a Date.
 */
package com.garroren.college.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间（毫秒）
     */
    public static long getTodayTime() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getTodayTimeFormat() {
        // A new formatter per call, since SimpleDateFormat instances are not safe to share between
        // threads.
        return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss 格式的时间，格式不对返回 null
     */
    public static Date getDateByDateTimeFormat(String time) {
        try {
            // Parsing is lenient, so out-of-range fields roll over: "2021-02-30 10:00:00" gives 2
            // March 2021. Only ParseException is caught; a null time still throws.
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
