/*
 * Drives the login screen by phone number and password against the test server. A guest sent there
 * from the Mine tab signs in, and the test checks the result code, the toast, the stored token,
 * user ID and name, the single LoginEvent posted, and the name the tab then shows. It also checks
 * that a wrong password or an unknown number shows the server's message and keeps the screen open,
 * and how the login button reacts to empty fields.
 */
package com.garroren.college.login;

import android.content.Intent;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.service.event.LoginEvent;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in on the login screen: the session the app keeps, a refusal, an empty field. */
public class SignInTest extends LoginTestSupport {
    /**
     * Holds the LoginEvents received while this test object is registered on the default EventBus;
     * each test instance has its own list.
     */
    private final List<LoginEvent> events = new ArrayList<>();

    /**
     * EventBus calls this for each LoginEvent posted while the object is registered.
     */
    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add(event);
    }

    @Test
    public void aGuestSignsInFromTheMineTabAndComesBack() {
        ActivityController<HomeActivity> home = openMine();
        click(home.get().findViewById(R.id.my_head_layout));
        // Clicking the head row as a guest must start LoginActivity; its intent is reused both to
        // launch the screen and to return the result.
        Intent asked = started(LoginActivity.class);
        home.pause();

        LoginActivity login = launch(LoginActivity.class, asked);
        // The object is registered only after the login screen is up, so only events posted from
        // this point on are counted.
        EventBus.getDefault().register(this);
        type(login, "13800000001", "123456");
        click(login.findViewById(R.id.login_btn_phone));
        // The screen finishes itself on success, and waiting for that also waits out the
        // asynchronous login call.
        waitFor(login::isFinishing);

        assertEquals(LoginActivity.LOGIN_RESULT_SUCCESS, shadowOf(login).getResultCode());
        waitForToast("登陆成功");
        // The server's stored token for user 1 must be non-empty and must equal the one kept in
        // the app's user store.
        String token = server.store.find("users", "id", "1").get("token").getAsString();
        assertFalse(token.isEmpty());
        assertEquals(token, CommUtils.userInfo_db.get(Constants.USER_TOKEN));
        assertEquals("1", CommUtils.userInfo_db.get(Constants.USER_ID));
        assertEquals("张明", CommUtils.userInfo_db.get(Constants.USER_REAL_NAME));
        assertEquals(1, events.size());
        // Exactly one LoginEvent arrives, and it has type 1.
        assertEquals(1, events.get(0).getType());

        // back on the Mine tab, which now shows the user
        shadowOf(home.get()).receiveResult(asked, LoginActivity.LOGIN_RESULT_SUCCESS, null);
        home.resume();
        idle();
        // Only after the result is delivered and Home resumes does the tab show the user's name.
        assertEquals("张明", ((TextView) home.get().findViewById(R.id.my_user_name)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, "13800000001", "654321");
        click(login.findViewById(R.id.login_btn_phone));
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        // A refusal leaves no session stored.
        assertEquals("", CommUtils.getUserToken());

        // The same screen is reused, and typing replaces both fields.
        type(login, "13900000000", "123456");
        click(login.findViewById(R.id.login_btn_phone));
        waitForToast("用户不存在");
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        LoginActivity login = launch(LoginActivity.class, null);
        // the button is off while either field is empty
        type(login, "", "123456");
        assertFalse(login.findViewById(R.id.login_btn_phone).isEnabled());
        type(login, "13800000001", "123456");
        assertTrue(login.findViewById(R.id.login_btn_phone).isEnabled());
        type(login, "13800000001", "");
        assertFalse(login.findViewById(R.id.login_btn_phone).isEnabled());

        // a fresh screen has its button on: with nothing typed, the missing password is refused
        // before any call
        login = launch(LoginActivity.class, null);
        // Without any typing the button starts enabled, so the click goes through and the screen's
        // own check answers with a toast.
        assertTrue(login.findViewById(R.id.login_btn_phone).isEnabled());
        click(login.findViewById(R.id.login_btn_phone));
        assertEquals("请输入密码", toast());
        // User 1's token on the server is still empty, so no sign-in took place.
        assertEquals("", server.store.find("users", "id", "1").get("token").getAsString());
    }
}
