/*
 * Runs two downloads and checks what my downloads shows for them. Course 2 is fully downloaded,
 * then course 1 is started. The storage label counts course 2's size, and course 1's row shows a
 * percentage and leaves the downloading tab when done. The finished lesson plays from its local
 * path. Deleting it removes the record, the row and the folder, and leaves course 1 alone. The
 * second test stores thirteen finished records directly, each with a folder named after its
 * download id. It scrolls to load the second page and deletes the last record there.
 */
package com.garroren.college.video;

import android.app.AlertDialog;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.detail.PlayActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My downloads: a download's progress, the finished lesson played from the phone, deleting it. */
public class MyDownTest extends VideoTestSupport {

    @Test
    public void myDownloadsShowProgressPlayTheLessonAndDeleteIt() {
        signIn(1);
        HomeActivity home = openHome();
        CourseDetailActivity page = openCourse(home, "2");
        download(page);
        waitFor(() -> "1".equals(state("2")));
        // Leaving the page after each start checks that downloads carry on without their course
        // page.
        page.onBackPressed();
        page = openCourse(home, "1");
        download(page);
        page.onBackPressed();

        MyDownActivity downs = openMyDownloads(home);
        // The "used" figure equals course 2's stored size as formetFileSize formats it.
        assertTrue(text(downs, R.id.mydown_sd_use_text).startsWith("已用" + FileUtil.formetFileSize(Long.parseLong(record("2").getCourseSize())) + "，可用"));
        click(downs.findViewById(R.id.my_down_tab2));
        assertEquals("下载中", text(row(downs, title("1")), R.id.down_item_state_or_size));
        // the row as the list binds it at each progress step
        waitFor(() -> row(downs, title("1")) != null && text(row(downs, title("1")), R.id.down_item_percent).matches("[1-9][0-9]%"));
        // The finished row leaves the downloading tab.
        waitFor(() -> row(downs, title("1")) == null);

        click(downs.findViewById(R.id.my_down_tab1));
        View done = row(downs, title("2"));
        // Finished rows hide their state and size area.
        assertFalse(done.findViewById(R.id.down_item_state_layout).isShown());
        click(done);
        PlayActivity play = next(PlayActivity.class);
        // The lesson plays from its folder on the phone, not from the server.
        assertEquals(FileUtil.DOWN_COURSE_PATH + "2/lesson2.mp4", play.getIntent().getStringExtra("play_path"));
        assertText(title("2"), play, R.id.local_play_title);
        // The local lesson is 3 minutes long.
        waitFor(() -> "00:03:00".equals(text(play, R.id.palyalltime)));
        waitForTime(play, R.id.palynowtime, "00:00:01");
        play.onBackPressed();

        row(downs, title("2")).performLongClick();
        AlertDialog menu = (AlertDialog) dialog("删除");
        assertEquals("删除", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        answer("确定要删除此下载课件吗？", "是");
        assertNull(row(downs, title("2")));
        assertNull(record("2"));
        assertFalse(new File(FileUtil.DOWN_COURSE_PATH + "2").exists());
        // Deleting course 2 leaves course 1's finished record in state "1".
        assertEquals("1", state("1"));
    }

    /** Thirteen finished downloads: the last comes with the list's second page, and deleting it deletes its own folder. */
    @Test
    public void aDownloadOnTheSecondPageIsTheOneDeleted() {
        signIn(1);
        for (int i = 1; i <= 13; i++) {
            // Each folder is named after the record's download id ("d1" to "d13"), not its course
            // id.
            new File(FileUtil.DOWN_COURSE_PATH + "d" + i).mkdirs();
            DownCourseEntity course = new DownCourseEntity();
            course.setCourseId("c" + i);
            course.setUserId(CommUtils.getUserId());
            course.setCourseTitle("下载" + i);
            course.setCourseState("1");
            course.setLiveId("l" + i);
            course.setDownLoadId("d" + i);
            CourseDownUtil.addDownCourse(course);
        }
        MyDownActivity downs = openMyDownloads(openHome());
        waitFor(() -> row(downs, "下载1") != null);
        scrollToEnd(downs.findViewById(R.id.mydown_recycleView));
        // "下载13" appears only after scrolling loads the list's second page.
        waitFor(() -> row(downs, "下载13") != null);

        row(downs, "下载13").performLongClick();
        shadowOf((AlertDialog) dialog("删除")).clickOnItem(0);
        answer("确定要删除此下载课件吗？", "是");
        assertFalse(new File(FileUtil.DOWN_COURSE_PATH + "d13").exists());
        // Only d13's folder is removed; d1 shows that the other records' folders are kept.
        assertTrue(new File(FileUtil.DOWN_COURSE_PATH + "d1").exists());
    }
}
