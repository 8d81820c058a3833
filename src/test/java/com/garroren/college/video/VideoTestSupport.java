package com.garroren.college.video;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.server.Store;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the video tests share: the course page as Home opens it, the download records and folders
 * (kept by the JVM across tests, so each test starts and ends without them), dialogs and texts.
 */
abstract class VideoTestSupport extends AppTestBase {
    static final String USER1 = "13800000001";
    static final String PASSWORD = "123456";

    @Before
    @After
    public void forgetDownloads() {
        DownCourseSingletion.getInstance(RuntimeEnvironment.getApplication()).release();
        CourseDownUtil.deleteAllDownCourse();
        FileUtil.deleteFile(new File(FileUtil.DOWN_COURSE_PATH));
        FileUtil.deleteFile(new File(FileUtil.PDF_FILE));
        FileUtil.initFile();
    }

    /** The app's permissions, granted at an earlier start. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Home as the splash opens it. */
    static HomeActivity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        return launch(HomeActivity.class, intent);
    }

    /** Home, then a tap on the course's row: its page once shown. */
    CourseDetailActivity openCourse(String courseId) {
        return openCourse(openHome(), courseId);
    }

    CourseDetailActivity openCourse(HomeActivity home, String courseId) {
        View list = home.findViewById(R.id.home_recycleView);
        String title = title(courseId);
        waitFor(() -> withText(layOut(list), title) != null);
        ((View) withText(list, title).getParent()).performClick();
        CourseDetailActivity page = next(home, CourseDetailActivity.class);
        waitFor(() -> title.equals(text(page, R.id.course_detail_tv_title)));
        return page;
    }

    /** The page a college://coursedetail link opens (for courses the Home tab does not list). */
    CourseDetailActivity openLink(String courseId) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("college://coursedetail?courseId=" + courseId));
        CourseDetailActivity page = launch(CourseDetailActivity.class, link);
        waitFor(() -> title(courseId).equals(text(page, R.id.course_detail_tv_title)));
        return page;
    }

    /** Starts the course's download from its page, as on mobile data: asked, then continued. */
    static void download(CourseDetailActivity page) {
        click(page.findViewById(R.id.course_detail_down));
        answer("继续下载");
    }

    /** The mine tab's "my downloads". */
    static MyDownActivity openMyDownloads(HomeActivity home) {
        click(home.findViewById(R.id.btn_mine));
        waitFor(() -> home.findViewById(R.id.my_download) != null);
        click(home.findViewById(R.id.my_download));
        return next(home, MyDownActivity.class);
    }

    /** The list's row that shows the title, laid out. */
    static View row(MyDownActivity downs, String title) {
        View list = layOut(downs.findViewById(R.id.mydown_recycleView));
        View v = withText(list, title);
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    String title(String courseId) {
        return Store.text(server.store.find("courses", "id", courseId), "course_title");
    }

    /** The current user's download record of the course, as the app keeps it. */
    static DownCourseEntity record(String courseId) {
        return CourseDownUtil.getDownCourse(courseId, CommUtils.getUserId());
    }

    static String state(String courseId) {
        DownCourseEntity e = record(courseId);
        return e == null ? null : e.getCourseState();
    }

    /** Taps the button of the dialog shown last (AlertDialogUtils). */
    static void answer(String button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            if (button.equals(dialog.getButton(which).getText().toString())) {
                dialog.getButton(which).performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lays a view out as a tall frame would, so a list's rows exist. */
    static View layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The shown view under the root whose text is the given one. */
    static View withText(View root, String text) {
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

    /** Waits until the time label shows the time or later (ticks come about once a second). */
    static void waitForTime(Activity a, int id, String time) {
        waitFor(() -> reached(text(a, id), time));
    }

    static void waitForTime(View v, int id, String time) {
        waitFor(() -> reached(text(v, id), time));
    }

    private static boolean reached(String shown, String time) {
        return shown.length() == time.length() && shown.compareTo(time) >= 0;
    }

    /** Lets real time pass while the app runs. */
    static void during(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    static void assertText(String expected, Activity a, int id) {
        assertEquals(expected, text(a, id));
    }
}
