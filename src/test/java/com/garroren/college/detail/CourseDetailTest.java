/*
 * Checks the course page against the stored course. Course 1, opened from Home, shows its teacher,
 * description, reward, study count and state. Its related tab lists the other courses of its
 * category, newest first. Course 8, opened by link for user 1, shows as studied, so its exam entry
 * is visible and opens the exam with the course id.
 */
package com.garroren.college.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course page: the course from the server, its related courses, its exam entry. */
public class CourseDetailTest extends DetailTestSupport {

    @Test
    public void aHomeCourseShowsItsPageAndRelatedCoursesOpenTheirs() {
        CourseDetailActivity page = openCourse("1");
        JsonObject course = server.store.find("courses", "id", "1");
        assertEquals(Store.text(course, "couseTeacherName"), text(page, R.id.textview_teacher));
        assertEquals(Store.text(course, "desc"), text(page, R.id.course_detail_tv_desc));
        assertEquals("奖励 : 5积分", text(page, R.id.award_tv));
        assertEquals("320", text(page, R.id.course_detail_tv_studycount));
        assertEquals("公开课", text(page, R.id.state));
        // Course 1 has no exam entry, so the exam view is GONE.
        assertEquals(View.GONE, page.findViewById(R.id.award_exam).getVisibility());

        click(page.findViewById(R.id.tab_item3));
        // Related courses share course 1's category but exclude course 1. They are sorted by
        // add_time descending, compared as strings, and the first five are expected, so at least
        // five must exist.
        List<JsonObject> related = server.store.where("courses", c -> !"1".equals(Store.text(c, "id"))
                && "1".equals(Store.text(c, "category_id")));
        related.sort(Comparator.comparing((JsonObject c) -> Store.text(c, "add_time")).reversed());
        List<String> titles = new ArrayList<>();
        for (JsonObject c : related.subList(0, 5)) {
            titles.add(Store.text(c, "course_title"));
        }
        RecyclerView list = page.findViewById(R.id.related_course_list);
        waitFor(() -> texts(layOut(list)).containsAll(titles));
        // The related tab hides the detail scroll view.
        assertEquals(View.GONE, page.findViewById(R.id.course_detail_scroll_view).getVisibility());

        click(row(list, titles.get(1)));
        titled(next(CourseDetailActivity.class), titles.get(1));
        // Opening a related course finishes the current page rather than leaving it underneath.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLinkOpensThePageWhoseExamOpensOnceStudied() {
        signIn(1);
        CourseDetailActivity page = openLink("8");
        TextView exam = page.findViewById(R.id.award_exam);
        // The study state arrives after the page has loaded, so it is waited for before the exam
        // view is checked.
        waitFor(() -> "已学完".equals(text(page, R.id.study_tv)));
        assertEquals(View.VISIBLE, exam.getVisibility());
        assertEquals("课件试题", exam.getText().toString());
        assertTrue(exam.isClickable());

        click(exam);
        assertEquals("8", started(ExamActivity.class).getStringExtra("cid"));
        // Starting the exam also finishes the page.
        assertTrue(page.isFinishing());
    }
}
