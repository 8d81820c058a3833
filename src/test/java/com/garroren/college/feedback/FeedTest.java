package com.garroren.college.feedback;

import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedTest extends FeedbackTestBase {

    /** The Square tab opens the feed: passed feedback newest first, the new-message banner, a like, a type filter. */
    @Test
    public void squareOpensTheFeedWithBannerLikeAndTypeFilter() {
        signIn("1");
        FeedBackActivity feed = openFeed();
        assertNotNull(text(feed, "店铺转化率"));
        assertNull("not passed yet", text(feed, "直播课"));
        TextView notice = feed.findViewById(R.id.tv_notice);
        assertEquals("您有1条新信息", notice.getText().toString());

        click(row(feed, "店铺转化率").findViewById(R.id.linear_like));
        waitFor(() -> "2".equals(textOf(row(feed, "店铺转化率"), R.id.text_like)));
        assertTrue(row(feed, "店铺转化率").findViewById(R.id.linear_like).isSelected());
        assertEquals(2, server.store.where("feedback_likes", l -> "1".equals(l.get("feedbackId").getAsString())).size());

        click(feed.findViewById(R.id.course_ll_category));
        clickPopupItem(R.id.lv_popup_list, 2);
        waitFor(() -> text(feed, "店铺转化率") == null);
        assertNotNull(text(feed, "倍速播放"));
        assertEquals(View.VISIBLE, row(feed, "倍速播放").getVisibility());
    }

    /** A share from the feed is counted on its row once WeChat answers that it went out. */
    @Test
    public void aShareIsCountedWhenWeChatAnswers() {
        signIn("1");
        FeedBackActivity feed = openFeed();
        click(row(feed, "倍速播放").findViewById(R.id.linear_share));
        waitFor(() -> share(feed) != null && share(feed).getView() != null);
        click(share(feed).getView().findViewById(R.id.share_ll_wchat_friend));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        launch(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        waitFor(() -> "1".equals(textOf(row(feed, "倍速播放"), R.id.text_share)));
        assertEquals("1", server.store.find("feedbacks", "id", "2").get("shareCount").getAsString());
    }

    private static ShareDialog share(FeedBackActivity feed) {
        return (ShareDialog) feed.getSupportFragmentManager().findFragmentByTag("ShareDialog");
    }
}
