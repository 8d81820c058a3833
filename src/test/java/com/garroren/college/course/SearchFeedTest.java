/*
 * Exercises the full-screen search activity opened from a course group list, where two fragments
 * take turns. A history fragment shows while the input has focus, and a content fragment shows the
 * results. Fragments are looked up with their class name as tag. shown() treats a missing, hidden
 * or view-less fragment as not shown, so the waits poll it until the switch happens. Results are
 * checked against titles that hits() derives from the store.
 */
package com.garroren.college.course;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.widget.dialog.SearchContentFragment;
import com.garroren.college.widget.dialog.SearchHistoryFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The search screen in course mode, as a course group's title search opens it. */
public class SearchFeedTest extends CourseTestSupport {

    private SearchFeedActivity openSearch() {
        HomeActivity home = openHome();
        click(homeEntry(home, "新课推荐"));
        CourseGroupListActivity group = next(CourseGroupListActivity.class);
        click(group.findViewById(R.id.title_right_search));
        SearchFeedActivity screen = next(SearchFeedActivity.class);
        // openSearch returns only once the history fragment is visible, and the first history
        // check in the tests relies on that.
        waitFor(() -> shown(screen, SearchHistoryFragment.class) != null);
        return screen;
    }

    private static View shown(SearchFeedActivity screen, Class<?> kind) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag(kind.getName());
        return f == null || f.isHidden() || f.getView() == null ? null : f.getView();
    }

    /**
     * Titles of stored courses whose title contains the word, in the order expected(...) gives
     * them.
     */
    private List<String> hits(String word) {
        return expected(c -> Store.text(c, "course_title").contains(word), true);
    }

    @Test
    public void searchesListCoursesKeepHistoryAndOpenOne() {
        SearchFeedActivity screen = openSearch();
        EditText edit = screen.findViewById(R.id.edittext_search);
        View history = shown(screen, SearchHistoryFragment.class);
        assertTrue(texts(history).contains("清除搜索历史"));

        search(edit, "创业");
        waitFor(() -> shown(screen, SearchContentFragment.class) != null);
        View results = shown(screen, SearchContentFragment.class);
        // The second search reuses the results view captured here, so the content fragment must
        // keep its view between searches.
        waitForTitles(results, hits("创业"));
        search(edit, "电商");
        waitForTitles(results, hits("电商"));

        // back to the input: the history, newest first; a word of it searches again
        edit.requestFocus();
        // Focusing the input switches back to history. The history view captured earlier is laid
        // out again before its texts are read.
        waitFor(() -> shown(screen, SearchHistoryFragment.class) != null);
        layOut(history);
        assertTrue(texts(history).containsAll(List.of("电商", "创业")));
        // The later search is listed above the earlier one.
        assertTrue(texts(history).indexOf("电商") < texts(history).indexOf("创业"));
        // Tapping a history word both refills the input and runs that search again.
        click(withText(layOut(history), "创业"));
        waitFor(() -> shown(screen, SearchContentFragment.class) != null);
        waitForTitles(results, hits("创业"));
        assertEquals("创业", edit.getText().toString());

        // The row is the parent of the title text. The opened course is matched against the stored
        // id of the first hit.
        click((View) withText(layOut(results), hits("创业").get(0)).getParent());
        CourseDetailActivity detail = next(CourseDetailActivity.class);
        assertEquals(Store.text(server.store.find("courses", "course_title", hits("创业").get(0)), "id"),
                detail.getIntent().getStringExtra("courseId"));

        // clearing empties the history
        edit.requestFocus();
        waitFor(() -> shown(screen, SearchHistoryFragment.class) != null);
        // The success toast is awaited before the history is laid out and read again.
        click(screen.findViewById(R.id.tv_clearhistory));
        waitForToast("清除成功");
        layOut(history);
        assertFalse(texts(history).contains("创业"));
    }

    @Test
    public void searchWithNoHitShowsTheNoDataView() {
        SearchFeedActivity screen = openSearch();
        search(screen.findViewById(R.id.edittext_search), "没有这门课");
        waitFor(() -> shown(screen, SearchContentFragment.class) != null);
        View results = shown(screen, SearchContentFragment.class);
        // The no-hit text sits inside the results fragment's view, and no course titles are listed
        // there.
        waitFor(() -> withText(layOut(results), "没有搜索到相关课程") != null);
        assertTrue(titles(results).isEmpty());
    }
}
