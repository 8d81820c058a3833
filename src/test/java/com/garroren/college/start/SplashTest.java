/*
 * Runs the splash screen end to end under Robolectric. One test resolves the launcher intent,
 * launches the splash with it, waits for the server's ad and the skip countdown, then skips home.
 * The other empties the server's splash rows before launch and expects the splash to move home at
 * once. Both use the AppTestBase helpers launch, waitFor, click and started, and read the shared
 * server store.
 */
package com.garroren.college.start;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.startup.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashTest extends AppTestBase {

    /** The launcher opens the splash; it shows the server's ad, counts down on its skip button, and the skip goes home. */
    @Test
    public void launcherShowsTheServersSplashAdAndSkipsHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the package's launch intent points at the splash before launching through
        // that same intent.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = launch(SplashActivity.class, intent);
        Button jump = splash.findViewById(R.id.btn_jump);

        // Waits on the suffix rather than the whole text, because the leading part is a countdown
        // that changes while the test waits.
        waitFor(() -> jump.getText().toString().endsWith(" 跳过"));
        assertEquals(View.VISIBLE, jump.getVisibility());
        // The ad is read from the image view's background, so a background that is not a
        // BitmapDrawable fails this cast. The size 90 by 160 is the ad the server is expected to
        // serve.
        Bitmap ad = ((BitmapDrawable) splash.findViewById(R.id.image).getBackground()).getBitmap();
        assertEquals(90, ad.getWidth());
        assertEquals(160, ad.getHeight());

        click(jump);
        assertTrue(splash.isFinishing());
        started(HomeActivity.class);
    }

    /** Without an ad on the server the splash goes home at once, showing no skip button. */
    @Test
    public void withoutAnAdTheSplashGoesHomeAtOnce() {
        // The predicate accepts every row, so every splash row goes. This must happen before
        // launch so the splash's request finds no ad.
        server.store.delete("splash", row -> true);
        SplashActivity splash = launch(SplashActivity.class, null);

        waitFor(splash::isFinishing);
        started(HomeActivity.class);
        // Checked after the splash has finished: the skip button was never shown.
        assertEquals(View.GONE, splash.findViewById(R.id.btn_jump).getVisibility());
    }
}
