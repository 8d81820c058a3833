/*
 * User 1 opens a circle from an article's circle name on the circle home and checks its header and
 * list: name, owner, member count, joined state, and which articles show. It then checks that the
 * publish button and the header each start their screen with "1" in the circle_id extra. Finally
 * it checks that the member count is unchanged.
 */
package com.garroren.college.study;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A circle's articles, opened from an article's circle name on the circle home. */
public class CircleArticlesTest extends StudyTestSupport {

    @Test
    public void circleShowsItsHeadAndArticlesAndLetsAMemberPostAndTheOwnerSetUp() {
        signIn(1);
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        RecyclerView articles = home.findViewById(R.id.recycleView);
        waitFor(() -> row(articles, "店铺装修小技巧") != null);
        // The tap goes to the row's tv_from_name view rather than its card, which openArticle uses
        // to open the article itself.
        click(row(articles, "店铺装修小技巧").findViewById(R.id.tv_from_name));

        StudyRangeDetailListActivity circle = next(StudyRangeDetailListActivity.class);
        waitFor(() -> texts(circle).contains("新手开店的三个建议"));
        List<String> shown = texts(circle);
        assertTrue(shown.containsAll(List.of("电商运营交流圈", "张明", "3人", "已加入", "店铺装修小技巧")));
        // Checked after the list has loaded, so this article's absence is not just a list that is
        // still loading.
        assertFalse(shown.contains("创业第一年的教训"));
        // A disabled join button is how the list shows that the user has already joined.
        assertFalse(circle.findViewById(R.id.tv_join).isEnabled());

        click(circle.findViewById(R.id.imageview_publish_feedback));
        // Both screens get the id as circle_id, unlike the circleId extra that opens the circle
        // list itself.
        assertEquals("1", started(SCSReleaseActivity1.class).getStringExtra("circle_id"));

        click(circle.findViewById(R.id.relative_head));
        assertEquals("1", started(StudyCircleSettingActivity.class).getStringExtra("circle_id"));
        assertEquals("3人", ((TextView) circle.findViewById(R.id.tv_num)).getText().toString());
    }
}
