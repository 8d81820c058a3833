/*
 * Tests collecting courses as signed-in user 1, whose stored collections the assertions depend on:
 * courses 2 and 3 start collected and course 1 does not. The page's collect icon shows the state
 * through isSelected, and collected() checks the store directly. openCollections goes through the
 * Mine tab and waits until every given title shows, so callers pass the titles they expect to see.
 */
package com.garroren.college.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.collect.CourseCollectedActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Collecting a course on its page, and the user's collections. */
public class CollectTest extends DetailTestSupport {

    /** The Mine tab's "my collections", once its list shows the titles. */
    private static CourseCollectedActivity openCollections(List<String> titles) {
        HomeActivity home = openHome();
        openTab(home, R.id.btn_mine);
        click(home.findViewById(R.id.my_collect));
        CourseCollectedActivity screen = next(CourseCollectedActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleview);
        // containsAll lets the list hold more titles than those given; the caller checks the order
        // itself.
        waitFor(() -> texts(layOut(list)).containsAll(titles));
        return screen;
    }

    private static View collectIcon(CourseDetailActivity page) {
        return page.findViewById(R.id.title_right_iv_collect);
    }

    /**
     * True when any store row links the user to the course; no such row means not collected.
     */
    private boolean collected(String userId, String courseId) {
        return !server.store.where("course_collects", c -> userId.equals(Store.text(c, "user_id"))
                && courseId.equals(Store.text(c, "course_id"))).isEmpty();
    }

    @Test
    public void collectOnThePageAndOpenItFromMyCollections() {
        signIn(1);
        CourseDetailActivity page = openCourse("1");
        assertFalse(collectIcon(page).isSelected());
        click(collectIcon(page));
        // The icon flips only after the server answers, so it is waited for before the toast.
        waitFor(() -> collectIcon(page).isSelected());
        waitForToast("课件收藏成功");

        // newest first
        List<String> titles = Arrays.asList(title("1"), title("3"), title("2"));
        // Course 1, collected just now, heads the list, followed by the earlier collections 3 and
        // then 2.
        CourseCollectedActivity screen = openCollections(titles);
        RecyclerView list = screen.findViewById(R.id.recycleview);
        List<String> shown = texts(list);
        assertTrue(shown.indexOf(titles.get(0)) < shown.indexOf(titles.get(1)));
        assertTrue(shown.indexOf(titles.get(1)) < shown.indexOf(titles.get(2)));

        click(row(list, title("3")));
        // A course reopened from the collections shows its icon selected.
        CourseDetailActivity opened = titled(next(CourseDetailActivity.class), title("3"));
        assertTrue(collectIcon(opened).isSelected());
    }

    @Test
    public void aCollectedCourseShowsCollectedAndLeavesTheListOnceDeleted() {
        signIn(1);
        CourseDetailActivity page = openCourse("2");
        // Course 2 starts collected for user 1, so this click deletes the collection instead of
        // adding one.
        assertTrue(collectIcon(page).isSelected());
        click(collectIcon(page));
        waitFor(() -> !collectIcon(page).isSelected());
        waitForToast("课件删除成功");
        assertFalse(collected("1", "2"));

        CourseCollectedActivity screen = openCollections(Arrays.asList(title("3")));
        RecyclerView list = screen.findViewById(R.id.recycleview);
        assertFalse(texts(list).contains(title("2")));
        // A long press asks for confirmation, and confirming removes the collection from the
        // store.
        row(list, title("3")).performLongClick();
        answer("是否删除该收藏?", "确定");
        waitFor(() -> !texts(layOut(list)).contains(title("3")));
        assertFalse(collected("1", "3"));

        // Reopened, course 2 shows as not collected, matching the deletion made on its page.
        CourseDetailActivity again = openCourse("2");
        assertFalse(collectIcon(again).isSelected());
    }
}
