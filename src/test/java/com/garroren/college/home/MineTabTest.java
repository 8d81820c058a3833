package com.garroren.college.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.bean.MsgUnreadBeean;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.collect.CourseCollectedActivity;
import com.garroren.college.ui.activity.message.MessageCenterActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.ui.activity.mypage.SettingActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.user.PersonInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: the user, the unread messages, and the entries to the user's pages. */
public class MineTabTest extends HomeTestSupport {

    private HomeActivity openMine() {
        HomeActivity home = openHome();
        home.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> home.findViewById(R.id.my_user_name) != null);
        return home;
    }

    private static String opened(HomeActivity home, int entry) {
        home.findViewById(entry).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        waitFor(() -> true);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mineShowsTheUserAndOpensItsEntries() {
        signIn("1");
        server.store.delete("messages", m -> true); // only this test's messages
        server.store.insert("messages", (JsonObject) JsonParser.parseString(
                "{\"msgTypeId\": \"2\", \"msgTitle\": \"开学典礼\", \"msgDate\": \"2026-12-01 10:00\", \"read_by\": []}"));
        server.store.insert("messages", (JsonObject) JsonParser.parseString(
                "{\"msgTypeId\": \"1\", \"msgTitle\": \"系统升级\", \"msgDate\": \"2026-11-01 10:00\", \"read_by\": [\"1\"]}"));
        HomeActivity home = openMine();
        TextView count = home.findViewById(R.id.my_msg_count);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        assertEquals("张明", ((TextView) home.findViewById(R.id.my_user_name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_ad_manage).getVisibility());

        home.findViewById(R.id.my_message).performClick();
        Intent center = shadowOf(home).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), center.getComponent().getClassName());
        ArrayList<MsgUnreadBeean.ReDataBean.RowsBean> list = center.getParcelableArrayListExtra("msglist");
        assertEquals(2, list.size());
        waitFor(() -> true);

        assertEquals(PersonInfoActivity.class.getName(), opened(home, R.id.my_head_layout));
        assertEquals(CourseCollectedActivity.class.getName(), opened(home, R.id.my_collect));
        assertEquals(MyDownActivity.class.getName(), opened(home, R.id.my_download));
        assertEquals(MyStudyRangeListActivity.class.getName(), opened(home, R.id.my_study_range));
        assertEquals(AdManageActivity.class.getName(), opened(home, R.id.my_ad_manage));
        assertEquals(SettingActivity.class.getName(), opened(home, R.id.my_setting));
    }

    @Test
    public void aGuestIsAskedToSignInForTheUsersOwnPages() {
        HomeActivity home = openMine();
        assertEquals("登录/注册", ((TextView) home.findViewById(R.id.my_user_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.my_ad_manage).getVisibility());

        assertEquals(LoginActivity.class.getName(), opened(home, R.id.my_collect));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(MyDownActivity.class.getName(), opened(home, R.id.my_download));
    }

    @Test
    public void onlyTheAdIdentityManagesAds() {
        signIn("2");
        HomeActivity home = openMine();
        assertEquals("李华", ((TextView) home.findViewById(R.id.my_user_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.my_ad_manage).getVisibility());
    }
}
