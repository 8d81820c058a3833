package com.garroren.college.feedback;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.garroren.college.R;
import com.garroren.college.http.aliyunupload.AliUploadService;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyFeedbackTest extends FeedbackTestBase {

    /** The feed's title icon opens my page; its header picture is picked, cropped, uploaded and saved. */
    @Test
    public void myPageListsMineAndChangesTheHeaderPicture() throws Exception {
        signIn("1");
        File picture = galleryPicture();
        FeedBackActivity feed = openFeed();
        click(feed.findViewById(R.id.title_right_image_icon));
        MyFeedBackActivity mine = next(feed, MyFeedBackActivity.class);
        waitFor(() -> text(mine, "网络的时候也能播放") != null);
        assertNull(text(mine, "店铺转化率"));
        assertNotNull(text(mine, "张明"));

        click(mine.findViewById(R.id.my_rl));
        pickFromAlbum(mine);
        // the system crop screen writes its picture where it is told
        ShadowActivity.IntentForResult crop = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra("output");
        new File(output.getPath()).getParentFile().mkdirs();
        Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        shadowOf(mine).receiveResult(crop.intent, Activity.RESULT_OK, null);

        Application app = RuntimeEnvironment.getApplication();
        Intent upload;
        do {
            upload = shadowOf(app).getNextStartedService();
        } while (!AliUploadService.class.getName().equals(upload.getComponent().getClassName()));
        assertEquals(1, upload.getIntExtra("update_type", 0));
        Robolectric.buildService(AliUploadService.class, upload).create().startCommand(0, 1);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = server.store.find("feedback_bg", "userId", "1").get("pic").getAsString();
        assertTrue(url, url.startsWith(server.url() + "uploads/"));
    }
}
