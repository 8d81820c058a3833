/*
 * Tests the comment tab of course 1's page against the store's comment rows. commentTab switches
 * tabs and waits for the reload, which gives five comments. Writing goes through send, which fills
 * the input and taps send. The page checks for empty and short text before it checks sign-in, and
 * a reply stores the quoted original after the typed text. Likes are read from the newest
 * comment's row, which is looked up afresh each time because rows are rebound when the server
 * answers.
 */
package com.garroren.college.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The course page's comments: pages of them, writing, replying, liking. */
public class CommentTest extends DetailTestSupport {
    /**
     * Text of the comment that heads the first page. Its row is the one the tests like and reply
     * to.
     */
    private static final String NEWEST = "听完马上调整了店里的陈列，效果不错。";

    /** The comment tab, once it has loaded the comments anew (the page shows them before). */
    private static CourseDetailActivity commentTab(CourseDetailActivity page) {
        click(page.findViewById(R.id.course_ll_tab_comment));
        waitForCalls();
        // Five rows is the first page; the paging test shows two more arriving after a scroll.
        assertEquals(5, comments(page).size());
        return page;
    }

    /** The like button of the newest comment's row. */
    private static View like(CourseDetailActivity page) {
        return row((RecyclerView) page.findViewById(R.id.recycleview), NEWEST).findViewById(R.id.course_comment_ll_favour);
    }

    private static String likes(CourseDetailActivity page) {
        return text(like(page), R.id.course_comment_tv_favourcount);
    }

    private static void send(CourseDetailActivity page, String text) {
        ((EditText) page.findViewById(R.id.edit_comment)).setText(text);
        click(page.findViewById(R.id.edit_botton));
    }

    @Test
    public void writeACommentAndReplyToOne() {
        signIn(1);
        CourseDetailActivity page = commentTab(openCourse("1"));
        send(page, "这门课让我重新想了想自己的小店。");
        waitFor(() -> comments(page).get(0).equals("这门课让我重新想了想自己的小店。"));
        waitForToast("留言成功");
        RecyclerView list = page.findViewById(R.id.recycleview);
        assertTrue(texts(row(list, "这门课让我重新想了想自己的小店。")).contains("张明"));

        EditText edit = page.findViewById(R.id.edit_comment);
        // A sent comment clears the input.
        assertEquals("", edit.getText().toString());
        click(row(list, NEWEST).findViewById(R.id.course_comment_ll_comment));
        // Tapping a row's comment button makes the next send a reply, which the hint shows.
        assertEquals("回复: 赵强", edit.getHint().toString());
        send(page, "同意，陈列改了以后客人停留更久。");
        // The stored reply is the typed text, a space, then the reply marker followed by the
        // original comment.
        String reply = "同意，陈列改了以后客人停留更久。 //回复赵强:" + NEWEST;
        waitFor(() -> comments(page).get(0).equals(reply));
        JsonObject stored = server.store.find("course_comments", "content", reply);
        // The parent id ties the reply to the newest comment, whose id is 7.
        assertEquals("7", Store.text(stored, "p_msg_id"));
        assertEquals("1", Store.text(stored, "user_id"));
    }

    @Test
    public void emptyOrShortCommentsAreRefusedAndAGuestIsSentToSignIn() {
        CourseDetailActivity page = commentTab(openCourse("1"));
        // Whitespace-only text counts as empty, and short text is refused before sign-in is
        // checked. Only the third, long enough, reaches the guest check.
        send(page, "   ");
        assertEquals("留言不能为空哦", toast());
        send(page, "讲得很好");
        assertEquals("再多说点吧", toast());
        send(page, "讲得很好，推荐大家都来听一听。");
        assertEquals("登录后才可以留言", toast());
        started(LoginActivity.class);
        // None of the refused comments reached the store, which still holds its eight rows.
        assertEquals(8, server.store.rows("course_comments").size());

        // a guest's like is refused by the server, which sends the guest to sign in
        click(like(page));
        started(LoginActivity.class);
        // The guest's like added no row to the three stored likes.
        assertEquals(3, server.store.rows("course_comment_likes").size());
    }

    @Test
    public void aLikeCountsOncePerUser() {
        signIn(1);
        CourseDetailActivity page = commentTab(openCourse("1"));
        // Comment 7 starts with two likes, none of them from user 1. The first click makes three,
        // and the server refuses the second.
        assertEquals("2", likes(page));
        assertFalse(like(page).isSelected());

        // the list binds its rows anew once the server answers: read the row each time
        click(like(page));
        waitFor(() -> "3".equals(likes(page)));
        assertTrue(like(page).isSelected());
        click(like(page));
        waitForToast("您已经赞过了");
        assertEquals("3", likes(page));
        // Three like rows for comment 7 show that the refused like stored nothing.
        assertEquals(3, server.store.where("course_comment_likes", l -> "7".equals(Store.text(l, "comment_id"))).size());

        // opened again, the page shows the server's count and this user's like
        CourseDetailActivity again = commentTab(openCourse("1"));
        assertTrue(like(again).isSelected());
        assertEquals("3", likes(again));
    }

    @Test
    public void commentPagesStopAtTheLast() {
        // A guest's view pages as well, and the first page starts with the newest comment.
        CourseDetailActivity page = commentTab(openCourse("1"));
        RecyclerView list = page.findViewById(R.id.recycleview);
        List<String> first = comments(page);
        assertEquals(NEWEST, first.get(0));

        scrollToEnd(list);
        // One scroll loads the remaining two, seven in all; index 6 is the last of them.
        waitFor(() -> comments(page).size() == 7);
        assertEquals("讲得很实在，摆摊那段经历特别有共鸣。", comments(page).get(6));

        scrollToEnd(list);
        // A further scroll loads nothing and shows the end footer instead.
        waitFor(() -> withText(layOut(list), "没有更多了") != null);
        assertEquals(7, comments(page).size());
    }
}
