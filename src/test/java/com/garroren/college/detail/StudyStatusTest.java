/*
 * Plays course 8 as user 2, who starts with it unstudied. Tapping the cover plays the lesson,
 * after which the page shows the course as studied, the store holds status 2 for that user and
 * course, and the exam entry becomes clickable and opens the exam.
 */
package com.garroren.college.detail;

import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The study status the page reports as the lesson plays, and the server keeps. */
public class StudyStatusTest extends DetailTestSupport {

    @Test
    public void playingAShortLessonReportsItStudiedWhichOpensTheExam() {
        signIn(2);
        CourseDetailActivity page = openLink("8");
        TextView exam = page.findViewById(R.id.award_exam);
        waitFor(() -> "未学习".equals(text(page, R.id.study_tv)));
        // While unstudied, the exam entry does not respond to taps.
        assertFalse(exam.isClickable());

        click(page.findViewById(R.id.course_detail_iv_cover));
        waitFor(() -> "已学完".equals(text(page, R.id.study_tv)));
        // Both the page text and the stored status are waited for; studyStatus gives "0" until a
        // row exists.
        waitFor(() -> "2".equals(studyStatus("2", "8")));
        assertTrue(exam.isClickable());
        click(exam);
        next(ExamActivity.class);
    }
}
