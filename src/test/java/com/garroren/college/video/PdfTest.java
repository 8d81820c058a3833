/*
 * Tapping a PDF course's cover downloads its document, opens it in the viewer from
 * FileUtil.PDF_FILE, and marks the course as being studied, both on the page label and in the
 * stored study status.
 */
package com.garroren.college.video;

import com.garroren.college.R;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.utils.FileUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A PDF lesson on its course page downloads its document, which opens in the viewer. */
public class PdfTest extends VideoTestSupport {

    @Test
    public void aPdfLessonOpensInTheViewerAndCountsAsStudying() {
        signIn(1);
        CourseDetailActivity page = openCourse("4");
        assertText("未学习", page, R.id.study_tv);
        click(page.findViewById(R.id.course_detail_iv_cover));
        // The cover tap starts a download, announced by a toast, before the viewer opens.
        assertEquals("正在下载…", toast());

        PdfViewActivity pdf = next(PdfViewActivity.class);
        assertEquals(FileUtil.PDF_FILE + "course_doc.pdf", pdf.getIntent().getStringExtra("pdf"));
        waitForToast("1 / 1");
        assertText("学习中", page, R.id.study_tv);
        // The stored study status reaches "1" once the document opens.
        waitFor(() -> "1".equals(studyStatus("1", "4")));
    }
}
