package com.garroren.college.video;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.utils.FileUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A PDF lesson on its course page downloads its document, which opens in the viewer. */
public class PdfTest extends VideoTestSupport {

    private String status(String userId, String courseId) {
        for (JsonObject r : server.store.rows("study_status")) {
            if (userId.equals(Store.text(r, "user_id")) && courseId.equals(Store.text(r, "course_id"))) {
                return Store.text(r, "status");
            }
        }
        return "0";
    }

    @Test
    public void aPdfLessonOpensInTheViewerAndCountsAsStudying() {
        signIn(USER1, PASSWORD);
        CourseDetailActivity page = openCourse("4");
        assertText("未学习", page, R.id.study_tv);
        click(page.findViewById(R.id.course_detail_iv_cover));
        assertEquals("正在下载…", ShadowToast.getTextOfLatestToast());

        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        PdfViewActivity pdf = next(page, PdfViewActivity.class);
        assertEquals(FileUtil.PDF_FILE + "course_doc.pdf", pdf.getIntent().getStringExtra("pdf"));
        waitFor(() -> "1 / 1".equals(ShadowToast.getTextOfLatestToast()));
        assertText("学习中", page, R.id.study_tv);
        waitFor(() -> "1".equals(status("1", "4")));
    }
}
