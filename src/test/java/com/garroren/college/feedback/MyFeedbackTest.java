package com.garroren.college.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

        click(mine.findViewById(R.id.my_rl));
        pickFromAlbum(mine);
        // the system crop screen writes its picture where it is told
        Intent crop = startedAction("com.android.camera.action.CROP");
        Uri output = crop.getParcelableExtra("output");
        new File(output.getPath()).getParentFile().mkdirs();
        Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        shadowOf(mine).receiveResult(crop, Activity.RESULT_OK, null);

        // the upload service (AliUploadService) sends it
        runStartedServices();
        waitForToast("修改成功");
        String url = server.store.find("feedback_bg", "userId", "1").get("pic").getAsString();
        assertTrue(url, url.startsWith(server.url() + "uploads/"));
    }
}
