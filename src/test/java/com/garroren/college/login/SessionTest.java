package com.garroren.college.login;

import android.widget.TextView;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.MD5Util;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** A session the server no longer knows (result 201) sends the user to the login screen. */
public class SessionTest extends LoginTestSupport {

    /** The same user signs in on another device, which ends the session this app holds. */
    private void signInElsewhere(String name, String password) {
        MyApplication.app.getAppComponent().getApiservice()
                .loginByPhoneNum(name, MD5Util.getMD5(password)).toBlocking().first();
    }

    private ShadowActivity.IntentForResult awaitLogin(HomeActivity home) {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (asked[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
        assertEquals(LoginActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        return asked[0];
    }

    @Test
    public void anOldSessionSendsTheUserToLoginAndBack() {
        String old = signIn("13800000001", "123456");
        signInElsewhere("13800000001", "123456");
        ActivityController<HomeActivity> home = openMine();
        ShadowActivity.IntentForResult asked = awaitLogin(home.get());
        home.pause();

        LoginActivity login = launch(LoginActivity.class, asked.intent);
        type(login, "13800000001", "123456");
        login.findViewById(R.id.login_btn_phone).performClick();
        waitFor(login::isFinishing);
        assertNotEquals(old, CommUtils.getUserToken());
        assertEquals(server.store.find("users", "id", "1").get("token").getAsString(), CommUtils.getUserToken());

        // back on the Mine tab
        shadowOf(home.get()).receiveResult(asked.intent, shadowOf(login).getResultCode(), null);
        home.resume();
        waitFor(() -> true);
        assertEquals("张明", ((TextView) home.get().findViewById(R.id.my_user_name)).getText().toString());
    }

    @Test
    public void leavingTheLoginScreenLeavesAGuest() {
        signIn("13800000001", "123456");
        signInElsewhere("13800000001", "123456");
        ActivityController<HomeActivity> home = openMine();
        ShadowActivity.IntentForResult asked = awaitLogin(home.get());
        home.pause();

        LoginActivity login = launch(LoginActivity.class, asked.intent);
        login.onBackPressed();
        home.resume();
        assertEquals("", CommUtils.getUserToken());
        assertEquals("登录/注册", ((TextView) home.get().findViewById(R.id.my_user_name)).getText().toString());
    }
}
