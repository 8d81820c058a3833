/*
 * Checks what happens when the app's session is ended by a sign-in made straight through the API
 * service. Opening the Mine tab then leads to the login screen with a toast. Signing in again
 * there stores the server's new token, and the tab shows the user once Home gets the login result.
 * Backing out instead leaves an empty token and the guest label.
 */
package com.garroren.college.login;

import android.content.Intent;
import android.widget.TextView;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.MD5Util;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** A session the server no longer knows (result 201) sends the user to the login screen. */
public class SessionTest extends LoginTestSupport {

    /** The same user signs in on another device, which ends the session this app holds. */
    private void signInElsewhere(String name, String password) {
        // Calls the login API directly, with the password hashed by MD5Util, and blocks for its
        // first answer, so the server has issued a new token before Home opens.
        MyApplication.app.getAppComponent().getApiservice()
                .loginByPhoneNum(name, MD5Util.getMD5(password)).toBlocking().first();
    }

    /**
     * Returns the intent that asked for LoginActivity, so the test can launch that screen with it
     * and later hand its result back to Home.
     */
    private static Intent awaitLogin() {
        Intent asked = started(LoginActivity.class);
        waitForToast("请先登录");
        return asked;
    }

    @Test
    public void anOldSessionSendsTheUserToLoginAndBack() {
        // The token from this first sign-in is kept so the test can show below that a new one
        // replaces it.
        String old = signIn(1);
        signInElsewhere("13800000001", "123456");
        ActivityController<HomeActivity> home = openMine();
        Intent asked = awaitLogin();
        // Home is paused while the login screen runs and resumed afterwards, as when one screen
        // covers another.
        home.pause();

        LoginActivity login = launch(LoginActivity.class, asked);
        type(login, "13800000001", "123456");
        click(login.findViewById(R.id.login_btn_phone));
        waitFor(login::isFinishing);
        assertNotEquals(old, CommUtils.getUserToken());
        // The app's token must equal the one the server now stores for user 1.
        assertEquals(server.store.find("users", "id", "1").get("token").getAsString(), CommUtils.getUserToken());

        // back on the Mine tab
        shadowOf(home.get()).receiveResult(asked, shadowOf(login).getResultCode(), null);
        // Home gets the login screen's own result code before it resumes, and idle lets the tab
        // redraw with the user.
        home.resume();
        idle();
        assertEquals("张明", ((TextView) home.get().findViewById(R.id.my_user_name)).getText().toString());
    }

    @Test
    public void leavingTheLoginScreenLeavesAGuest() {
        signIn(1);
        signInElsewhere("13800000001", "123456");
        ActivityController<HomeActivity> home = openMine();
        Intent asked = awaitLogin();
        home.pause();

        LoginActivity login = launch(LoginActivity.class, asked);
        login.onBackPressed();
        home.resume();
        // The old token is not kept: the app holds an empty token and the tab shows the guest
        // label.
        assertEquals("", CommUtils.getUserToken());
        assertEquals("登录/注册", ((TextView) home.get().findViewById(R.id.my_user_name)).getText().toString());
    }
}
