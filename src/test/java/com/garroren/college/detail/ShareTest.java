package com.garroren.college.detail;

import android.content.Intent;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the course from its title bar: to WeChat, or as an ad preview. */
public class ShareTest extends DetailTestSupport {

    /** Hears what WXEntryActivity posts. */
    public static class SharedBack {
        final List<SharedBackEvent> events = new ArrayList<>();

        @Subscribe
        public void on(SharedBackEvent event) {
            events.add(event);
        }
    }

    private static ShareDialog share(CourseDetailActivity page) {
        click(page.findViewById(R.id.title_right_image_icon));
        return (ShareDialog) page.getSupportFragmentManager().findFragmentByTag("ShareDialog");
    }

    private static void choose(ShareDialog dialog, int entry) {
        click(dialog.getDialog().findViewById(entry));
    }

    @Test
    public void shareToAFriendAnswersThroughWeChat() {
        SharedBack back = new SharedBack();
        EventBus.getDefault().register(back);
        CourseDetailActivity page = openFromHome("1");
        ShareDialog dialog = share(page);
        choose(dialog, R.id.share_ll_wchat_friend);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent answer = startedByApp();
        assertStarted(answer, WXEntryActivity.class);

        WXEntryActivity wx = launch(WXEntryActivity.class, answer);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        assertEquals(1, back.events.size());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("ShareDialog"));
    }

    @Test
    public void shareWithAdIsForSignedInAdvertisers() {
        CourseDetailActivity page = openFromHome("1");
        ShareDialog dialog = share(page);
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.share_with_ad).getVisibility());
        choose(dialog, R.id.share_with_ad);
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertStarted(startedByApp(), LoginActivity.class);

        signIn(USER2, PASSWORD);
        choose(share(openFromHome("1")), R.id.share_with_ad);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());

        signIn(USER1, PASSWORD);
        CourseDetailActivity advertiser = openFromHome("1");
        choose(share(advertiser), R.id.share_with_ad);
        Intent preview = shadowOf(advertiser).getNextStartedActivity();
        assertStarted(preview, WebviewReqActivity.class);
        assertEquals(server.url() + Store.text(server.store.find("courses", "id", "1"), "share_url"),
                preview.getStringExtra("url"));
    }
}
