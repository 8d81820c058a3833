/*
 * User 3 opens an article and taps two comments. Their own reply is deleted after confirming: it
 * leaves the list and the store, and the count drops from 2 to 1. Another user's comment instead
 * opens the reply editor, hinted with that author, and stays in the store.
 */
package com.garroren.college.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;

import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Deleting a comment removes only one's own; another's comment is answered instead. */
public class CommentRulesTest extends StudyTestSupport {

    @Test
    public void deletingACommentRemovesOnlyOnesOwn() {
        signIn(3);
        StudyArticleDetailActivity detail = openArticle("新手开店的三个建议", "很实用，谢谢分享");
        RecyclerView list = detail.findViewById(R.id.recycleview);

        // The same tap on a comment's relative view deletes or replies, depending on who wrote the
        // comment.
        click(row(list, "回复@张明:不客气，一起进步").findViewById(R.id.relative));
        answer("确定要删除这条评论吗", "确定");
        waitFor(() -> "1".equals(text(detail, R.id.text_commit)));
        assertNull(row(list, "回复@张明:不客气，一起进步"));
        assertNull(server.store.find("comments", "id", "2"));

        click(row(list, "很实用，谢谢分享").findViewById(R.id.relative));
        waitFor(() -> detail.findViewById(R.id.linear_edit_layout).getVisibility() == View.VISIBLE);
        // The hint names the tapped comment's author, so the new comment goes to them as a reply.
        assertEquals("回复@张明:", ((EditText) detail.findViewById(R.id.edit_comment)).getHint().toString());
        assertNotNull(server.store.find("comments", "id", "1"));
    }
}
