/*
 * Covers how a second download or a blocked download folder changes the stored state. A second
 * lesson started while the first runs waits in state "5" and finishes after it. A plain file where
 * course 1's folder should be makes the download end paused in state "3", with the file left as it
 * was. Resuming a paused lesson while another is downloading sets the paused one to failed "4".
 */
package com.garroren.college.video;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.utils.FileUtil;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the app does with the downloader's answers: busy (2), folder not writable (3), a refused resume. */
public class DownloadCodesTest extends VideoTestSupport {
    /**
     * Kept between the helper and the test, so later courses open from the same Home screen.
     */
    private HomeActivity home;

    /** Lesson 1 downloading. */
    private void downloadingLesson1() {
        signIn(1);
        home = openHome();
        download(openCourse(home, "1"));
        waitFor(() -> new File(FileUtil.DOWN_COURSE_PATH + "1/lesson1.mp4.part").exists());
    }

    @Test
    public void aSecondLessonWaitsForTheFirstThenDownloads() {
        downloadingLesson1();
        download(openCourse(home, "2"));
        // State "5" is the waiting state, which the row shows as "等待下载".
        waitFor(() -> "5".equals(state("2")));
        MyDownActivity downs = openMyDownloads(home);
        click(downs.findViewById(R.id.my_down_tab2));
        assertEquals("等待下载", text(row(downs, title("2")), R.id.down_item_state_or_size));

        waitFor(() -> "1".equals(state("1")));
        waitFor(() -> "1".equals(state("2")));
        assertTrue(new File(FileUtil.DOWN_COURSE_PATH + "2/lesson2.mp4").isFile());
    }

    @Test
    public void aFolderThatCannotBeWrittenPausesTheDownload() throws Exception {
        signIn(1);
        // A plain file takes the folder's path, so the folder cannot be made.
        assertTrue(new File(FileUtil.DOWN_COURSE_PATH + "1").createNewFile());
        download(openCourse("1"));
        waitFor(() -> "3".equals(state("1")));
        during(600);
        // After the pause the path is still the plain file and has not been turned into a folder.
        assertFalse(new File(FileUtil.DOWN_COURSE_PATH + "1").isDirectory());
    }

    @Test
    public void aResumeTheDownloaderRefusesMarksTheDownloadFailed() {
        downloadingLesson1();
        MyDownActivity downs = openMyDownloads(home);
        click(downs.findViewById(R.id.my_down_tab2));
        click(row(downs, title("1")));
        // Lesson 1 is paused first, so lesson 2 can start while it waits.
        assertEquals("3", state("1"));
        download(openCourse(home, "2"));
        waitFor(() -> new File(FileUtil.DOWN_COURSE_PATH + "2/lesson2.mp4.part").exists());

        click(row(downs, title("1")));
        // The resume fails while lesson 2 is downloading: the state is "4" and the row reads
        // "空间不足".
        assertEquals("4", state("1"));
        assertEquals("下载失败", toast());
        assertEquals("空间不足", text(row(downs, title("1")), R.id.down_item_state_or_size));
    }
}
