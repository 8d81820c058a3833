package com.garroren.college.ad;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.home.HomeTestSupport;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.google.gson.JsonObject;

import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.wxapi.WXEntryActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ad tests: the advertiser (seed user 1, identity "1") signed in through the login screen, the
 * ad list as the Mine tab's 广告管理 entry opens it, the ad rows the server holds.
 */
public abstract class AdTestSupport extends HomeTestSupport {

    /** The user granted the app's permissions at an earlier start. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Signs the advertiser in and opens 广告管理 from the Mine tab. */
    protected AdManageActivity openAdList() {
        signIn("13800000001", "123456");
        HomeActivity home = openHome();
        home.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> home.findViewById(R.id.my_ad_manage) != null
                && home.findViewById(R.id.my_ad_manage).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.my_ad_manage).performClick();
        AdManageActivity list = next(home, AdManageActivity.class);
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
        ViewGroup rows = list.findViewById(R.id.ad_manage_recycleview);
        return (View) withText(rows, title).getParent().getParent();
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the dialog on screen with its positive button. */
    protected static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** A feedback's detail page, as its row in the feed opens it, once it shows. */
    protected static FeedbackDetailActivity openFeedback(String id) {
        FeedbackDetailActivity detail = launch(FeedbackDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class).putExtra("feedback_id", id));
        waitFor(() -> !text(detail, R.id.text_share).isEmpty());
        return detail;
    }

    /** Clicks the entry of the share dialog the screen shows. */
    protected static void shareDialog(AppCompatActivity screen, int entry) {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("ShareDialog") != null);
        ShareDialog dialog = (ShareDialog) screen.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        dialog.getDialog().findViewById(entry).performClick();
        waitFor(() -> true);
    }

    /**
     * Shares the page from its title bar to the dialog's target; the WeChat stand-in answers by
     * starting the app's WXEntryActivity, run here as the device would.
     */
    protected static void share(WebviewReqActivity page, int target) {
        page.findViewById(R.id.title_right_image_icon).performClick();
        shareDialog(page, target);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        launch(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> true);
    }

    protected static void assertTitles(AdManageActivity list, String... titles) {
        waitFor(() -> List.of(titles).equals(titles(list)));
        assertEquals(List.of(titles), titles(list));
    }
}
