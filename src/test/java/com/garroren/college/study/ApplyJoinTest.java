/*
 * Signs in as user 5, searches the circle home for a closed circle, opens its apply screen and
 * sends a join request. The test then checks both the button's pending, disabled state and the
 * store: exactly one apply row for circle 3 and user 5 in state "0", and no membership row for the
 * user.
 */
package com.garroren.college.study;

import android.view.View;
import android.widget.Button;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyCircleApplyJoinActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Applying to a closed circle: search finds it but not its articles, and it opens the apply screen,
 * whose request waits among the circle's join requests.
 */
public class ApplyJoinTest extends StudyTestSupport {

    @Test
    public void closedCircleIsAppliedForAndWaitsForTheOwner() {
        signIn(5);
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        View root = search(home, "私享");
        // layOut runs inside the wait so that newly bound results are measured before their texts
        // are read.
        waitFor(() -> texts(layOut(root)).contains("店主私享会"));
        // Checked only after the circle's row has appeared, so the article's absence is not just
        // results still loading.
        assertFalse(texts(layOut(root)).contains("私享会本月主题：复购"));
        // The click goes to the title's parent, the row container, not to the text view itself.
        click((View) withText(root, "店主私享会").getParent());

        StudyCircleApplyJoinActivity apply = next(StudyCircleApplyJoinActivity.class);
        assertTrue(texts(apply).containsAll(List.of("店主私享会", "赵强", "2人", "店主之间的私密分享，内容只对成员开放")));
        Button join = apply.findViewById(R.id.btn_join);
        click(join);
        waitFor(() -> "等待审核".equals(join.getText().toString()));
        assertFalse(join.isEnabled());
        // The count must be exactly 1, so a request that is stored twice fails here just as one
        // that is never stored does.
        assertEquals(1, server.store.where("applies", a -> "3".equals(a.get("circleId").getAsString())
                && "5".equals(a.get("userId").getAsString()) && "0".equals(a.get("state").getAsString())).size());
        assertTrue(server.store.where("members", m -> "5".equals(m.get("userId").getAsString())).isEmpty());
    }
}
