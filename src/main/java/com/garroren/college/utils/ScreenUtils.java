/*
 * Gives screen size in pixels and converts dp and sp into pixels using the display metrics. Some
 * methods read the static application context from MyApplication; others take a context as a
 * parameter.
 */
package com.garroren.college.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.garroren.college.MyApplication;
import com.garroren.college.log.LogUtils;

/**
 * 屏幕尺寸和单位换算
 */
public class ScreenUtils {
    /**
     * 屏幕宽高（像素），calculateScreenSize 后有效
     */
    public static int mWidth;
    public static int mHeight;

    /**
     * Fills the static mWidth and mHeight once, from the activity's current metrics. Later
     * rotation does not update them unless this is called again.
     */
    public static void calculateScreenSize(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
    }

    /**
     * Reads the metrics live on every call, unlike the cached static fields.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        float density = MyApplication.mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 按屏幕缩放后的字号（像素）
     */
    public static int getFontSize(int sp) {
        float scaledDensity = MyApplication.mContext.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so 10 sp at scaledDensity 2.0 gives
        // (int)(20.5) = 20 px.
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static float getSpToPx(Context context, int sp) {
        // Same sp conversion as getFontSize, but it takes an explicit context and returns an
        // unrounded float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * 打印屏幕参数
     */
    public static void photoScreenData() {
        DisplayMetrics dm = MyApplication.mContext.getResources().getDisplayMetrics();
        // Writes width x height, density, densityDpi and scaledDensity as a single log line.
        LogUtils.printTagLuo("屏幕参数：" + dm.widthPixels + "x" + dm.heightPixels
                + " density=" + dm.density + " densityDpi=" + dm.densityDpi
                + " scaledDensity=" + dm.scaledDensity);
    }
}
