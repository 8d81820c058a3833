/*
 * Checks the join-request screen against the server's store. Two pending applications with state
 * "0", from users 2 and 3, are seeded for a circle with circlePower "2", the screen is opened
 * straight with the circle's id and name, and one row is accepted and the other refused. The store
 * must then hold user 2 as a plain member with identity "3", no member row for user 3, and exactly
 * one application with state "2".
 */
package com.garroren.college.circle;

import android.content.Intent;
import android.view.ViewGroup;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.notice.SCSJoinActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class JoinTest extends CircleTestBase {

    /** Join requests: accepting makes the user a member, refusing does not. */
    @Test
    public void acceptAndRefuseChangeMembership() {
        signIn(1);
        // Power "2" is the rule the create test sees stored when joining needs a request.
        String circleId = circle("网店交流", "1", "2");
        row("applies", "{circleId:'" + circleId + "',userId:'2',state:'0',time:'2026-02-01 09:00:00'}");
        row("applies", "{circleId:'" + circleId + "',userId:'3',state:'0',time:'2026-02-01 10:00:00'}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SCSJoinActivity.class)
                .putExtra("circle_id", circleId).putExtra("circle_name", "网店交流");
        SCSJoinActivity join = launch(SCSJoinActivity.class, open);
        ViewGroup list = join.findViewById(R.id.scs_join_list);
        // The list loads from the server, so rows can only be looked up after this wait.
        waitFor(() -> line(list).contains("王芳"));

        // Rows are found again by text after each change instead of keeping one view across
        // updates.
        click(rowWith(list, "李华").findViewById(R.id.scs_join_agree));
        waitFor(() -> line(rowWith(list, "李华")).contains("已同意"));
        click(rowWith(list, "王芳").findViewById(R.id.scs_join_refuse));
        waitFor(() -> line(rowWith(list, "王芳")).contains("已拒绝"));

        // Identity "3" is the plain-member value, the same one the other circle tests seed for
        // ordinary members.
        assertEquals("3", identity(circleId, "2"));
        assertNull(identity(circleId, "3"));
        assertTrue(server.store.where("applies", a -> "2".equals(a.get("state").getAsString())).size() == 1);
    }
}
