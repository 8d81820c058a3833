/*
 * Opens the specials list from the Home tab and checks that tapping a special's row starts the web
 * page activity with its title and with a URL built from the server base and the stored special's
 * page path.
 */
package com.garroren.college.course;

import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The specials, as the Home tab's specials title opens them. */
public class SpecialListTest extends CourseTestSupport {

    @Test
    public void specialsListAndOneOpensItsPage() {
        HomeActivity home = openHome();
        click(homeEntry(home, "特色办学"));
        SpecialCourseListActivity screen = next(SpecialCourseListActivity.class);
        View list = screen.findViewById(R.id.c_special_list);
        // Both specials must be shown before the title bar is checked.
        waitFor(() -> withText(layOut(list), "创业者说") != null && withText(list, "网店开业季") != null);
        assertEquals("特色办学", ((TextView) screen.findViewById(R.id.title_content)).getText().toString());

        click((View) withText(layOut(list), "创业者说").getParent());
        WebviewActivity page = next(WebviewActivity.class);
        assertEquals("创业者说", page.getIntent().getExtras().getString("title"));
        // The tapped special is the store row with id 2. The URL is the server URL directly
        // followed by its page value, with no separator added.
        assertEquals(server.url() + Store.text(server.store.find("specials", "id", "2"), "page"),
                page.getIntent().getExtras().getString("url"));
    }
}
