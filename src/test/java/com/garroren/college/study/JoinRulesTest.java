/*
 * Signs in as user 5 and opens a circle list directly through the circleId extra. Circle 1 takes
 * the user at once on confirming, after which publishing opens the release screen. Circle 2
 * instead files a join request and shows a disabled pending button. member looks up the store's
 * members rows for one circle and one user, and the request test also counts apply rows in state
 * "0".
 */
package com.garroren.college.study;

import android.content.Intent;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Joining a circle from its article list, as its join rule says: free at once, by request later. */
public class JoinRulesTest extends StudyTestSupport {

    /** A circle's list as an article's circle name opens it. */
    private StudyRangeDetailListActivity openCircle(String circleId) {
        // Built directly with the extra that a circle-name tap supplies, which skips the circle
        // home and its search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRangeDetailListActivity.class);
        intent.putExtra("circleId", circleId);
        StudyRangeDetailListActivity circle = launch(StudyRangeDetailListActivity.class, intent);
        // (the layout says 申请加入 too: wait for the circle itself)
        waitForCalls();
        // After the wait, this label reflects the server's state for a user who has not yet
        // joined.
        assertEquals("申请加入", join(circle).getText().toString());
        return circle;
    }

    private static TextView join(StudyRangeDetailListActivity circle) {
        return circle.findViewById(R.id.tv_join);
    }

    private boolean member(String circleId, String userId) {
        // True when at least one members row matches both ids; the ids are compared as strings.
        return !server.store.where("members", m -> circleId.equals(m.get("circleId").getAsString())
                && userId.equals(m.get("userId").getAsString())).isEmpty();
    }

    @Test
    public void freeCircleTakesTheUserAtOnce() {
        signIn(5);
        StudyRangeDetailListActivity circle = openCircle("1");
        click(join(circle));
        // Joining asks for confirmation with the same dialog that the publish button raises.
        answer("加入学习圈后才能操作，\n确定加入吗", "确定");
        waitFor(() -> "已加入".equals(join(circle).getText().toString()));
        assertTrue(member("1", "5"));
        click(circle.findViewById(R.id.imageview_publish_feedback));
        started(SCSReleaseActivity1.class);
    }

    @Test
    public void requestCircleWaitsForTheOwner() {
        signIn(5);
        StudyRangeDetailListActivity circle = openCircle("2");
        // Here the join starts from publish, which asks a non-member to join first.
        click(circle.findViewById(R.id.imageview_publish_feedback));
        answer("加入学习圈后才能操作，\n确定加入吗", "确定");
        waitFor(() -> "等待审核".equals(join(circle).getText().toString()));
        assertFalse(join(circle).isEnabled());
        // A request circle creates no membership yet, only the apply row counted below.
        assertFalse(member("2", "5"));
        assertEquals(1, server.store.where("applies", a -> "2".equals(a.get("circleId").getAsString())
                && "5".equals(a.get("userId").getAsString()) && "0".equals(a.get("state").getAsString())).size());
    }
}
