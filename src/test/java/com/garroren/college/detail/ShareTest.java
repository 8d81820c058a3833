/*
 * Tests the share dialog from course 1's title bar. A SharedBack subscriber on the default
 * EventBus collects what WXEntryActivity posts, which shows that a share to a friend comes back
 * exactly once. The ad share, tried as user 1, opens a preview of the course's stored share_url on
 * the server.
 */
package com.garroren.college.detail;

import android.content.Intent;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sharing the course from its title bar: to WeChat, or as an ad preview. */
public class ShareTest extends DetailTestSupport {

    /** Hears what WXEntryActivity posts. */
    public static class SharedBack {
        /**
         * Every event posted while registered is kept, so the size assertion would notice a
         * duplicate.
         */
        final List<SharedBackEvent> events = new ArrayList<>();

        @Subscribe
        public void on(SharedBackEvent event) {
            events.add(event);
        }
    }

    @Test
    public void shareToAFriendAnswersThroughWeChat() {
        SharedBack back = new SharedBack();
        // Registered before the page opens, so no event of the share is missed.
        EventBus.getDefault().register(back);
        CourseDetailActivity page = openCourse("1");
        click(page.findViewById(R.id.title_right_image_icon));
        share(page, R.id.share_ll_wchat_friend);
        // WeChat answers once the share's picture has loaded
        WXEntryActivity wx = next(WXEntryActivity.class);
        assertEquals("分享成功", toast());
        assertTrue(wx.isFinishing());
        assertEquals(1, back.events.size());
        // The share dialog is gone once the answer has come back.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }

    /** (Who may: the ad identity only, AdRulesTest.) */
    @Test
    public void shareWithAdOpensTheAdPreviewOfTheCourse() {
        signIn(1);
        CourseDetailActivity page = openCourse("1");
        click(page.findViewById(R.id.title_right_image_icon));
        // The ad option is visible for this user; it is found in the dialog's own view.
        assertEquals(View.VISIBLE, shareDialog(page).getDialog().findViewById(R.id.share_with_ad).getVisibility());
        share(page, R.id.share_with_ad);
        Intent preview = started(WebviewReqActivity.class);
        // The preview URL is the server base directly followed by the stored share_url.
        assertEquals(server.url() + Store.text(server.store.find("courses", "id", "1"), "share_url"),
                preview.getStringExtra("url"));
    }
}
