package com.garroren.college.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.Constants;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the home tests share: a signed-in user as the login leaves one, the Home screen as the
 * splash opens it, and the texts a screen shows.
 */
public abstract class HomeTestSupport extends AppTestBase {

    /** Signs the seed user in: the server knows the token, the app keeps it as LoginPresent does. */
    protected void signIn(String userId) {
        JsonObject user = server.store.find("users", "id", userId);
        String token = "token-" + userId;
        user.addProperty("token", token);
        CommUtils.logout();
        CommUtils.userInfo_db.save(Constants.USER_TOKEN, token);
        CommUtils.userInfo_db.save(Constants.USER_ID, userId);
        CommUtils.userInfo_db.save(Constants.USER_HEAD_URL, server.url() + user.get("head_img").getAsString());
        CommUtils.userInfo_db.save(Constants.USER_REAL_NAME, user.get("user_name").getAsString());
        CommUtils.userInfo_db.save(Constants.USER_SHEN_FEN, user.get("user_shenfen").getAsString());
        CommUtils.initUserTokenId();
        LoginCheckManager.isLogin = true;
    }

    /** The Home screen as SplashPresent.goHomeActivity opens it, the app's permissions granted. */
    protected static HomeActivity openHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        return launch(HomeActivity.class, intent);
    }

    /** Lays a list out as a frame would, so its rows exist. */
    protected static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The texts of the shown TextViews under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view under the root whose text is the given one. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
