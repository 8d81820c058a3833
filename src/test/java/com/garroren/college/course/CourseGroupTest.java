/*
 * Opens the "新课推荐" group from the Home tab and checks its list against the course rows in the
 * store: those with group_id "1", newest first by add_time, of which the first five show. It also
 * checks that the search button opens search with search_type "0" and that tapping the third title
 * opens the detail screen with that course's id from the store.
 */
package com.garroren.college.course;

import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.search.SearchFeedActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** A course group, as the Home tab's group title opens it. */
public class CourseGroupTest extends CourseTestSupport {

    @Test
    public void groupListsItsCoursesSearchesAndOpensOne() {
        HomeActivity home = openHome();
        click(homeEntry(home, "新课推荐"));
        CourseGroupListActivity screen = next(CourseGroupListActivity.class);
        View list = screen.findViewById(R.id.c_group_list);
        List<String> group = expected(c -> "1".equals(Store.text(c, "group_id")), true);
        // The first load shows five titles, so only the first five of the expected order are
        // compared.
        waitForTitles(list, group.subList(0, 5));
        assertEquals("新课推荐", ((TextView) screen.findViewById(R.id.title_content)).getText().toString());

        click(screen.findViewById(R.id.title_right_search));
        SearchFeedActivity search = next(SearchFeedActivity.class);
        assertEquals("0", search.getIntent().getStringExtra("search_type"));

        // The title's parent is the row that takes the click.
        click((View) withText(layOut(list), group.get(2)).getParent());
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        // The id is looked up by title in the store rather than written into the test.
        String id = Store.text(server.store.find("courses", "course_title", group.get(2)), "id");
        assertEquals(id, detail.getIntent().getStringExtra("courseId"));
    }
}
