/*
 * User 1 goes Home, then the Mine tab, then the study circle entry, and checks the listed circles
 * and their order. The test then opens one circle and confirms that its list shows the tapped
 * circle and its articles.
 */
package com.garroren.college.study;

import android.support.v7.widget.RecyclerView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My circles: the Mine tab's study circle entry. */
public class MyCirclesTest extends StudyTestSupport {

    @Test
    public void mineListsMyCirclesPinnedFirstAndOpensOne() {
        signIn(1);
        HomeActivity home = openHome();
        click(home.findViewById(R.id.btn_mine));
        click(home.findViewById(R.id.my_study_range));
        MyStudyRangeListActivity mine = next(MyStudyRangeListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycleView);
        // Waits on one known row before reading all texts, so the order check sees a loaded list.
        waitFor(() -> row(list, "店主私享会") != null);
        List<String> shown = texts(mine);
        // Index order in the collected texts stands for on-screen order: 创业者互助圈, the pinned one,
        // must come before 电商运营交流圈.
        assertTrue(shown.indexOf("创业者互助圈") < shown.indexOf("电商运营交流圈"));

        click(row(list, "电商运营交流圈").findViewById(R.id.relative));
        StudyRangeDetailListActivity circle = next(StudyRangeDetailListActivity.class);
        waitFor(() -> texts(circle).contains("店铺装修小技巧"));
        // The opened list's name confirms that the tapped row's circle was passed on.
        assertEquals("电商运营交流圈", ((android.widget.TextView) circle.findViewById(R.id.tv_name)).getText().toString());
    }
}
