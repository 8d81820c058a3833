package com.garroren.college.message;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.fragment.MyFragment;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.Constants;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the message and setting tests share: a signed-in seed user, the Home screen as the splash
 * opens it with its Mine tab, and the texts a screen shows.
 */
abstract class MessageTestSupport extends AppTestBase {

    /** Signs the seed user in: the server knows the token, the app keeps it as LoginPresent does. */
    protected void signIn(String userId) {
        JsonObject user = server.store.find("users", "id", userId);
        String token = "token-" + userId;
        user.addProperty("token", token);
        CommUtils.userInfo_db.save(Constants.USER_TOKEN, token);
        CommUtils.userInfo_db.save(Constants.USER_ID, userId);
        CommUtils.userInfo_db.save(Constants.USER_HEAD_URL, server.url() + user.get("head_img").getAsString());
        CommUtils.userInfo_db.save(Constants.USER_REAL_NAME, user.get("user_name").getAsString());
        CommUtils.userInfo_db.save(Constants.USER_SHEN_FEN, user.get("user_shenfen").getAsString());
        CommUtils.initUserTokenId();
        LoginCheckManager.isLogin = true;
    }

    /** The Home screen as SplashPresent.goHomeActivity opens it (with "updatecheck"). */
    protected static HomeActivity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        return launch(HomeActivity.class, intent);
    }

    /** Home, then its Mine tab. */
    protected static MyFragment openMine(HomeActivity home) {
        home.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> true);
        return (MyFragment) home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.btn_mine));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The dialog on screen, or null. */
    protected static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The button of the alert dialog (either kind the app builds), or null when it has none. */
    protected static Button button(Dialog dialog, int which) {
        Button b = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which);
        return b != null && b.getVisibility() == View.VISIBLE ? b : null;
    }

    /** Answers the confirm on screen with its positive button. */
    protected static void confirm() {
        button(shownDialog(), Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Home as the splash opens it, where the seed's newer version is offered: not now. */
    protected static HomeActivity openHomeSkippingUpdate() {
        HomeActivity home = openHome();
        waitFor(() -> shownDialog() != null);
        button(shownDialog(), Dialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        return home;
    }
}
