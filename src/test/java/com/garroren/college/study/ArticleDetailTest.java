/*
 * Covers two member flows on an article detail, both entered through StudyTestSupport.openArticle
 * as user 3. The first checks the counters and finds the web view and tab strip header rows in the
 * recycler. It fetches the page the web view last loaded to check its content, then posts a
 * comment and likes, confirming both counters and the store. The second shares to WeChat and waits
 * for the share count to rise.
 */
package com.garroren.college.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.widget.feedbackdetail.DetailStickView;
import com.garroren.college.wxapi.WXEntryActivity;

import org.junit.Test;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Article detail, opened from the circle home: its page, comments, like and share. */
public class ArticleDetailTest extends StudyTestSupport {

    @Test
    public void memberReadsCommentsCommentsAndLikes() throws Exception {
        signIn(3);
        StudyArticleDetailActivity detail = openArticle("新手开店的三个建议", "很实用，谢谢分享");
        RecyclerView list = detail.findViewById(R.id.recycleview);
        // The comment count starts at 2 here, and the later wait for "3" depends on it.
        assertEquals("2", text(detail, R.id.text_commit));
        WebView page = null;
        View tabs = null;
        // Only attached children are scanned. If either header is not among them, page or tabs
        // stays null and the lines below fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof WebView) page = (WebView) list.getChildAt(i);
            if (list.getChildAt(i) instanceof DetailStickView) tabs = list.getChildAt(i);
        }
        // header views span the list (the host's web view is given no frame, so the tab strip tells it)
        assertEquals(list.getWidth(), tabs.getWidth());
        // Robolectric's WebView does not render what it loads, so the test opens the last loaded
        // URL itself. It reads the stream as UTF-8 to check the article text and its picture
        // reference.
        String html = new String(new URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("客服回复要快") && html.contains("study_pic_1.png"));

        // Tapping the comment bar reveals the edit layout; the text is typed only once that layout
        // is visible.
        click(detail.findViewById(R.id.linear_commit));
        waitFor(() -> detail.findViewById(R.id.linear_edit_layout).getVisibility() == View.VISIBLE);
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("学到了");
        click(detail.findViewById(R.id.edit_botton));
        waitFor(() -> "3".equals(text(detail, R.id.text_commit)));
        assertTrue(row(list, "学到了") != null);

        // After the tap the like count must read 2 and the store must hold two likes for article
        // 1, so a like that is only drawn on screen fails the store check.
        click(detail.findViewById(R.id.linear_like));
        waitFor(() -> "2".equals(text(detail, R.id.text_like)));
        assertTrue(detail.findViewById(R.id.linear_like).isSelected());
        assertEquals(2, server.store.where("likes", l -> "1".equals(l.get("articleId").getAsString())).size());
    }

    @Test
    public void sharingToWeChatCountsTheShare() {
        signIn(3);
        StudyArticleDetailActivity detail = openArticle("店铺装修小技巧", "还没有人评论");
        // The share count starts at 2. It must reach 3 only once WeChat's entry activity has
        // started.
        assertEquals("2", text(detail, R.id.text_share));
        click(detail.findViewById(R.id.linear_share));
        share(detail, R.id.share_ll_wchat_friend);
        // WeChat answers once the share's picture has loaded
        next(WXEntryActivity.class);
        waitFor(() -> "3".equals(text(detail, R.id.text_share)));
    }
}
