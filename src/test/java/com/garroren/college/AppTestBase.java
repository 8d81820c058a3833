package com.garroren.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.garroren.college.server.StandInServer;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.CommUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stand-in server per test, reached through the
 * college.server setting as the app reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("college.server", server.url());
        // the sign-in flag and the signed-in user's fields are static and outlive the previous
        // test's application
        CommUtils.logout();
        // a returning user: this version has shown Home before, so the splash shows no guide pages
        MySharePerference.getInstance().setOpenAppVersion(CommUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        // so is the default EventBus: drop the previous test's screens still registered on it
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // and FileProvider's roots, which name the previous test's storage folders
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        // runs what a click left queued, e.g. ButterKnife re-enabling clicks (a static flag)
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds; server answers arrive on other threads. The
     * looper's clock moves with real time, so delayed posts run as they would on a device.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the given one started last, created and shown as the app would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue("started " + intent.getComponent(), cls.getName().equals(intent.getComponent().getClassName()));
        return launch(cls, intent);
    }

    /**
     * Signs in through the app's own login screen against the server, as a user would; returns
     * the token the app now keeps (CommUtils.getUserToken()).
     */
    protected static String signIn(String name, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edt_input_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_input_password)).setText(password);
        login.findViewById(R.id.login_btn_phone).performClick();
        waitFor(login::isFinishing);
        return CommUtils.getUserToken();
    }
}
