package com.garroren.college;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README: mvn -B test -Dtest=StartApp), not a test: starts the stand-in
 * server, points the app at it, grants the permissions a user grants when asked, opens the
 * manifest's launcher activity with the app's own MyApplication and lets the app run, following
 * the screens it opens, until the Home screen has shown for a while. Prints each screen's visible
 * texts and saves a picture of it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String HOME = "com.garroren.college.ui.activity.HomeActivity";
    private int shots;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("college.server", server.url());
        System.out.println("stand-in server at " + server.url());

        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(intent);
        long end = System.currentTimeMillis() + 30000;
        long homeSince = 0;
        try {
            while (System.currentTimeMillis() < end && !(homeSince > 0 && System.currentTimeMillis() - homeSince > 3000)) {
                // the app's clock moves with the wall clock, so screens draw their frames
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
                passGuide(screen);
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // the permission prompt (answered in open) or another app's screen
                    System.out.println("(" + next.getAction() + ")");
                } else if (next != null) {
                    report(screen);
                    screen = open(next);
                    homeSince = HOME.equals(screen.getClass().getName()) ? System.currentTimeMillis() : 0;
                }
            }
            report(screen);
        } finally {
            server.stop();
        }
    }

    /** On a new version's first start the splash shows guide pages: page to the last, tap its way in. */
    private static void passGuide(Activity screen) {
        ViewPager guide = screen.findViewById(R.id.viewpager);
        if (guide == null || !guide.isShown() || screen.isFinishing()) {
            return;
        }
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < guide.getChildCount(); i++) {
            View jump = guide.getChildAt(i).findViewById(R.id.image_jump);
            if (jump.isShown()) {
                System.out.println("   (guide pages: the last one's button)");
                jump.performClick();
                return;
            }
        }
    }

    /** Opens the screen; when it asks for permissions, the user grants what the app asks for. */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("opening " + cls.getName());
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked != null) {
            Application app = screen.getApplication();
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
        }
        return screen;
    }

    /** Prints the screen's visible texts and saves a picture of it. */
    private void report(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("== screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closing)" : ""));
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File file = new File("target/start/" + (++shots) + "-" + screen.getClass().getSimpleName() + ".png").getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
