/*
 * Runtime permission helper kept as a lazily created singleton. The needPermission overload taking
 * an Activity requests whichever listed permissions are not yet granted. The one taking a Context
 * only reports whether any are missing. Java picks the most specific overload, so passing an
 * Activity always reaches the requesting version, and a check-only call made with an activity
 * needs a cast to Context.
 */
package com.garroren.college.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 6.0权限控制类
 */

public class PermissionControlManager {

    /**
     * Callers match this code in onRequestPermissionsResult; it is the only code the request below
     * uses.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 1;
    private static PermissionControlManager mManager;

    public static PermissionControlManager getInstance() {
        if (mManager == null) {
            mManager = new PermissionControlManager();
        }
        return mManager;
    }

    @TargetApi(23)
    public void needPermission(Activity context, String... perms) {
        List<String> missing = new ArrayList<String>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                // Missing permissions are collected and requested together in one call, using
                // request code 1 whatever the permission is. Granted ones are skipped.
                missing.add(perm);
            }
        }
        // With no permissions passed, or all already granted, nothing is requested and no result
        // callback arrives.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(context, missing.toArray(new String[missing.size()]),
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 检测是否权限没有获取权限 返回true
     */
    @TargetApi(23)
    public boolean needPermission(Context context, String... perms) {
        boolean needPers = false;
        for (String perm : perms) {
            // Stops at the first missing permission; an empty list returns false.
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                needPers = true;
                break;
            }
        }

        return needPers;
    }

}
