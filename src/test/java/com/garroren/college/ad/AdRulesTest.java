/*
 * Checks who may use ads. Without a sign-in, sharing with an ad asks for a login. A signed-in user
 * who is not the ad identity is refused both in the app and by the server. The server's delete
 * refuses an ad that belongs to another user.
 */
package com.garroren.college.ad;

import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.utils.CommUtils;
import com.google.gson.JsonObject;

import org.junit.Test;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Who may manage and preview ads, and whose ads a delete removes. */
public class AdRulesTest extends AdTestSupport {

    /** (The Mine tab's entry shows for identity "1" only: MineTabTest.) */
    @Test
    public void onlyTheAdIdentityPreviewsAds() {
        // No user is signed in yet, so the share leads to the login screen.
        FeedbackDetailActivity asGuest = openFeedback("1");
        click(asGuest.findViewById(R.id.linear_share));
        share(asGuest, R.id.share_with_ad);
        assertEquals("请先登陆", toast());
        started(LoginActivity.class);

        // Seed user 2 is signed in. It is not the ad identity, so the share is refused and no
        // screen opens.
        signIn(2);
        FeedbackDetailActivity detail = openFeedback("1");
        click(detail.findViewById(R.id.linear_share));
        share(detail, R.id.share_with_ad);
        assertEquals("暂无权限", toast());
        assertNothingStarted();
        // the server answers ad requests to the ad identity only
        AdManageActivity list = launch(AdManageActivity.class, null);
        waitForToast("暂无权限");
        assertEquals("0", text(list, R.id.ad_count_tab1_num));
    }

    @Test
    public void deleteRemovesOnlyTheUsersOwnAd() throws Exception {
        // This ad belongs to user 3, so the advertiser's list leaves it out.
        JsonObject other = addAd("3", "别人的广告", "2026-05-01 10:00:00");
        AdManageActivity list = openAdList();
        assertTitles(list, "[经验分享]超赞的产品，张明分享给你", "网店运营入门", "直播带货技巧");

        // The list never shows that ad, so the delete is posted straight to the server with the
        // advertiser's own token.
        FormBody form = new FormBody.Builder().add("token", CommUtils.getUserToken())
                .add("adId", other.get("id").getAsString()).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "mobi/ad/delete").post(form).build()).execute()) {
            assertTrue(r.body().string().contains("只能删除自己的广告"));
        }
        // The other user's ad is still stored after the refusal.
        assertNotNull(ad("别人的广告"));
    }
}
