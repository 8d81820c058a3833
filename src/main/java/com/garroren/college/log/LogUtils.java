/*
 * Static logging and toast helpers. Every log method writes only while DEBUG is true. Most go to
 * logcat under fixed or caller-given tags, while printLog writes to standard output through
 * printOutToConsole. The toast helpers ignore DEBUG and always show, using the application context
 * held in MyApplication.mContext when no context is given.
 */
package com.garroren.college.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.garroren.college.MyApplication;

/**
 * 正式打包之前修改LogUtils中的状态
 */
public class LogUtils {

    /**
     * 设置日志的显示状态
     * true为显示
     * <p>*** 正式打包之前修改 ***</p>
     */
    public static boolean DEBUG = true;

    /**
     * Tag used by the d and e shortcuts, and the prefix of each chunk that printOutToConsole
     * writes.
     */
    public static final String TAG = "WSC";

    public static final String TAG_LUOHL = "luohl";
    public static final String TAG_HTTP = "http";
    public static final String TAG_TEST = "test";
    public static final String TAG_ERROR = "error";

    public static void printTagLuo(String msg) {
        if (DEBUG)
            Log.d(TAG_LUOHL, msg);
    }

    public static void printHttp(String msg) {
        if (DEBUG)
            Log.d(TAG_HTTP, msg);
    }

    public static void printTagTest(String msg) {
        if (DEBUG)
            Log.d(TAG_TEST, msg);
    }

    public static void printTagError(String msg) {
        if (DEBUG)
            Log.e(TAG_ERROR, msg);
    }

    public static void d(String msg) {
        if (DEBUG)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (DEBUG)
            Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG)
            Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        if (DEBUG) {
            Log.e(tag, msg, e);
        }
    }

    public static void printLog(String s) {
        if (DEBUG) {
            printOutToConsole(s);
        }
    }

    public static void printLog(String log, Exception ex) {
        if (DEBUG) {
            // The stack trace text is appended directly after the message with no separator, then
            // chunked like any long string.
            printOutToConsole(log + Log.getStackTraceString(ex));
        }
    }

    /**
     * 显示Toast提示信息
     *
     * @param context 上下文
     * @param text    提示内容
     */
    public static void show(Context context, String text) {
        // A null context is not an error: the single-argument overload shows the toast through the
        // application context instead.
        if (context != null) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        } else
            show(text);
    }

    /**
     * 显示Toast提示信息
     *
     * @param text 提示内容
     */
    public static void show(String text) {
        Toast toast = Toast.makeText(MyApplication.mContext,
                text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * logcat 长串打印，每段3000字符
     */
    public static void printOutToConsole(String xml) {

        // Output is split into 3000-character slices. For a 7000-character string the loop prints
        // [0,3000), then [3000,6000), then [6000,7000) after end is clamped to the length. A
        // string of 3000 characters or fewer prints whole, and a null argument throws at
        // xml.length().
        int start = 0;
        int offset = 3000;
        int length = xml.length();

        if (length > offset) {
            while (start < length) {
                int end = start + offset;
                if (end > length) {
                    end = length;
                }
                System.out.println(TAG + " = " + xml.substring(start, end));

                start += offset;
            }
        } else {
            System.out.println(TAG + " = " + xml);
        }
    }
}
