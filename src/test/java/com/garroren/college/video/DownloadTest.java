/*
 * Downloads a course's lesson from its page after the mobile-data prompt and follows the stored
 * state to "1". The download button's background tracks each step: download, downing_anni,
 * down_complete and, on failure, down_err. A video goes into its course's folder. A PDF goes into
 * the document folder, and my downloads opens it in the viewer. A document the server lacks ends
 * with a toast and no record.
 */
package com.garroren.college.video;

import android.view.View;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.utils.FileUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course page downloads its lesson (a video, or a PDF document) after asking on mobile data. */
public class DownloadTest extends VideoTestSupport {

    @Test
    public void theCoursePageDownloadsItsLessonAfterAsking() {
        signIn(1);
        CourseDetailActivity page = openCourse("1");
        View down = page.findViewById(R.id.course_detail_down);
        // Before any download the button shows the plain download image.
        assertEquals(R.drawable.download, shadowOf(down.getBackground()).getCreatedFromResId());

        click(down);
        answer(MOBILE_DATA, "继续下载");
        // The record is in state "2" as soon as the prompt is answered, before any bytes arrive.
        assertEquals("2", state("1"));
        waitForToast("已开始下载");
        assertEquals(R.drawable.downing_anni, shadowOf(down.getBackground()).getCreatedFromResId());

        waitFor(() -> "1".equals(state("1")));
        File file = new File(FileUtil.DOWN_COURSE_PATH + "1/lesson1.mp4");
        // The record's down URL holds the local file path.
        assertEquals(file.getPath(), record("1").getDownUrl());
        assertEquals(8152, file.length());
        waitFor(() -> shadowOf(down.getBackground()).getCreatedFromResId() == R.drawable.down_complete);
        // A second tap on a finished download only toasts "已下载".
        click(down);
        assertEquals("已下载", toast());
    }

    @Test
    public void aPdfCourseDownloadsItsDocumentWhichOpensFromMyDownloads() {
        signIn(1);
        HomeActivity home = openHome();
        download(openCourse(home, "4"));
        waitFor(() -> "1".equals(state("4")));
        File file = new File(FileUtil.DOWN_COURSE_PDF_PATH + "course_doc.pdf");
        // A PDF goes to the document folder under its own file name, not into a per-course folder.
        assertEquals(file.getPath(), record("4").getDownUrl());
        assertTrue(file.length() > 0);

        MyDownActivity downs = openMyDownloads(home);
        click(row(downs, title("4")));
        PdfViewActivity pdf = next(PdfViewActivity.class);
        assertEquals(file.getPath(), pdf.getIntent().getStringExtra("pdf"));
        // The viewer's "1 / 1" toast shows that the one-page document has loaded.
        waitForToast("1 / 1");
    }

    @Test
    public void aDocumentTheServerLacksIsReportedAndForgotten() {
        // The course's file_path is set to a file the server does not have.
        server.store.find("courses", "id", "4").addProperty("file_path", "files/missing.pdf");
        signIn(1);
        CourseDetailActivity page = openCourse("4");
        download(page);
        waitFor(() -> ShadowToast.showedToast("下载失败"));
        // The failed download leaves no record behind, and the button shows down_err.
        assertNull(record("4"));
        View down = page.findViewById(R.id.course_detail_down);
        assertEquals(R.drawable.down_err, shadowOf(down.getBackground()).getCreatedFromResId());
    }
}
