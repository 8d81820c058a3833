/*
 * Reads the active network from the connectivity service, either to say whether the device is
 * connected or to label the connection type. The type query uses the application context held in
 * MyApplication, so that context must already be set.
 */
package com.garroren.college.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garroren.college.MyApplication;

/**
 * 网络状态
 */
public class NetUtils {

    /**
     * A null active network, meaning none at all, counts as not connected, just like one that
     * exists but is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型："Wi-Fi"、"Mobile"，无网络时为 ""
     */
    public static String getCurrentNetworkType() {
        // No context is passed in here; the static application context is read instead.
        ConnectivityManager cm = (ConnectivityManager) MyApplication.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wi-Fi";
        }
        // Every connected type other than Wi-Fi, ethernet included, is reported as "Mobile".
        return "Mobile";
    }
}
