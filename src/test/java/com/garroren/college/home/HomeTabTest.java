package com.garroren.college.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity;
import com.garroren.college.ui.activity.courselist.CourseListActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseListActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the server's home index, and where its parts lead. */
public class HomeTabTest extends HomeTestSupport {

    private View homeList(HomeActivity home) {
        View list = home.findViewById(R.id.home_recycleView);
        waitFor(() -> {
            layOut(list);
            return withText(list, "领袖风采") != null;
        });
        layOut(list);
        return list;
    }

    /** Taps the row holding the text and returns what it started; then lets the clicks come back. */
    private static Intent tap(HomeActivity home, View list, String text) {
        ((View) withText(list, text).getParent()).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        waitFor(() -> true);
        layOut(list);
        return started;
    }

    @Test
    public void homeTabShowsTheServersIndex() {
        HomeActivity home = openHome();
        List<String> shown = texts(homeList(home));

        JsonObject perfect = server.store.rows("course_types").get(1);
        JsonObject course = server.store.where("courses", c -> Store.text(c, "group_id").equals(Store.text(perfect, "id"))).get(0);
        assertTrue(shown.containsAll(List.of("公开课", "创业入门", "网商培训", "经营提升", "领袖风采", "特色办学")));
        assertTrue(shown.contains(Store.text(server.store.rows("course_types").get(0), "name")));
        assertTrue(shown.contains(Store.text(perfect, "name")));
        assertTrue(shown.contains(Store.text(course, "course_title")));
        assertTrue(shown.contains(Store.text(server.store.rows("specials").get(0), "name")));
    }

    @Test
    public void homeTabPartsOpenTheirScreens() {
        HomeActivity home = openHome();
        View list = homeList(home);

        Intent category = tap(home, list, "创业入门");
        assertEquals(CourseListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("category_id"));
        assertEquals("创业入门", category.getStringExtra("category_name"));

        JsonObject perfect = server.store.rows("course_types").get(1);
        Intent group = tap(home, list, Store.text(perfect, "name"));
        assertEquals(CourseGroupListActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(Store.text(perfect, "id"), group.getStringExtra("group_id"));
        assertEquals(Store.text(perfect, "name"), group.getStringExtra("group_name"));

        Intent specials = tap(home, list, "特色办学");
        assertEquals(SpecialCourseListActivity.class.getName(), specials.getComponent().getClassName());
        assertEquals("特色办学", specials.getStringExtra("special_title"));

        JsonObject course = server.store.where("courses", c -> Store.text(c, "group_id").equals(Store.text(perfect, "id"))).get(0);
        Intent detail = tap(home, list, Store.text(course, "course_title"));
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Store.text(course, "id"), detail.getStringExtra("courseId"));

        JsonObject special = server.store.rows("specials").get(0);
        Intent page = tap(home, list, Store.text(special, "name"));
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + Store.text(special, "page"), page.getStringExtra("url"));
        assertEquals(Store.text(special, "name"), page.getStringExtra("title"));

        home.findViewById(R.id.title_right_search).performClick();
        waitFor(() -> true);
        Fragment home0 = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.btn_home));
        assertNotNull(home0.getChildFragmentManager().findFragmentByTag("SearchFragmentDialog"));
    }
}
