/*
 * Goes from the feed's title icon to the user's own feedback page, checks that it lists the user's
 * feedback but not another's, then replaces its header picture through album, crop and upload.
 */
package com.garroren.college.feedback;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MyFeedbackTest extends FeedbackTestBase {

    /** The feed's title icon opens my page; its header picture is picked, cropped, uploaded and saved. */
    @Test
    public void myPageListsMineAndChangesTheHeaderPicture() throws Exception {
        signIn(1);
        File picture = devicePicture("Camera", "gallery_1.png");
        FeedBackActivity feed = openFeed();
        click(feed.findViewById(R.id.title_right_image_icon));
        MyFeedBackActivity mine = next(MyFeedBackActivity.class);
        waitFor(() -> text(mine, "网络的时候也能播放") != null);
        assertNull(text(mine, "店铺转化率"));
        assertNotNull(text(mine, "张明"));

        changeHeader(mine, picture);
        String url = server.store.find("feedback_bg", "userId", "1").get("pic").getAsString();
        // The feedback_bg row for user 1 must hold a URL under the test server's uploads/ path,
        // showing that the cropped file was uploaded before being saved.
        assertTrue(url, url.startsWith(server.url() + "uploads/"));
    }
}
