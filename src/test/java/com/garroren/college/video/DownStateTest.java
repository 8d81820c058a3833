/*
 * Starts lesson 1's download and opens my downloads on its downloading tab. It then checks each
 * action against the stored state and the row's label. A tap toggles between paused "3" and
 * downloading "2". Releasing the download service and refreshing at app start turns a running
 * download into a paused one. A long press leads to deleting the record, the row and the folder.
 */
package com.garroren.college.video;

import android.app.AlertDialog;
import android.widget.TextView;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.utils.FileUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Pausing, resuming, deleting and a new start change the download's stored state. */
public class DownStateTest extends VideoTestSupport {
    /**
     * The partial file for lesson 1 in course 1's folder; once it exists, bytes are being written.
     */
    private final File part = new File(FileUtil.DOWN_COURSE_PATH + "1/lesson1.mp4.part");

    /** Lesson 1 downloading, and my downloads on its downloading tab. */
    private MyDownActivity downloading() {
        signIn(1);
        HomeActivity home = openHome();
        download(openCourse(home, "1"));
        // My downloads is opened only after bytes arrive, so the row is already in its downloading
        // state.
        waitFor(part::exists);
        MyDownActivity downs = openMyDownloads(home);
        click(downs.findViewById(R.id.my_down_tab2));
        return downs;
    }

    private String shownState(MyDownActivity downs) {
        return ((TextView) row(downs, title("1")).findViewById(R.id.down_item_state_or_size)).getText().toString();
    }

    @Test
    public void aTapPausesTheDownloadAndTheNextResumesIt() {
        MyDownActivity downs = downloading();
        // A tap on a downloading row pauses it: the state becomes "3" and the label reads "已暂停".
        click(row(downs, title("1")));
        assertEquals("3", state("1"));
        assertEquals("已暂停", shownState(downs));
        during(600);
        // Over the next 600 ms the partial file keeps its length, so writing has really stopped.
        long size = part.length();
        during(600);
        assertEquals(size, part.length());

        click(row(downs, title("1")));
        assertEquals("2", state("1"));
        assertEquals("下载中", shownState(downs));
        // State "1" marks the finished download; the finished file no longer has the ".part"
        // suffix and is 8152 bytes.
        waitFor(() -> "1".equals(state("1")));
        assertEquals(8152, new File(FileUtil.DOWN_COURSE_PATH + "1/lesson1.mp4").length());
    }

    @Test
    public void aDownloadTheAppLeftIsPausedAtTheNextStart() {
        MyDownActivity downs = downloading();
        // the app ends mid-download; the next start's MyApplication.onCreate refreshes the states
        DownCourseSingletion.getInstance(downs).release();
        ((MyApplication) RuntimeEnvironment.getApplication()).updateDownState();
        // The refresh turns the download left in state "2" into paused "3".
        assertEquals("3", state("1"));
        downs.finish();

        downs = openMyDownloads(openHome());
        click(downs.findViewById(R.id.my_down_tab2));
        assertEquals("已暂停", shownState(downs));
        click(row(downs, title("1")));
        waitFor(() -> "1".equals(state("1")));
    }

    @Test
    public void deletingADownloadStopsItAndForgetsIt() {
        MyDownActivity downs = downloading();
        row(downs, title("1")).performLongClick();
        // Item 0 of the long-press menu is the delete entry.
        shadowOf((AlertDialog) dialog("删除")).clickOnItem(0);
        answer("确定要删除此下载课件吗？", "是");
        assertNull(record("1"));
        assertNull(row(downs, title("1")));
        // The folder goes away some time after the record does, hence the wait before checking it.
        during(600);
        assertFalse(new File(FileUtil.DOWN_COURSE_PATH + "1").exists());
    }
}
