package com.garroren.college;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garroren.college.db.DownCourseDBManager;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.server.StandInServer;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh stand-in server per test, reached through the
 * college.server setting as the app reads it; each test starts as a fresh start of the app by a
 * returning user who granted its permissions, and closes the screens it opened. Holds what the
 * areas' tests share: signing in, opening screens, clicking, reading texts, dialogs and the
 * screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;
    /** The screens the test opened, closed after it. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /** What the app started that the test has not taken yet, oldest first. */
    private static final List<Intent> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("college.server", server.url());
        opened.clear();
        started.clear();
        // what the app keeps statically outlives the previous test's application: start afresh,
        // as a new process would. The sign-in flag and the signed-in user's fields,
        CommUtils.logout();
        // the preferences' holder (bound to the previous application),
        setStatic(MySharePerference.class, "calendarPreference", null);
        // the default EventBus with the previous test's screens on it,
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // FileProvider's roots, which name the previous test's storage folders,
        ((Map<?, ?>) getStatic(android.support.v4.content.FileProvider.class, "sCache")).clear();
        // ButterKnife's click debounce, re-armed only by a main-looper task the previous test may
        // not have run,
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // the shown-dialog flag of AlertDialogUtils (a dialog left open would block every later one),
        setStatic(com.garroren.college.utils.AlertDialogUtils.class, "isShowing", false);
        // the picked pictures and the album reader bound to the previous application,
        com.garroren.college.utils.BitmapUtil.tempSelectBitmap.clear();
        setStatic(com.garroren.college.ui.findimg.AlbumHelper.class, "instance", null);
        // the download records' table (bound to the previous application's database), the lesson
        // file addresses the video stand-in resolved (they name the previous test's server),
        setStatic(CourseDownUtil.class, "dao", new DownCourseDBManager<>(DownCourseEntity.class));
        ((Map<?, ?>) getStatic(com.gensee.vod.VodSite.class, "URLS")).clear();
        // and the app's folders (their paths are fixed per JVM): empty, as on a fresh install.
        File root = new File(FileUtil.PDF_FILE).getParentFile();
        FileUtil.deleteFile(root);
        FileUtil.initFile();
        // a returning user: this version has shown Home before, so the splash shows no guide pages
        MySharePerference.getInstance().setOpenAppVersion(CommUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        // who granted the permissions the screens ask for at an earlier start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() throws Exception {
        // runs what a click left queued, then closes the test's screens (newest first) and lets
        // their calls end, so that none of their calls, players or timers reach into the next test
        try {
            idle();
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).close();
            }
            // the timer they left (SystemUtils keeps one), and the downloads still running (a new
            // process has none)
            com.garroren.college.utils.SystemUtils.cancleTimer();
            DownCourseSingletion downloads = (DownCourseSingletion) getStatic(DownCourseSingletion.class, "instance");
            if (downloads != null) {
                downloads.release();
            }
            long end = System.currentTimeMillis() + 5000;
            while (!callsDone() && System.currentTimeMillis() < end) {
                during(10);
            }
            idle();
        } finally {
            opened.clear();
            server.stop();
        }
    }

    private static Field field(Class<?> cls, String name) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object getStatic(Class<?> cls, String name) throws ReflectiveOperationException {
        return field(cls, name).get(null);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        field(cls, name).set(null, value);
    }

    /** Runs what the main looper holds now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; server answers arrive on other threads. The
     * looper's clock moves with real time, so delayed posts run as they would on a device (and
     * frames lay the screens out at the window's size: views found in the condition are read or
     * clicked at once, before the looper runs again).
     */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor("the condition", condition);
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app's server calls (all but one run on its work executor, whose answers
     * come to the main looper) have been answered and handled, e.g. to see that an answer
     * changed nothing.
     */
    protected static void waitForCalls() {
        int[] quiet = {0};
        waitFor("the app's calls", () -> (quiet[0] = callsDone() ? quiet[0] + 1 : 0) >= 3);
    }

    private static boolean callsDone() {
        try {
            Object scheduler = MyApplication.app.getAppComponent().getScheduler();
            Object work = field(scheduler.getClass(), "executor").get(scheduler);
            java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) field(work.getClass(), "threadPoolExecutor").get(work);
            return pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets real time pass while the app runs. */
    protected static void during(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    // ---- screens

    /** Creates and shows the screen as the system does for the intent (a plain one when null). */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    protected static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        return c.setup();
    }

    /** The controller of a screen the test opened, to move it through its lifecycle. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> controllerOf(T activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) {
                return (ActivityController<T>) c;
            }
        }
        throw new AssertionError("not opened by the test: " + activity);
    }

    /** Home as the splash opens it (SplashPresent.goHomeActivity). */
    protected static HomeActivity openHome() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        return launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("bundle", bundle));
    }

    /** Taps the tab's button; returns the tab's view once shown. */
    protected static View openTab(HomeActivity home, int button) {
        click(home.findViewById(button));
        Fragment[] tab = new Fragment[1];
        waitFor("tab " + button, () -> (tab[0] = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(button))) != null
                && tab[0].getView() != null && !tab[0].isHidden());
        return tab[0].getView();
    }

    /**
     * Waits until the app has started the screen of the class (with any start, by any screen:
     * Robolectric keeps one list); returns its intent, taken so that it is returned once.
     */
    protected static Intent started(Class<? extends Activity> cls) {
        return started(cls.getName(), i -> i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()));
    }

    /** The intent of the action the app started (the camera, the crop screen). */
    protected static Intent startedAction(String action) {
        return started(action, i -> action.equals(i.getAction()));
    }

    private static Intent started(String what, Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        waitFor("a start of " + what + " (not taken: " + started + ")", () -> (found[0] = take(which)) != null);
        return found[0];
    }

    private static Intent take(Predicate<Intent> which) {
        List<Intent> newer = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            newer.add(0, i);
        }
        started.addAll(newer);
        for (Intent i : started) {
            if (which.test(i)) {
                started.remove(i);
                return i;
            }
        }
        return null;
    }

    /** The screen the app started next of the class, created and shown as the system would. */
    protected static <T extends Activity> T next(Class<T> cls) {
        return launch(cls, started(cls));
    }

    /** Asserts that the app started no screen the test has not taken. */
    protected static void assertNothingStarted() {
        take(i -> false);
        assertEquals("started", "[]", started.toString());
    }

    /** Runs the services the app started (an upload among them), as the device would. */
    protected static void runStartedServices() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Answers the crop screen the app opened for its result with a cropped picture. */
    protected static void answerCrop(Activity activity) {
        Intent crop = startedAction("com.android.camera.action.CROP");
        Intent data = new Intent();
        data.setData(crop.getData());
        data.putExtra("data", Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, data);
        idle();
    }

    /** Signs seed user n (1380000000n, password 123456) in through the login screen. */
    protected static String signIn(int n) {
        return signIn("1380000000" + n, "123456");
    }

    /**
     * Signs in through the app's own login screen against the server, as a user would; returns
     * the token the app now keeps (CommUtils.getUserToken()).
     */
    protected static String signIn(String name, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, name, password);
        click(login.findViewById(R.id.login_btn_phone));
        waitFor("signed in", login::isFinishing);
        return CommUtils.getUserToken();
    }

    protected static void type(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.edt_input_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_input_password)).setText(password);
    }

    // ---- views

    /** Clicks, then lets the app answer what it can at once (ButterKnife re-arms its clicks there). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lays a view out as a tall frame would, so that a list's rows exist. */
    protected static View layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** Scrolls a short window of the list to its end, where the list asks for more. */
    protected static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100000);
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

    /** The texts the screen shows, laid out. */
    protected static List<String> texts(Activity activity) {
        return texts(layOut(activity.getWindow().getDecorView()));
    }

    /** The shown view under the root whose text is the given one, or null. */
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

    /** Waits until the screen shows the text, laid out; returns that view. */
    protected static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View[] found = new View[1];
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> (found[0] = withText(layOut(root), text)) != null);
        return found[0];
    }

    /** The row of the list (its child) that shows the text, the list laid out; null when none. */
    protected static View row(ViewGroup list, String text) {
        View v = withText(layOut(list), text);
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- dialogs, pop-ups, toasts

    /**
     * Waits for a shown dialog that shows the text (its title, message, a button or a row), the
     * newest such; other dialogs (Home's update offer, a loading one) may show too.
     */
    protected static Dialog dialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog showing \"" + text + "\"", () -> (found[0] = shownDialog(text)) != null);
        return found[0];
    }

    /** The newest shown dialog that shows the text, or null. */
    protected static Dialog shownDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && withText(layOut(d.getWindow().getDecorView()), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** In the dialog that shows the text, taps the button (or row) showing the answer. */
    protected static void answer(String shows, String button) {
        Dialog d = dialog(shows);
        View b = withText(d.getWindow().getDecorView(), button);
        assertTrue("no " + button + " in the dialog showing " + shows, b != null);
        click(b);
    }

    /** Clicks the view of the pop-up window shown last. */
    protected static void popup(int id) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** Opens the filter bar's pop-up (category, sort) with its toggle and picks the row showing the text; it closes. */
    protected static void choose(Activity screen, int toggle, String text) {
        click(screen.findViewById(toggle));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView rows = pop.getContentView().findViewById(R.id.lv_popup_list);
        layOut(pop.getContentView());
        shadowOf(rows).performItemClick(texts(rows).indexOf(text));
        idle();
        assertTrue(!pop.isShowing());
    }

    /** Waits for the share dialog (ShareDialog) the screen opened; clicks the entry of it. */
    protected static void share(android.support.v7.app.AppCompatActivity screen, int entry) {
        click(shareDialog(screen).getDialog().findViewById(entry));
    }

    protected static com.garroren.college.widget.dialog.ShareDialog shareDialog(android.support.v7.app.AppCompatActivity screen) {
        Fragment[] d = new Fragment[1];
        waitFor("the share dialog", () -> (d[0] = screen.getSupportFragmentManager().findFragmentByTag("ShareDialog")) != null
                && ((android.support.v4.app.DialogFragment) d[0]).getDialog() != null);
        return (com.garroren.college.widget.dialog.ShareDialog) d[0];
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast says the text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    // ---- the device's media store

    private MediaStoreProvider mediaStore;

    /** The device's media store, as the app's pickers read it. */
    protected MediaStoreProvider media() {
        if (mediaStore == null) {
            mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        }
        return mediaStore;
    }

    /** A picture on the device: a file in an album folder, listed by the media store. */
    protected File devicePicture(String album, String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), album);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.BUCKET_ID, album.hashCode());
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        v.put(MediaStore.Images.Media.DATA, f.getPath());
        media().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return f;
    }

    /** The device's media store: rows inserted per content URI, answered with the asked columns. */
    public static class MediaStoreProvider extends ContentProvider {
        private final List<Uri> uris = new ArrayList<>();
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues v = new ContentValues(values);
            v.put("_id", rows.size() + 1);
            uris.add(uri);
            rows.add(v);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                if (!uris.get(i).equals(uri)) continue;
                Object[] r = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) r[j] = rows.get(i).get(projection[j]);
                c.addRow(r);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
