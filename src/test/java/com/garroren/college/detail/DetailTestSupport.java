package com.garroren.college.detail;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** What the course page's tests (and the video tests on it) share: the page as Home or a link opens it. */
public abstract class DetailTestSupport extends AppTestBase {

    /** Home, then a tap on the course's row in the Home tab: its page, once the server answered. */
    protected CourseDetailActivity openCourse(String courseId) {
        return openCourse(openHome(), courseId);
    }

    protected CourseDetailActivity openCourse(HomeActivity home, String courseId) {
        View list = home.findViewById(R.id.home_recycleView);
        String title = title(courseId);
        waitFor(() -> withText(layOut(list), title) != null);
        click((View) withText(list, title).getParent());
        return titled(next(CourseDetailActivity.class), title);
    }

    /** The page a college://coursedetail link opens (also for courses the Home tab does not list). */
    protected CourseDetailActivity openLink(String courseId) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("college://coursedetail?courseId=" + courseId));
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(CourseDetailActivity.class.getName(), to.activityInfo.name);
        return titled(launch(CourseDetailActivity.class, link), title(courseId));
    }

    /** The page once it shows the course's title. */
    protected static CourseDetailActivity titled(CourseDetailActivity page, String title) {
        waitFor("the page of " + title, () -> title.equals(text(page, R.id.course_detail_tv_title)));
        return page;
    }

    protected String title(String courseId) {
        return Store.text(server.store.find("courses", "id", courseId), "course_title");
    }

    /** The user's study status of the course as the server keeps it ("0" when none). */
    protected String studyStatus(String userId, String courseId) {
        for (JsonObject r : server.store.rows("study_status")) {
            if (userId.equals(Store.text(r, "user_id")) && courseId.equals(Store.text(r, "course_id"))) {
                return Store.text(r, "status");
            }
        }
        return "0";
    }

    /** The comment texts the page's comment list shows, in order. */
    static List<String> comments(CourseDetailActivity page) {
        RecyclerView list = page.findViewById(R.id.recycleview);
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.course_comment_tv_content);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }
}
