/*
 * Drives the Home tab's course search dialog through the UI and checks it against the fake
 * server's store. Each test opens the dialog through openDialog, types a word, and waits for the
 * result list to show the titles that expected(...) derives from the stored courses. The dialog is
 * a child fragment of the Home tab fragment, whose tag is the tab button's id as a string, so its
 * views are found through the dialog window's decor view, not through the activity.
 */
package com.garroren.college.course;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.widget.dialog.SearchFragmentDialog;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course search dialog, as the Home tab's search icon opens it. */
public class SearchDialogTest extends CourseTestSupport {

    private HomeActivity home;

    /**
     * Home must first switch to the entry whose search icon is clicked. If the dialog fragment is
     * not attached by then, findFragmentByTag returns null and the chain throws.
     */
    private View openDialog() {
        home = openHome();
        homeEntry(home, "公开课");
        click(home.findViewById(R.id.title_right_search));
        SearchFragmentDialog dialog = (SearchFragmentDialog) home.getSupportFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.btn_home)).getChildFragmentManager().findFragmentByTag("SearchFragmentDialog");
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void wordSearchesAndAResultOpensTheCourse() {
        View dialog = openDialog();
        search(dialog.findViewById(R.id.edittext_search), "创业");
        // Expected hits come from the store filtered by the word, so the test follows the seeded
        // data. At least two hits are needed because index 1 is clicked below.
        List<String> hits = expected(c -> Store.text(c, "course_title").contains("创业"), true);
        RecyclerView list = dialog.findViewById(R.id.recycleView);
        waitForTitles(list, hits);

        // The title text view's parent is the clickable row. The course that opens must be the
        // stored one with that title, compared by its id.
        click((View) withText(layOut(list), hits.get(1)).getParent());
        Intent intent = started(CourseDetailActivity.class);
        assertEquals(Store.text(server.store.find("courses", "course_title", hits.get(1)), "id"), intent.getStringExtra("courseId"));
    }

    @Test
    public void emptyWordFindsAllAndResultsPageIn() {
        View dialog = openDialog();
        search(dialog.findViewById(R.id.edittext_search), "");
        List<String> all = expected(c -> true, true);
        RecyclerView list = dialog.findViewById(R.id.recycleView);
        // An empty word matches every course, and the list pages in: five titles first, ten after
        // one scroll, all after the next, then the end footer once nothing more loads.
        waitForTitles(list, all.subList(0, 5));
        scrollToEnd(list);
        waitForTitles(list, all.subList(0, 10));
        scrollToEnd(list);
        waitForTitles(list, all);
        scrollToEnd(list);
        waitFor(() -> withText(list, "没有更多了") != null);
        assertEquals(all, titles(list));
    }

    @Test
    public void searchWithNoHitShowsTheNoDataText() {
        // With no hit, the no-data text replaces the list, which becomes GONE.
        View dialog = openDialog();
        search(dialog.findViewById(R.id.edittext_search), "没有这门课");
        waitFor(() -> dialog.findViewById(R.id.text_data).getVisibility() == View.VISIBLE);
        layOut(dialog);
        assertTrue(texts(dialog).contains("没有搜索到任何数据"));
        assertEquals(View.GONE, dialog.findViewById(R.id.recycleView).getVisibility());
    }
}
