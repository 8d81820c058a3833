package com.garroren.college.study;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Article detail, opened from the circle home: its page, comments, like and share. */
public class ArticleDetailTest extends StudyTestSupport {

    private StudyArticleDetailActivity open(String title) {
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycleView);
        waitFor(() -> row(home, list, title) != null);
        click(row(home, list, title).findViewById(R.id.cardview));
        StudyArticleDetailActivity detail = next(home, StudyArticleDetailActivity.class);
        waitFor(() -> !text(detail, R.id.text_commit).isEmpty());
        return detail;
    }

    private static String text(StudyArticleDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void memberReadsCommentsCommentsAndLikes() throws Exception {
        signIn("3");
        StudyArticleDetailActivity detail = open("新手开店的三个建议");
        RecyclerView list = detail.findViewById(R.id.recycleview);
        waitFor(() -> row(detail, list, "很实用，谢谢分享") != null);
        assertEquals("2", text(detail, R.id.text_commit));
        WebView page = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof WebView) page = (WebView) list.getChildAt(i);
        }
        String html = new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("客服回复要快") && html.contains("study_pic_1.png"));

        click(detail.findViewById(R.id.linear_commit));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_edit_layout).getVisibility());
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("学到了");
        click(detail.findViewById(R.id.edit_botton));
        waitFor(() -> "3".equals(text(detail, R.id.text_commit)));
        assertTrue(row(detail, list, "学到了") != null);

        click(detail.findViewById(R.id.linear_like));
        waitFor(() -> "2".equals(text(detail, R.id.text_like)));
        assertTrue(detail.findViewById(R.id.linear_like).isSelected());
        assertEquals(2, server.store.where("likes", l -> "1".equals(l.get("articleId").getAsString())).size());
    }

    @Test
    public void sharingToWeChatCountsTheShare() {
        signIn("3");
        StudyArticleDetailActivity detail = open("店铺装修小技巧");
        assertEquals("2", text(detail, R.id.text_share));
        click(detail.findViewById(R.id.linear_share));
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("ShareDialog");
        click(share.getDialog().findViewById(R.id.share_ll_wchat_friend));
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        launch(WXEntryActivity.class, wx);
        waitFor(() -> "3".equals(text(detail, R.id.text_share)));
    }
}
