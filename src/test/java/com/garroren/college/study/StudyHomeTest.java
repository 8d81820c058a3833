/*
 * Enters the circle home from the Square tab. As user 3, the list shows articles from the user's
 * circles, newest first, and its my-circles row opens the my-circles list. As user 5, in no
 * circle, the test joins 电商运营交流圈 through the search and then closes that circle and the search
 * dialog. It drags the list down to refresh, expects articles in place of the no-circles text, and
 * opens one, checking the article bean passed in the intent.
 */
package com.garroren.college.study;

import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Circle home: the Square tab's study circle entry. */
public class StudyHomeTest extends StudyTestSupport {

    @Test
    public void squareShowsTheNewestArticlesOfMyCirclesAndLeadsToMyCircles() {
        signIn(3);
        HomeActivity home = openHome();
        click(home.findViewById(R.id.btn_square));
        click(home.findViewById(R.id.square_study_layout));
        StudyRangeActivity circles = next(StudyRangeActivity.class);
        RecyclerView list = circles.findViewById(R.id.recycleView);
        waitFor(() -> row(list, "店铺装修小技巧") != null);
        List<String> shown = texts(circles);
        // Index order in the collected texts stands for list order: the newer article is above the
        // older one.
        assertTrue(shown.indexOf("店铺装修小技巧") < shown.indexOf("新手开店的三个建议"));
        assertFalse(shown.contains("创业第一年的教训"));

        // 我的学习圈 is a row inside the recycler, and the click goes to its parent.
        click((View) withText(list, "我的学习圈").getParent());
        next(MyStudyRangeListActivity.class);
    }

    /** In no circle, join one from the search and pull circle home down: the no-circles text goes, a tapped article opens itself. */
    @Test
    public void refreshAfterJoiningAFirstCircleDropsTheNoCirclesText() {
        signIn(5);
        HomeActivity home = openHome();
        click(home.findViewById(R.id.btn_square));
        click(home.findViewById(R.id.square_study_layout));
        StudyRangeActivity circles = next(StudyRangeActivity.class);
        RecyclerView list = circles.findViewById(R.id.recycleView);
        String none = "您还没有加入任何学习圈，\n先去其他地方逛逛吧！";
        waitFor(() -> texts(circles).contains(none));
        View search = search(circles, "电商");
        waitFor(() -> withText(layOut(search), "电商运营交流圈") != null);
        click((View) withText(search, "电商运营交流圈").getParent());
        StudyRangeDetailListActivity circle = next(StudyRangeDetailListActivity.class);
        // Lets the circle's requests settle so tv_join shows the server's state before the tap.
        waitForCalls();
        click(circle.findViewById(R.id.tv_join));
        answer("加入学习圈后才能操作，\n确定加入吗", "确定");
        waitFor(() -> "已加入".equals(text(circle, R.id.tv_join)));
        // Closing the circle and then the home's search dialog, tagged "0", returns to the circle
        // home list, which still holds its pre-join content.
        circle.finish();
        ((DialogFragment) circles.getSupportFragmentManager().findFragmentByTag("0")).dismiss();

        // A synthetic pull-down: down at y 10, moves in steps of 100 up to 900, then up at 900,
        // all with one timestamp. This 890-pixel drag is what starts the list's refresh.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 100; y <= 900; y += 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        waitFor(() -> row(list, "店铺装修小技巧") != null);
        // The no-circles text goes only because the refresh reloaded with the new membership.
        assertFalse(texts(circles).contains(none));
        click(row(list, "店铺装修小技巧").findViewById(R.id.cardview));
        StudyArticleDetailActivity detail = next(StudyArticleDetailActivity.class);
        // The detail gets the whole article bean as a parcelable extra, so the title is read from
        // it.
        assertEquals("店铺装修小技巧", ((StudyArticleListBean) detail.getIntent().getParcelableExtra("article")).getArticleTitle());
    }
}
