/*
 * Tests the circle settings screen for an owner, an admin and a member. seed stores the circle id
 * in a field and writes user 1 as owner, user 2 as admin (identity "2") and user 3 as member;
 * tapSettings signs in, opens the circle's detail list and taps its head to reach settings, and
 * openSettings also waits for the settings to load. The tests cover pinning and disbanding by the
 * owner, name, description and join rule changes by the admin with an empty name refused, a member
 * who can only open the members and leave, and a screen whose settings request failed, where no
 * control may send a request or open a screen.
 */
package com.garroren.college.circle;

import android.content.Intent;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.server.Routes;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeDescActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeNameActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends CircleTestBase {

    /**
     * Set by seed, which each test must call before tapSettings reads it.
     */
    private String circleId;

    /** The settings screen as the circle's head opens it, before its settings have loaded. */
    private StudyCircleSettingActivity tapSettings(int user) {
        signIn(user);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudyRangeDetailListActivity.class).putExtra("circleId", circleId);
        StudyRangeDetailListActivity detail = launch(StudyRangeDetailListActivity.class, open);
        // The detail list must load before its head is tapped.
        waitFor(() -> line(detail).contains("网店交流"));
        click(detail.findViewById(R.id.relative_head));
        return next(StudyCircleSettingActivity.class);
    }

    private StudyCircleSettingActivity openSettings(int user) {
        StudyCircleSettingActivity settings = tapSettings(user);
        waitFor(() -> line(settings).contains("网店交流"));
        return settings;
    }

    private void seed() {
        circleId = circle("网店交流", "1", "1");
        member(circleId, "2", "2");
        member(circleId, "3", "3");
    }

    /** Circle → settings: shows the circle, puts it on top, and the owner disbands it after the confirm. */
    @Test
    public void ownerPutsOnTopAndDisbands() {
        seed();
        StudyCircleSettingActivity settings = openSettings(1);
        // "3" counts the owner and both members; "开放" is how circlePower "1" shows.
        assertTrue(line(settings).contains("网店交流的简介|圈成员|3|加入权限|开放|"));
        click(settings.findViewById(R.id.mTogBtn));
        // The pin is checked in the store on the first member row returned for the circle.
        waitFor(() -> "1".equals(members(circleId).get(0).get("isTop").getAsString()));

        click(settings.findViewById(R.id.scs_but));
        answer("解散后将清空圈内所有历史消息，确认要解散该圈？", "解散该圈");
        // Disbanding returns to the circle home.
        next(StudyRangeActivity.class);
        assertNull(server.store.find("circles", "id", circleId));
        // Disbanding also removes every member row of the circle.
        assertTrue(members(circleId).isEmpty());
    }

    /** Settings that failed to load: a tap on the pin toggle sends nothing, the name and leaving open nothing. */
    @Test
    public void nothingActsBeforeTheSettingsLoad() {
        seed();
        // The settings request fails, and any pin request would be recorded in sent instead of
        // reaching the store.
        server.route("mobi/studycircle/setting", req -> Routes.fail("圈子设置暂不可用"));
        boolean[] sent = {false};
        server.route("mobi/studycircle/change_top", req -> sent[0] = true);
        StudyCircleSettingActivity settings = tapSettings(1);
        // Lets the failed load finish before the taps, so they hit a screen with no settings.
        waitForCalls();
        click(settings.findViewById(R.id.mTogBtn));
        click(settings.findViewById(R.id.scs_name_layout));
        click(settings.findViewById(R.id.scs_but));
        waitForCalls();
        assertFalse(sent[0]);
        // Neither the name row nor the bottom button may open a screen.
        assertNothingStarted();
    }

    /** Name, description and join rule: each change is sent and the settings show it; an empty name is refused. */
    @Test
    public void changesNameDescriptionAndJoinRule() {
        seed();
        // User 2 is the admin, so the change screens are open to this user.
        StudyCircleSettingActivity settings = openSettings(2);

        click(settings.findViewById(R.id.scs_name_layout));
        SCSChangeNameActivity name = next(SCSChangeNameActivity.class);
        ((TextView) name.findViewById(R.id.edittext_search)).setText(" ");
        click(name.findViewById(R.id.title_right_text));
        assertEquals("圈名称不能为空", toast());
        ((TextView) name.findViewById(R.id.edittext_search)).setText("网店学堂");
        click(name.findViewById(R.id.title_right_text));
        // The name screen closes only after a name that is not blank is accepted.
        waitFor(name::isFinishing);

        click(settings.findViewById(R.id.scs_desc_layout));
        SCSChangeDescActivity desc = next(SCSChangeDescActivity.class);
        ((TextView) desc.findViewById(R.id.edittext_search)).setText("每周一次分享");
        click(desc.findViewById(R.id.title_right_text));
        // Waits on the settings screen so the new description is known to have come back there.
        waitFor(() -> line(settings).contains("每周一次分享"));

        click(settings.findViewById(R.id.scs_power_layout));
        SCSChangePowerActivity power = next(SCSChangePowerActivity.class);
        click(power.findViewById(R.id.scs_power_state_2));
        click(power.findViewById(R.id.title_right_text));
        waitFor(power::isFinishing);

        assertTrue(line(settings).contains("网店学堂"));
        assertTrue(line(settings).contains("加入需申请"));
        assertEquals("网店学堂", server.store.find("circles", "id", circleId).get("circleName").getAsString());
        assertEquals("每周一次分享", server.store.find("circles", "id", circleId).get("circleDes").getAsString());
        assertEquals("2", server.store.find("circles", "id", circleId).get("circlePower").getAsString());
    }

    /** A member may open only the members and may leave; leaving removes only that member. */
    @Test
    public void memberMayOnlyLookAndLeave() {
        seed();
        StudyCircleSettingActivity settings = openSettings(3);
        // For a plain member the name and rule rows take no clicks, while the members row still
        // does.
        assertFalse(settings.findViewById(R.id.scs_name_layout).isClickable());
        assertFalse(settings.findViewById(R.id.scs_power_layout).isClickable());
        assertTrue(settings.findViewById(R.id.scs_group_layout).isClickable());
        assertEquals("退出该圈", ((TextView) settings.findViewById(R.id.scs_but)).getText().toString());

        click(settings.findViewById(R.id.scs_but));
        answer("确定要退出该圈？", "退出该圈");
        next(StudyRangeActivity.class);
        assertNull(identity(circleId, "3"));
        // Only the owner and the admin remain after user 3 leaves.
        assertEquals(2, members(circleId).size());
        // Leaving must not touch the circle itself.
        assertEquals("网店交流", server.store.find("circles", "id", circleId).get("circleName").getAsString());
    }
}
