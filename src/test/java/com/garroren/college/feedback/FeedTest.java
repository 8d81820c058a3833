/*
 * Exercises the feedback feed for signed-in user 1 through the shared helpers: each test opens the
 * feed, acts on a row found by part of its text, polls with waitFor until the screen changes, then
 * checks the matching record in the test server's store.
 */
package com.garroren.college.feedback;

import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.wxapi.WXEntryActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FeedTest extends FeedbackTestBase {

    /** The Square tab opens the feed: passed feedback newest first, the new-message banner, a like, a type filter. */
    @Test
    public void squareOpensTheFeedWithBannerLikeAndTypeFilter() {
        signIn(1);
        FeedBackActivity feed = openFeed();
        assertNotNull(text(feed, "店铺转化率"));
        assertNull("not passed yet", text(feed, "直播课"));
        TextView notice = feed.findViewById(R.id.tv_notice);
        // The banner counts unread messages for the signed-in user; here there is one.
        assertEquals("您有1条新信息", notice.getText().toString());

        click(row(feed, "店铺转化率").findViewById(R.id.linear_like));
        // The like is sent in the background, so the row's counter is polled until it reads 2.
        waitFor(() -> "2".equals(text(row(feed, "店铺转化率"), R.id.text_like)));
        assertTrue(row(feed, "店铺转化率").findViewById(R.id.linear_like).isSelected());
        assertEquals(2, server.store.where("feedback_likes", l -> "1".equals(l.get("feedbackId").getAsString())).size());

        click(feed.findViewById(R.id.course_ll_category));
        // Position 2 of the type pop-up keeps the 倍速播放 row and drops the 店铺转化率 one.
        clickPopupItem(R.id.lv_popup_list, 2);
        waitFor(() -> text(feed, "店铺转化率") == null);
        assertNotNull(text(feed, "倍速播放"));
        assertEquals(View.VISIBLE, row(feed, "倍速播放").getVisibility());
    }

    /** A share from the feed is counted on its row once WeChat answers that it went out. */
    @Test
    public void aShareIsCountedWhenWeChatAnswers() {
        signIn(1);
        FeedBackActivity feed = openFeed();
        click(row(feed, "倍速播放").findViewById(R.id.linear_share));
        share(feed, R.id.share_ll_wchat_friend);
        next(WXEntryActivity.class);

        waitFor(() -> "1".equals(text(row(feed, "倍速播放"), R.id.text_share)));
        // The shared row is feedback id 2, whose shareCount the WeChat answer raised to 1.
        assertEquals("1", server.store.find("feedbacks", "id", "2").get("shareCount").getAsString());
    }
}
