package com.garroren.college.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;

import org.junit.Test;

import java.util.List;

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
        assertTrue(shown.indexOf("店铺装修小技巧") < shown.indexOf("新手开店的三个建议"));
        assertFalse(shown.contains("创业第一年的教训"));

        click((View) withText(list, "我的学习圈").getParent());
        next(MyStudyRangeListActivity.class);
    }
}
