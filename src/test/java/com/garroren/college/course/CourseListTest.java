/*
 * Tests a category's course list opened from the Home tab's "公开课" entry, comparing the shown
 * titles with an order computed from the store's course rows. It covers the first load of five
 * newest titles and opening one, switching sub-category and sort between newest and most studied,
 * going back to all courses, and paging, where one scroll to the end brings in the rest and a
 * second shows the end-of-list text with nothing added.
 */
package com.garroren.college.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.courselist.CourseListActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The course list of a category, as the Home tab's category entry opens it. */
public class CourseListTest extends CourseTestSupport {

    private CourseListActivity openCategory(String name) {
        HomeActivity home = openHome();
        click(homeEntry(home, name));
        return next(CourseListActivity.class);
    }

    @Test
    public void categoryListsItsCoursesAndOneOpensItsDetail() {
        CourseListActivity screen = openCategory("公开课");
        RecyclerView list = screen.findViewById(R.id.recycleView);
        List<String> all = expected(c -> "1".equals(Store.text(c, "category_id")), true);
        waitForTitles(list, all.subList(0, 5));
        assertEquals("公开课", ((TextView) screen.findViewById(R.id.title_content)).getText().toString());

        click((View) withText(layOut(list), all.get(1)).getParent());
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        // The test expects the second-newest course of category 1 to have id "2".
        assertEquals("2", detail.getIntent().getStringExtra("courseId"));
    }

    @Test
    public void subCategoryAndSortChangeWhatIsListed() {
        CourseListActivity screen = openCategory("公开课");
        RecyclerView list = screen.findViewById(R.id.recycleView);
        waitFor(() -> titles(list).size() == 5);

        // Sub-category "12" is the one this choice stands for in the course rows.
        choose(screen, R.id.course_ll_category, "行业分享");
        waitForTitles(list, expected(c -> "12".equals(Store.text(c, "subclass_id")), true));
        assertEquals("行业分享", ((TextView) screen.findViewById(R.id.text_type)).getText().toString());

        choose(screen, R.id.course_ll_sort, "最热");
        // false sorts the same rows by studyCount, most studied first.
        waitForTitles(list, expected(c -> "12".equals(Store.text(c, "subclass_id")), false));

        choose(screen, R.id.course_ll_category, "全部课件");
        // Going back to all courses keeps the most-studied sort, so the first five of the whole
        // category by studyCount show.
        waitForTitles(list, expected(c -> "1".equals(Store.text(c, "category_id")), false).subList(0, 5));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAtTheLast() {
        CourseListActivity screen = openCategory("公开课");
        RecyclerView list = screen.findViewById(R.id.recycleView);
        List<String> all = expected(c -> "1".equals(Store.text(c, "category_id")), true);
        waitForTitles(list, all.subList(0, 5));

        scrollToEnd(list);
        // One scroll brings in every remaining title of the category, in order after the first
        // five.
        waitForTitles(list, all);

        scrollToEnd(list);
        waitFor(() -> withText(list, "没有更多了") != null);
        // The second scroll must not add or repeat any title.
        assertEquals(all, titles(list));
    }
}
