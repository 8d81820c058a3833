package com.garroren.college.ad;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Ad tests: the advertiser (seed user 1, identity "1") signed in through the login screen, the
 * ad list as the Mine tab's 广告管理 entry opens it, the ad rows the server holds, sharing.
 */
public abstract class AdTestSupport extends AppTestBase {

    /** Signs the advertiser in and opens 广告管理 from the Mine tab. */
    protected AdManageActivity openAdList() {
        signIn(1);
        HomeActivity home = openHome();
        View mine = openTab(home, R.id.btn_mine);
        waitFor(() -> mine.findViewById(R.id.my_ad_manage).getVisibility() == View.VISIBLE);
        click(mine.findViewById(R.id.my_ad_manage));
        AdManageActivity list = next(AdManageActivity.class);
        waitFor(() -> !titles(list).isEmpty());
        return list;
    }

    /** The ad titles the list shows, in order. */
    protected static List<String> titles(AdManageActivity list) {
        List<String> out = new ArrayList<>();
        ViewGroup rows = list.findViewById(R.id.ad_manage_recycleview);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.ad_item_title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /** The list's row that shows the ad title. */
    protected static View row(AdManageActivity list, String title) {
        return row((ViewGroup) list.findViewById(R.id.ad_manage_recycleview), title);
    }

    protected JsonObject ad(String title) {
        return server.store.find("ads", "shareTitle", title);
    }

    protected JsonObject addAd(String userId, String title, String time) {
        JsonObject ad = new JsonObject();
        ad.addProperty("userId", userId);
        ad.addProperty("templateId", "1");
        ad.addProperty("type", "1");
        ad.addProperty("typeUrl", "files/ad_course_1.html");
        ad.addProperty("shareTitle", title);
        ad.addProperty("shareDesc", "");
        ad.addProperty("shareImg", "files/course_1.png");
        ad.addProperty("baoguangCount", 1);
        ad.addProperty("dianjiCount", 0);
        ad.addProperty("zhuanFaCount", 0);
        ad.addProperty("time", time);
        return server.store.insert("ads", ad);
    }

    /** A feedback's detail page, as its row in the feed opens it, once it shows. */
    protected static FeedbackDetailActivity openFeedback(String id) {
        FeedbackDetailActivity detail = launch(FeedbackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class).putExtra("feedback_id", id));
        waitFor(() -> !text(detail, R.id.text_share).isEmpty());
        return detail;
    }

    /**
     * Shares the page from its title bar to the dialog's target; the WeChat stand-in answers by
     * starting the app's WXEntryActivity (once the share's picture has loaded), run here as the
     * device would.
     */
    protected static void shareFromTitle(WebviewReqActivity page, int target) {
        click(page.findViewById(R.id.title_right_image_icon));
        share(page, target);
        next(WXEntryActivity.class);
    }

    protected static void assertTitles(AdManageActivity list, String... titles) {
        waitFor(() -> List.of(titles).equals(titles(list)));
        assertEquals(List.of(titles), titles(list));
    }
}
