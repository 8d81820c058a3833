/*
 * Launches SplashActivity directly for each path. The ad path waits for the jump button, taps the
 * ad image and leaves the web page with back, expecting Home with isSplash true in its bundle
 * extra. The guide path sets the last opened version to 0, pages to the second guide page and
 * leaves through its jump button. It then launches the splash again to see the guide skipped.
 */
package com.garroren.college.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.garroren.college.MySharePerference;
import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.startup.SplashActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the splash to Home: through the splash ad's page, or through the guide pages. */
public class SplashToHomeTest extends AppTestBase {

    @Test
    public void theSplashAdOpensItsPageAndLeavingItGoesHome() {
        SplashActivity splash = launch(SplashActivity.class, null);
        View jump = splash.findViewById(R.id.btn_jump);
        waitFor(() -> jump.getVisibility() == View.VISIBLE);

        splash.findViewById(R.id.image).performClick();
        // The splash finishes on the tap, so leaving the page is what starts Home.
        assertTrue(splash.isFinishing());
        WebviewActivity page = next(WebviewActivity.class);
        // The ad page's URL is built on the test server's base URL.
        assertEquals(server.url() + "files/splash_ad.html", page.getIntent().getStringExtra("url"));

        page.onBackPressed();
        assertTrue(started(HomeActivity.class).getBundleExtra("bundle").getBoolean("isSplash"));
    }

    /** A new version's first start shows the guide pages (assets/welcome); once Home has shown, no more. */
    @Test
    public void guidePagesOnlyOnANewVersion() {
        // the version opened last is an older one
        MySharePerference.getInstance().setOpenAppVersion(0);
        SplashActivity splash = launch(SplashActivity.class, null);
        ViewPager pager = splash.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.image).getVisibility());
        assertEquals(2, pager.getAdapter().getCount());

        pager.setCurrentItem(1, false);
        // idle lets the pager lay out the page it jumped to.
        idle();
        View last = null;
        // The pager keeps neighbouring pages as children too, so the visible jump button is taken
        // rather than a child picked by index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View jump = pager.getChildAt(i).findViewById(R.id.image_jump);
            if (jump.getVisibility() == View.VISIBLE) {
                last = jump;
            }
        }
        click(last);
        next(HomeActivity.class);

        SplashActivity again = launch(SplashActivity.class, null);
        assertEquals(View.GONE, again.findViewById(R.id.viewpager).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.image).getVisibility());
        // its ad shows before the screen is closed
        waitFor(() -> again.findViewById(R.id.btn_jump).getVisibility() == View.VISIBLE);
    }
}
