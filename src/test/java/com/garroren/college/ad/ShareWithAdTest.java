package com.garroren.college.ad;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 广告分享 from a share: the page previewed with my template's ad, shared through WeChat. */
public class ShareWithAdTest extends AdTestSupport {

    /**
     * A feedback's share offers 广告分享; sharing that preview binds a new ad to the page and
     * records each share once on it, though the feedback's screen below hears the share's return too.
     */
    @Test
    public void shareWithAdBindsANewAdAndRecordsEachShareOnce() {
        signIn(1);
        FeedbackDetailActivity detail = openFeedback("1");
        click(detail.findViewById(R.id.linear_share));
        share(detail, R.id.share_with_ad);
        WebviewReqActivity preview = next(WebviewReqActivity.class);
        waitFor(() -> "张明网店".equals(text(preview, R.id.ad_template_title)));

        shareFromTitle(preview, R.id.share_ll_wchat_friend);
        JsonObject ad = server.store.find("ads", "id", "4");
        assertEquals("2", ad.get("type").getAsString());
        assertTrue(ad.get("typeUrl").getAsString().endsWith("coreProductFeedbackId=1"));
        waitFor(() -> ad.get("zhuanFaCount").getAsInt() == 1);

        shareFromTitle(preview, R.id.share_ll_wchat_quan);
        waitFor(() -> ad.get("zhuanFaCount").getAsInt() == 2);
        assertEquals(2, server.store.rows("ad_shares").size());
        assertEquals(4, server.store.rows("ads").size());
        assertEquals("2", server.store.find("feedbacks", "id", "1").get("shareCount").getAsString());
    }
}
