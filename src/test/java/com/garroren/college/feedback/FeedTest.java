package com.garroren.college.feedback;

import android.view.View;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
}
