/*
 * Searches the feed with no one signed in: the search screen is opened from the feed's title bar,
 * a word is typed and submitted with Enter, and the results must hold the matching feedback and
 * leave out another.
 */
package com.garroren.college.feedback;

import android.view.KeyEvent;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.search.SearchFeedActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class SearchTest extends FeedbackTestBase {

    /** The feed's search finds the feedback holding the word. */
    @Test
    public void feedSearchFindsFeedbackByWord() {
        FeedBackActivity feed = openFeed();
        click(feed.findViewById(R.id.title_right_search));
        SearchFeedActivity search = next(SearchFeedActivity.class);
        // The feed opens search with type "1".
        assertEquals("1", search.getIntent().getStringExtra("search_type"));
        EditText word = search.findViewById(R.id.edittext_search);
        word.setText("倍速");
        // Enter is sent as both a down and an up event, as a real key press produces.
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

        waitFor(() -> text(search, "支持倍速播放") != null);
        assertNotNull(text(search, "王芳"));
        assertNull(text(search, "店铺转化率"));
    }
}
