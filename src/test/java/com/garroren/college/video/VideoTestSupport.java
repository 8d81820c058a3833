package com.garroren.college.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.garroren.college.R;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.detail.DetailTestSupport;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;


import static org.junit.Assert.assertEquals;

/** What the video tests share: the course page as Home opens it, downloads and their records, times. */
abstract class VideoTestSupport extends DetailTestSupport {
    static final String MOBILE_DATA = "使用移动网络下载将消耗大\n量流量，是否继续？";

    /** Starts the course's download from its page, as on mobile data: asked, then continued. */
    static void download(CourseDetailActivity page) {
        click(page.findViewById(R.id.course_detail_down));
        answer(MOBILE_DATA, "继续下载");
    }

    /** The mine tab's "my downloads". */
    static MyDownActivity openMyDownloads(HomeActivity home) {
        click(openTab(home, R.id.btn_mine).findViewById(R.id.my_download));
        return next(MyDownActivity.class);
    }

    /** The list's row that shows the title, laid out. */
    static View row(MyDownActivity downs, String title) {
        return row((ViewGroup) downs.findViewById(R.id.mydown_recycleView), title);
    }

    /** The current user's download record of the course, as the app keeps it. */
    static DownCourseEntity record(String courseId) {
        return CourseDownUtil.getDownCourse(courseId, CommUtils.getUserId());
    }

    static String state(String courseId) {
        DownCourseEntity e = record(courseId);
        return e == null ? null : e.getCourseState();
    }

    /** Waits until the time label shows the time or later (ticks come about once a second). */
    static void waitForTime(Activity a, int id, String time) {
        waitForTime(a.getWindow().getDecorView(), id, time);
    }

    static void waitForTime(View v, int id, String time) {
        waitFor("time " + time, () -> {
            String shown = text(v, id);
            return shown.length() == time.length() && shown.compareTo(time) >= 0;
        });
    }

    static void assertText(String expected, Activity a, int id) {
        assertEquals(expected, text(a, id));
    }
}
