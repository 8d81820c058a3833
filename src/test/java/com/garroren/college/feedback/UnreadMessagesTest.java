/*
 * Follows the feed's new-message banner for user 1 into the message list; one test goes on to a
 * message's feedback detail, and the other clears the list and then asks for all messages.
 */
package com.garroren.college.feedback;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.feedback.FeedbackMsgActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class UnreadMessagesTest extends FeedbackTestBase {

    /** The feed's banner opens the new messages; a row opens the feedback it is about. */
    @Test
    public void bannerOpensTheNewMessagesAndARowTheDetail() {
        signIn(1);
        FeedBackActivity feed = openFeed();
        click(feed.findViewById(R.id.tv_notice));
        FeedbackMsgActivity msgs = next(FeedbackMsgActivity.class);
        waitFor(() -> text(msgs, "离线播放确实好用") != null);
        assertNotNull(text(msgs, "李华"));
        assertNull("read before", text(msgs, "赞了你的反馈"));

        // row climbs from the text to the ancestor with id relate, which is taken as the message
        // row here.
        click(row(msgs, "离线播放确实好用", R.id.relate));
        FeedbackDetailActivity detail = next(FeedbackDetailActivity.class);
        waitFor(() -> text(detail, "网络的时候也能播放") != null);
    }

    /** Clearing empties the list; opened again, even with the read ones, nothing is left. */
    @Test
    public void clearingEmptiesTheUnreadList() {
        signIn(1);
        FeedBackActivity feed = openFeed();
        click(feed.findViewById(R.id.tv_notice));
        FeedbackMsgActivity msgs = next(FeedbackMsgActivity.class);
        waitFor(() -> text(msgs, "离线播放确实好用") != null);

        click(msgs.findViewById(R.id.title_right_text));
        waitFor(() -> text(msgs, "离线播放确实好用") == null);
        // No feedback_msgs row for user 1 is left in the store, so clearing deletes the messages
        // rather than marking them read.
        assertEquals(0, server.store.where("feedback_msgs", m -> "1".equals(m.get("toUserId").getAsString())).size());

        // This view asks for all messages, read ones too; the empty notice shows that none remain.
        click(msgs.findViewById(R.id.textview));
        waitFor(() -> text(msgs, "暂无消息") != null);
        assertNull(text(msgs, "赞了你的反馈"));
    }
}
