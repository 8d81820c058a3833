/*
 * Checks the mine tab for user 1, for a guest and for user 2. The first test replaces the messages
 * table with two rows of its own, one of them already in user 1's read_by. It expects the unread
 * badge to show 1 while the message centre is handed both messages. opens clicks an entry and
 * takes the Intent it started, so the entries are checked one after another, and
 * assertNothingStarted then expects no further screen.
 */
package com.garroren.college.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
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

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The mine tab: the user, the unread messages, and the entries to the user's pages. */
public class MineTabTest extends AppTestBase {

    private HomeActivity openMine() {
        HomeActivity home = openHome();
        openTab(home, R.id.btn_mine);
        return home;
    }

    /** Taps the entry and waits for the screen it opens. */
    private static void opens(HomeActivity home, int entry, Class<? extends Activity> screen) {
        click(home.findViewById(entry));
        started(screen);
    }

    @Test
    public void mineShowsTheUserAndOpensItsEntries() {
        // A predicate that always returns true deletes every seeded message.
        server.store.delete("messages", m -> true); // only this test's messages
        server.store.insert("messages", (JsonObject) JsonParser.parseString(
                "{\"msgTypeId\": \"2\", \"msgTitle\": \"开学典礼\", \"msgDate\": \"2026-12-01 10:00\", \"read_by\": []}"));
        server.store.insert("messages", (JsonObject) JsonParser.parseString(
                "{\"msgTypeId\": \"1\", \"msgTitle\": \"系统升级\", \"msgDate\": \"2026-11-01 10:00\", \"read_by\": [\"1\"]}"));
        signIn(1);
        HomeActivity home = openMine();
        TextView count = home.findViewById(R.id.my_msg_count);
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        assertEquals("张明", ((TextView) home.findViewById(R.id.my_user_name)).getText().toString());
        // User 1 sees the ad entry.
        assertEquals(View.VISIBLE, home.findViewById(R.id.my_ad_manage).getVisibility());

        click(home.findViewById(R.id.my_message));
        // Both messages, read and unread, are passed in the msglist extra.
        ArrayList<MsgUnreadBeean.ReDataBean.RowsBean> list = started(MessageCenterActivity.class).getParcelableArrayListExtra("msglist");
        assertEquals(2, list.size());

        opens(home, R.id.my_head_layout, PersonInfoActivity.class);
        opens(home, R.id.my_collect, CourseCollectedActivity.class);
        opens(home, R.id.my_download, MyDownActivity.class);
        opens(home, R.id.my_study_range, MyStudyRangeListActivity.class);
        opens(home, R.id.my_ad_manage, AdManageActivity.class);
        opens(home, R.id.my_setting, SettingActivity.class);
        assertNothingStarted();
    }

    @Test
    public void aGuestIsAskedToSignInForTheUsersOwnPages() {
        HomeActivity home = openMine();
        assertEquals("登录/注册", ((TextView) home.findViewById(R.id.my_user_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.my_ad_manage).getVisibility());

        // The guest is sent to LoginActivity with a sign-in toast instead of the collection.
        opens(home, R.id.my_collect, LoginActivity.class);
        assertEquals("请登录", toast());
        // Downloads open even for a guest.
        opens(home, R.id.my_download, MyDownActivity.class);
        assertNothingStarted();
    }

    @Test
    public void onlyTheAdIdentityManagesAds() {
        // User 2 is signed in yet gets no ad entry, so the entry's visibility depends on which
        // user is signed in, not just on signing in.
        signIn(2);
        HomeActivity home = openMine();
        assertEquals("李华", ((TextView) home.findViewById(R.id.my_user_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.my_ad_manage).getVisibility());
    }
}
