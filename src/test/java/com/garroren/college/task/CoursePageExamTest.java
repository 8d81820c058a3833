/*
 * User 1 goes from the tasks' second tab to a course page, waits for its exam entry and takes the
 * exam with TaskTestSupport.answer. The returned intent is used to launch the result screen. The
 * failing score leads through the end-of-exam dialog back to the course page, whose entry now
 * offers a retake with the last score.
 */
package com.garroren.college.task;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.exam.ExamResultActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the task tab to the course, its exam entry, the result, and back to the course to study again. */
public class CoursePageExamTest extends TaskTestSupport {

    @Test
    public void aStudiedCoursesExamIsTakenFromItsPageAndItsOutcomeShowsThere() {
        signIn(1);
        HomeActivity home = openTasks();
        click(home.findViewById(R.id.task_layout_tab2));
        click((android.view.View) shown(home, "创业前要想清楚的五件事").getParent());
        CourseDetailActivity page = next(CourseDetailActivity.class);
        TextView entry = page.findViewById(R.id.award_exam);
        // The entry must be visible, labelled and clickable all at once before it is tapped.
        waitFor(() -> entry.getVisibility() == android.view.View.VISIBLE && "课件试题".equals(entry.getText().toString()) && entry.isClickable());

        click(entry);
        // Each array holds one question's picked options. answer returns the intent that the next
        // line launches the result screen with.
        Intent result = answer(next(ExamActivity.class), new String[]{"我要解决谁的什么问题"},
                new String[]{"先租一间大办公室"}, new String[]{"全部投入进货"});
        ExamResultActivity screen = launch(ExamResultActivity.class, result);
        shown(screen, "您的试卷成绩为30分考试不合格!");
        ((RatingBar) screen.findViewById(R.id.ratingbarCourse)).setRating(4);
        click(screen.findViewById(R.id.ButtonSubmit));
        // exam_dialog_but2 is the choice that reopens the course page.
        click(dialog("考试结束").findViewById(R.id.exam_dialog_but2));

        CourseDetailActivity again = next(CourseDetailActivity.class);
        TextView retake = again.findViewById(R.id.award_exam);
        // The retake label carries the last score, 30.
        waitFor(() -> "前往补考:30".equals(retake.getText().toString()));
        assertTrue(retake.isClickable());
        // The reopened page is for course 8, the one tapped from the task list.
        assertEquals("8", again.getIntent().getStringExtra("courseId"));
    }
}
