/*
 * Exercises the exam result screen for course 9 as user 1. takeExam answers the exam and returns
 * the result intent, and rate launches the result screen with it, sets both rating bars and
 * submits. A pass stores one exam_comments row with the course id and both ratings, and finishes
 * without the end-of-exam dialog; a second rating is refused with a toast. A fail shows the
 * dialog, whose study button reopens the course with clear-top and whose retake button reopens the
 * exam with an empty sheet.
 */
package com.garroren.college.task;

import android.content.Intent;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import com.garroren.college.R;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.exam.ExamResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The result screen: the marked score, the ratings sent, and what passing or failing offers next. */
public class ExamResultTest extends TaskTestSupport {

    /**
     * The bars are set before submit, so the values sent are the ones given. rate does not wait
     * for the screen to finish; callers wait themselves.
     */
    private static ExamResultActivity rate(Intent result, int lecturer, int course) {
        ExamResultActivity screen = launch(ExamResultActivity.class, result);
        ((RatingBar) screen.findViewById(R.id.ratingbarLecture)).setRating(lecturer);
        ((RatingBar) screen.findViewById(R.id.ratingbarCourse)).setRating(course);
        click(screen.findViewById(R.id.ButtonSubmit));
        return screen;
    }

    @Test
    public void aPassedExamShowsItsScoreAndSendsTheRatings() {
        signIn(1);
        Intent result = takeExam("9", new String[]{"要解决的问题和市场机会"}, new String[]{"市场规模", "盈利模式", "团队能力"});
        ExamResultActivity screen = rate(result, 4, 5);
        shown(screen, "您的试卷成绩为100分考试合格!");
        waitFor(screen::isFinishing);
        // Reads the first row; with the later size check of 1, this fixes the single stored
        // rating.
        JsonObject comment = server.store.rows("exam_comments").get(0);
        assertEquals("9", comment.get("cid").getAsString());
        assertEquals(4, comment.get("lecturerScore").getAsInt());
        assertEquals(5, comment.get("courseScore").getAsInt());
        // passed: no retake or study offer
        assertNull(shownDialog("考试结束"));

        // Reuses the same result intent, so a second rating for course 9 must be refused.
        ExamResultActivity again = rate(result, 1, 1);
        waitFor(again::isFinishing);
        waitForToast("您已评价过这门课程");
        // Still one row, so the repeat rating of 1 and 1 left the stored 4 and 5 in place.
        assertEquals(1, server.store.rows("exam_comments").size());
    }

    @Test
    public void aFailedExamOffersARetakeOrStudyingAgain() {
        signIn(1);
        Intent result = takeExam("9", new String[]{"公司愿景口号"}, new String[]{"封面配色"});
        ExamResultActivity screen = rate(result, 3, 3);
        shown(screen, "您的试卷成绩为0分考试不合格!");
        Dialog offer = dialog("考试结束");
        assertEquals("考试结束", text(offer.getWindow().getDecorView(), R.id.exam_dialog_text));

        click(offer.findViewById(R.id.exam_dialog_but2));
        Intent study = started(CourseDetailActivity.class);
        assertEquals("9", study.getStringExtra("courseId"));
        // The mask tests only FLAG_ACTIVITY_CLEAR_TOP, so other flags may be set as well.
        assertTrue((study.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        click(offer.findViewById(R.id.exam_dialog_but1));
        ExamActivity retake = next(ExamActivity.class);
        // The retake screen receives the course id as cid, not courseId.
        assertEquals("9", retake.getIntent().getStringExtra("cid"));
        // a fresh sheet: the last submission's picks are gone
        shown(retake, "1/2");
        assertFalse(((CompoundButton) shown(retake, "公司愿景口号")).isChecked());
    }
}
