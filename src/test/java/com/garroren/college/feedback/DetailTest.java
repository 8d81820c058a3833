/*
 * Tests the feedback detail screen opened from the feedback feed. openDetail taps a feed row,
 * takes the intent the feed started, and launches the detail with it. It keeps that intent so the
 * detail's result can be handed back to the feed by hand through receiveResult. Comments go
 * through comment(), which opens the input, fills it and sends. The counts asserted depend on the
 * store's seeded feedback, comments and likes.
 */
package com.garroren.college.feedback;

import android.content.Intent;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.feedback.FeedbackMsgActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class DetailTest extends FeedbackTestBase {

    /** What the feed started the detail with, for handing the detail's result back. */
    private Intent detailRequest;

    private FeedbackDetailActivity openDetail(FeedBackActivity feed, String part) {
        click(row(feed, part));
        detailRequest = started(FeedbackDetailActivity.class);
        FeedbackDetailActivity detail = launch(FeedbackDetailActivity.class, detailRequest);
        // Waits until a seeded comment of either of the two feedbacks the tests open is shown,
        // meaning the detail's data has loaded.
        waitFor(() -> text(detail, "同感，我也在学这门课") != null || text(detail, "离线播放确实好用") != null);
        return detail;
    }

    private static void comment(FeedbackDetailActivity detail, String message) {
        // The comment bar must be opened before the input is filled.
        click(detail.findViewById(R.id.linear_commit));
        ((EditText) detail.findViewById(R.id.edit_comment)).setText(message);
        click(detail.findViewById(R.id.edit_botton));
    }

    /** A row opens the detail with its pictures and comments; a comment and a like show, and the feed row takes them back. */
    @Test
    public void detailShowsCommentsTakesACommentAndALike() {
        signIn(1);
        FeedBackActivity feed = openFeed();
        FeedbackDetailActivity detail = openDetail(feed, "店铺转化率");
        assertNotNull(text(detail, "李华"));
        assertNotNull(text(detail, "店铺转化率提高了不少\n推荐大家看看"));

        comment(detail, "我也准备去学");
        waitFor(() -> text(detail, "我也准备去学") != null);
        // The new comment raises the comment count to two, and user 1's like then raises the like
        // count to two.
        assertEquals("2", text(detail, R.id.text_commit));
        click(detail.findViewById(R.id.linear_like));
        waitFor(() -> "2".equals(text(detail, R.id.text_like)));

        detail.onBackPressed();
        // The detail was launched by hand, not by the feed, so the result code and data it set
        // when going back are passed to the feed's result handler here. The feed row then shows
        // both new counts.
        shadowOf(feed).receiveResult(detailRequest, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        waitFor(() -> "2".equals(text(row(feed, "店铺转化率"), R.id.text_commit)));
        assertEquals("2", text(row(feed, "店铺转化率"), R.id.text_like));
    }

    /** A like counts once per user: the second is refused and the count stays. */
    @Test
    public void aLikeCountsOncePerUser() {
        signIn(3);
        FeedBackActivity feed = openFeed();
        FeedbackDetailActivity detail = openDetail(feed, "店铺转化率");
        // User 3 has already liked this feedback, which shows one like.
        assertEquals("1", text(detail, R.id.text_like));

        click(detail.findViewById(R.id.linear_like));
        waitForToast("您已经赞过了");
        assertEquals("1", text(detail, R.id.text_like));
        // Feedback 1 still has exactly one like row, so the refused like stored nothing.
        assertEquals(1, server.store.where("feedback_likes", l -> "1".equals(l.get("feedbackId").getAsString())).size());
    }

    /** A comment shows on the detail and reaches the feedback's author as a new message. */
    @Test
    public void aCommentShowsOnTheDetailAndAsTheAuthorsUnreadMessage() {
        signIn(3);
        FeedBackActivity feed = openFeed();
        FeedbackDetailActivity detail = openDetail(feed, "网络的时候也能播放");
        comment(detail, "请问怎么下载课程");
        waitFor(() -> text(detail, "请问怎么下载课程") != null);

        // Signed in as the author, the reopened feed's notice counts unread messages, two
        // including the new comment.
        signIn(1);
        FeedBackActivity authorsFeed = openFeed();
        assertEquals("您有2条新信息", text(authorsFeed, R.id.tv_notice));
        click(authorsFeed.findViewById(R.id.tv_notice));
        FeedbackMsgActivity msgs = next(FeedbackMsgActivity.class);
        waitFor(() -> text(msgs, "请问怎么下载课程") != null);
        // The message also shows the commenter's name.
        assertNotNull(text(msgs, "王芳"));
    }
}
