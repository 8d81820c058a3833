/*
 * Singleton gatekeeper that reports whether a user token is stored and, when none is, shows a
 * prompt and opens the login screen.
 */
package com.garroren.college.manager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.SystemUtils;

/**
 * 登录检测 单例
 */
public class LoginCheckManager {

    private static LoginCheckManager manager;
    public static boolean isLogin;

    static {
        // isLogin is read from the stored token once, when the class is first loaded; later token
        // changes show up only if code reassigns this public field.
        String token = CommUtils.getUserToken();
        isLogin = !TextUtils.isEmpty(token);
    }

    public static LoginCheckManager getInstance() {
        if (manager == null) {
            manager = new LoginCheckManager();
        }
        return manager;
    }

    public boolean checkLogin(Activity context) {
        if (isLogin)
            return true;

        SystemUtils.showToast(context,"请登录");
        // Request code 0 lets the calling activity recognise the login result in onActivityResult.
        // The method returns false at once, without waiting for that result.
        context.startActivityForResult(new Intent(context,LoginActivity.class),0);

        return false;
    }

}
