/*
 * Checks the home tab's list against the test server's store and follows each part to the screen
 * it starts. The expected texts are fixed labels plus values read from store rows: course_types
 * row 0 as a category, row 1 as a course group with its first course, and the first special. Each
 * tap returns the Intent the click asked for, and its extras are compared with those rows.
 */
package com.garroren.college.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garroren.college.AppTestBase;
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

/** The home tab: the server's home index, and where its parts lead. */
public class HomeTabTest extends AppTestBase {

    private View homeList(HomeActivity home) {
        View list = home.findViewById(R.id.home_recycleView);
        // Polls until 领袖风采 is laid out, which is taken as the sign that the index has loaded.
        waitFor(() -> withText(layOut(list), "领袖风采") != null);
        return list;
    }

    /** Taps the row holding the text; returns the screen it started. */
    private static Intent tap(View list, String text, Class<? extends Activity> screen) {
        // withText returns null for missing text, so an absent row fails here with a
        // NullPointerException.
        click((View) withText(layOut(list), text).getParent());
        return started(screen);
    }

    @Test
    public void homeTabShowsTheServersIndex() {
        View list = openHome().findViewById(R.id.home_recycleView);
        // Row 1 of course_types is used as the course group throughout.
        JsonObject perfect = server.store.rows("course_types").get(1);
        // The first course whose group_id equals the group's id; Store.text reads both fields as
        // strings.
        JsonObject course = server.store.where("courses", c -> Store.text(c, "group_id").equals(Store.text(perfect, "id"))).get(0);
        List<String> expected = List.of("公开课", "创业入门", "网商培训", "经营提升", "领袖风采", "特色办学",
                Store.text(server.store.rows("course_types").get(0), "name"), Store.text(perfect, "name"),
                Store.text(course, "course_title"), Store.text(server.store.rows("specials").get(0), "name"));
        // containsAll ignores order and any extra texts.
        waitFor(() -> texts(layOut(list)).containsAll(expected));
    }

    @Test
    public void homeTabPartsOpenTheirScreens() {
        HomeActivity home = openHome();
        View list = homeList(home);

        Intent category = tap(list, "创业入门", CourseListActivity.class);
        // The 创业入门 label leads to category id 2.
        assertEquals("2", category.getStringExtra("category_id"));
        assertEquals("创业入门", category.getStringExtra("category_name"));

        JsonObject perfect = server.store.rows("course_types").get(1);
        Intent group = tap(list, Store.text(perfect, "name"), CourseGroupListActivity.class);
        assertEquals(Store.text(perfect, "id"), group.getStringExtra("group_id"));
        assertEquals(Store.text(perfect, "name"), group.getStringExtra("group_name"));

        Intent specials = tap(list, "特色办学", SpecialCourseListActivity.class);
        assertEquals("特色办学", specials.getStringExtra("special_title"));

        JsonObject course = server.store.where("courses", c -> Store.text(c, "group_id").equals(Store.text(perfect, "id"))).get(0);
        Intent detail = tap(list, Store.text(course, "course_title"), CourseDetailActivity.class);
        assertEquals(Store.text(course, "id"), detail.getStringExtra("courseId"));

        JsonObject special = server.store.rows("specials").get(0);
        Intent page = tap(list, Store.text(special, "name"), WebviewActivity.class);
        // The special's page field is a path joined to the server's base URL.
        assertEquals(server.url() + Store.text(special, "page"), page.getStringExtra("url"));
        assertEquals(Store.text(special, "name"), page.getStringExtra("title"));

        click(home.findViewById(R.id.title_right_search));
        // Found by the same button-id tag the tab bar uses.
        Fragment home0 = home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.btn_home));
        // The search dialog lives in the home fragment's child FragmentManager, not the
        // activity's.
        assertNotNull(home0.getChildFragmentManager().findFragmentByTag("SearchFragmentDialog"));
    }
}
