/*
 * Tests the member list behind circle settings for the owner and for an admin. seed writes a
 * circle owned by user 1 with users 2 and 3 as plain members (identity "3") and user 4 as admin
 * (identity "2"); openMembers signs in, opens the circle's settings, waits for them, taps the
 * members row and waits for the list. The owner test checks A-Z grouping under letter headers, the
 * side bar's letter popup, and making, revoking and removing an admin or member through long-press
 * menus and confirm dialogs, each change checked in the store. The admin test checks that the
 * owner's row offers no menu and a member's offers only removal.
 */
package com.garroren.college.circle;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.setting.SCSGroupMemberActivity;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MembersTest extends CircleTestBase {

    private String seed() {
        // Power "1" is the open join rule, shown as "开放" in the settings test.
        String circleId = circle("网店交流", "1", "1");
        member(circleId, "2", "3");
        member(circleId, "3", "3");
        member(circleId, "4", "2");
        return circleId;
    }

    private SCSGroupMemberActivity openMembers(int user, String circleId) {
        signIn(user);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudyCircleSettingActivity.class).putExtra("circle_id", circleId);
        StudyCircleSettingActivity settings = launch(StudyCircleSettingActivity.class, open);
        // Taps before the settings load do nothing, as the settings test shows, so the wait comes
        // first.
        waitFor(() -> line(settings).contains("网店交流"));
        click(settings.findViewById(R.id.scs_group_layout));
        SCSGroupMemberActivity members = next(SCSGroupMemberActivity.class);
        waitFor(() -> line(members).contains("张明"));
        return members;
    }

    /** Settings → members: sorted A-Z with the side bar; the owner makes and revokes an admin and removes a member after the confirm. */
    @Test
    public void ownerManagesMembers() {
        String circleId = seed();
        SCSGroupMemberActivity members = openMembers(1, circleId);
        ViewGroup list = members.findViewById(R.id.scs_group_mem_list);
        // Each letter header comes before its group and each name before its role; "Z?" lets the
        // second row under the shared Z header show with no letter of its own.
        assertTrue(line(list).matches(".*L\\|李华\\|成员\\|.*W\\|王芳\\|成员\\|.*Z\\|张明\\|圈主\\|.*Z?赵强\\|管理员\\|.*"));
        // The count of 4 includes the owner.
        assertTrue(line(members).contains("成员(4)"));
        // the pinned letter above the list follows its first row
        waitFor(() -> "L".equals(text(members, R.id.scs_group_mem_no_friends)));

        View bar = members.findViewById(R.id.scs_group_mem_sidebar);
        // With 27 equal slots, 22.5/27 of the height is the middle of the 23rd slot, which the
        // assertion expects to be W.
        float y = bar.getHeight() * (22.5f / 27);
        // Only a down event is sent, with no up, so the letter dialog is still showing when it is
        // read.
        bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, y, 0));
        assertEquals("W", ((android.widget.TextView) members.findViewById(R.id.scs_group_mem_dialog)).getText().toString());

        longPress(rowWith(list, "王芳"), "设为管理员");
        waitFor(() -> line(rowWith(list, "王芳")).contains("王芳|管理员"));
        assertEquals("2", identity(circleId, "3"));
        // On an admin's row the owner is offered revoke first, then delete.
        assertEquals("撤销管理员|删除|", longPress(rowWith(list, "王芳"), "撤销管理员"));
        answer("确定要撤销此管理员吗？", "是");
        waitFor(() -> line(rowWith(list, "王芳")).contains("王芳|成员"));
        assertEquals("3", identity(circleId, "3"));
        longPress(rowWith(list, "李华"), "删除");
        answer("确定要删除此成员吗？", "是");
        waitFor(() -> line(members).contains("成员(3)"));
        assertNull(identity(circleId, "2"));
    }

    /** An admin may remove members only; nobody is offered anything on the owner. */
    @Test
    public void adminMayRemoveOnlyMembers() {
        String circleId = seed();
        SCSGroupMemberActivity members = openMembers(4, circleId);
        ViewGroup list = members.findViewById(R.id.scs_group_mem_list);
        // Passing null picks nothing; the empty string means the owner's row builds no menu items
        // for an admin.
        assertEquals("", longPress(rowWith(list, "张明"), null));
        assertEquals("删除|", longPress(rowWith(list, "王芳"), "删除"));
        answer("确定要删除此成员吗？", "是");
        // Waits on the store, since removal is what the test checks, not the row's disappearance.
        waitFor(() -> identity(circleId, "3") == null);
        assertEquals("1", identity(circleId, "1"));
    }
}
