/*
 * Walks from the Mine tab's message count to the message center and then into the activity kind's
 * list, checking the seeded titles and dates. The list is paged: reaching its end loads a second
 * page of one row and then shows an end-of-list line. Opening the newest row starts
 * WebviewActivity with its page URL, picture, description and share flag in the extras. Going back
 * to the Mine tab then shows a smaller unread count.
 */
package com.garroren.college.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garroren.college.R;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.message.ActiveInfActivity;
import com.garroren.college.ui.activity.message.MessageCenterActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab's messages: the kinds with their newest message, a kind's pages, a message's page. */
public class MessageCenterTest extends MessageTestSupport {

    /** The rows' views, the list laid out tall enough for all. */
    private static List<View> rows(RecyclerView list) {
        // RecyclerView creates only the rows it has room for, so the list is measured and laid out
        // at 1080 by 20000 pixels, enough for every row here; the loop then keeps only children
        // that have a title view, which leaves out a footer row without one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_title) != null) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    /**
     * Returns the titles in on-screen order; each call lays the list out again, so it follows the
     * adapter's current rows, which is why waitFor can poll it.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(text(row, R.id.tv_title));
        }
        return out;
    }

    @Test
    public void mineTabOpensTheKindsAndAKindsPagedMessages() {
        signIn(2);
        HomeActivity home = openHomeSkippingUpdate();
        View mine = openTab(home, R.id.btn_mine);
        View count = mine.findViewById(R.id.my_msg_count);
        // The count view becomes visible only once the unread count has loaded.
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("9", ((android.widget.TextView) count).getText().toString());

        click(mine.findViewById(R.id.my_message));
        MessageCenterActivity center = next(MessageCenterActivity.class);
        View root = center.getWindow().getDecorView();
        assertEquals("暑期学习月", text(root, R.id.text_active));
        assertEquals("2025-06-30 08:00", text(root, R.id.text_date_active));
        assertEquals("系统维护通知", text(root, R.id.text_system_mesage));
        assertEquals(View.VISIBLE, root.findViewById(R.id.textview_acti).getVisibility());

        click(root.findViewById(R.id.active_inf));
        // Opening the activity kind hides its marker in the center straight away, before the next
        // screen is checked.
        assertEquals(View.GONE, root.findViewById(R.id.textview_acti).getVisibility());
        ActiveInfActivity kind = next(ActiveInfActivity.class);
        assertTrue(texts(kind).contains("活动资讯"));
        RecyclerView list = kind.findViewById(R.id.recycleview);
        List<String> page1 = Arrays.asList("暑期学习月", "线下沙龙报名", "学习达人评选", "直播带货训练营", "创业故事征集");
        // The first page holds five rows, the newest first.
        waitFor(() -> titles(list).equals(page1));

        // the end of the list asks for the next page, then finds no more
        scrollToEnd(list);
        // Scrolling to the end loads page two, which adds a single row.
        waitFor(() -> titles(list).size() == 6);
        assertEquals("春季开学季", titles(list).get(5));
        scrollToEnd(list);
        // A second scroll finds no more rows, and the list shows its end text.
        waitFor(() -> texts(list).contains("没有更多了"));

        // the newest one has a page: it opens with its title, picture and description
        View first = rows(list).get(0);
        assertEquals("暑期学习月", text(first, R.id.tv_title));
        // The detail marker is visible on this row, and a click on its card opens the page.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_showdetail).getVisibility());
        click(first.findViewById(R.id.cardview));
        WebviewActivity web = next(WebviewActivity.class);
        assertTrue(texts(web).contains("暑期学习月"));
        Bundle page = web.getIntent().getExtras();
        // The page and picture addresses are the test server's base URL plus a file path, so they
        // follow whatever address the server runs on.
        assertEquals(server.url() + "files/message_1.html", page.getString("url"));
        assertEquals("暑期学习月", page.getString("title"));
        assertEquals(server.url() + "files/message_1.png", page.getString("imgUrl"));
        assertEquals("七月每学完一门课程，额外赠送2个学分。", page.getString("desc"));
        assertTrue(page.getBoolean("show_share"));

        // what the user read no longer counts as new on the Mine tab
        click(home.findViewById(R.id.btn_mine));
        // The count drops from 9 to 3 once the tab is shown again; the test waits because the
        // count reloads.
        waitFor(() -> "3".equals(((android.widget.TextView) count).getText().toString()));
    }
}
