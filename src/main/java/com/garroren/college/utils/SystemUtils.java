/*
 * Process-wide helpers for showing toasts, hiding the soft keyboard and deciding when to hide it,
 * running one delayed task at a time on a timer thread, and formatting a seconds count as a clock
 * string. The single pending task lives in a static Timer that is guarded by the class lock.
 */
package com.garroren.college.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.garroren.college.MyApplication;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 系统相关工具：提示、软键盘、定时任务
 */
public class SystemUtils {
    /**
     * 应用可用的最大内存（字节）
     */
    public static int maxMemory;

    /**
     * Holds the Timer for the pending task, or null when none is scheduled. It is shared by
     * startTimer and cancleTimer.
     */
    private static Timer mTimer;

    /**
     * 初始化系统变量
     */
    public static void initData() {
        // Runtime.maxMemory is a long and can be Long.MAX_VALUE when the heap has no limit, so it
        // is capped at Integer.MAX_VALUE before the cast.
        maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    }

    public static void showToast(String msg) {
        // Uses the static application context, so it can be called where no activity is at hand.
        showToast(MyApplication.mContext, msg);
    }

    /**
     * 空信息不提示
     */
    public static void showToast(Context context, String msg) {
        if (context == null || StringUtil.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftInput(Context context, IBinder token) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS keeps the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 焦点在输入框上且点在输入框外时需要隐藏软键盘
     */
    public static boolean isHideInput(View view, MotionEvent ev) {
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();
            // The view's window position is compared with the touch point. Strict comparisons mean
            // a touch exactly on an edge counts as outside, which returns true.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * delay 毫秒后在定时线程上执行 runnable；再次调用会取消上一个未执行的任务
     */
    public static synchronized void startTimer(final Runnable runnable, long delay) {
        // Cancelling first guarantees that at most one delayed task is pending.
        cancleTimer();
        // Each call starts a new daemon timer thread, so a pending task will not keep the process
        // alive.
        mTimer = new Timer(true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer's background thread, not the UI thread, so any view work
                // must be posted back to the main thread.
                runnable.run();
            }
        }, delay);
    }

    public static synchronized void cancleTimer() {
        if (mTimer != null) {
            // Timer.cancel drops tasks still waiting to run. A task already running is allowed to
            // finish.
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 秒数转为 mm:ss，超过一小时为 HH:mm:ss
     */
    public static String getTime(int seconds) {
        // For example, 3725 s gives hour 1, minute (3725 % 3600) / 60 = 2 and second 5, so
        // "01:02:05". 125 s gives "02:05".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
}
