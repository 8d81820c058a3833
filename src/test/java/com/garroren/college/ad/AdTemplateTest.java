/*
 * Edits the advertiser's ad template from the ad list's title bar. One test fills in the picture
 * by answering the camera and crop requests, pastes the link from the clipboard, saves and checks
 * the stored row. The other test checks that an empty title is refused. Both read results from the
 * editor's views and from the server store.
 */
package com.garroren.college.ad;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 广告模板: the template's picture, title, words and link, saved as the advertiser's new template. */
public class AdTemplateTest extends AdTestSupport {

    /**
     * Waits until the editor shows the given title loaded from the server. It is also used after a
     * save to confirm that the editor now loads the new template.
     */
    private static AdTemplateActivity openTemplate(AdManageActivity list, String shownTitle) {
        click(list.findViewById(R.id.title_right_text));
        AdTemplateActivity template = next(AdTemplateActivity.class);
        waitFor(() -> shownTitle.equals(text(template, R.id.ad_template_title)));
        return template;
    }

    /** Takes a picture with the camera and crops it, as the camera and crop screens answer. */
    private static void takePicture(AdTemplateActivity template) throws Exception {
        // The picture opens a popup, and its first item asks for the camera.
        click(template.findViewById(R.id.ad_template_img));
        popup(R.id.mcu_item1);
        Intent camera = startedAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // the camera writes the file behind the app's file-provider address (external/...)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app's output address is mapped to a file by taking the part after /external/ under
        // external storage. For example, /external/a/b.jpg becomes a/b.jpg there.
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            // A blank 40 by 30 JPEG stands as the photo the camera took.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera's result goes back to the editor, which then asks for a crop that answerCrop
        // answers.
        shadowOf(template).receiveResult(camera, Activity.RESULT_OK, null);
        answerCrop(template);
    }

    @Test
    public void savesANewTemplateWithAPictureFromTheCamera() throws Exception {
        AdManageActivity list = openAdList();
        AdTemplateActivity template = openTemplate(list, "张明网店");
        takePicture(template);
        ((TextView) template.findViewById(R.id.ad_template_title)).setText("张明网店春季上新");
        ((TextView) template.findViewById(R.id.ad_template_desc)).setText("新品八折");
        ((ClipboardManager) template.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "http://shop.example/spring"));
        // Paste copies the clipboard's text into the link field.
        click(template.findViewById(R.id.ad_template_paste));
        assertEquals("http://shop.example/spring", text(template, R.id.ad_template_link));

        click(template.findViewById(R.id.title_right_text));
        // The save starts services that Robolectric does not run by itself, so they are run before
        // waiting for the editor to close.
        runStartedServices();
        waitFor(template::isFinishing);
        waitForToast("保存成功");
        JsonObject saved = server.store.find("ad_templates", "title", "张明网店春季上新");
        assertEquals("新品八折", saved.get("desc").getAsString());
        assertEquals("http://shop.example/spring", saved.get("adUrl").getAsString());
        // The stored picture path under uploads/ shows that the photo reached the server.
        assertTrue(saved.get("img").getAsString().startsWith("uploads/"));
        // Reopening shows the new title, so the saved template is now the one the editor loads.
        openTemplate(list, "张明网店春季上新");
    }

    @Test
    public void anEmptyTitleIsRefused() {
        AdManageActivity list = openAdList();
        AdTemplateActivity template = openTemplate(list, "张明网店");
        ((TextView) template.findViewById(R.id.ad_template_title)).setText("");
        click(template.findViewById(R.id.title_right_text));
        assertEquals("标题不能为空！", toast());
        // The store still holds only the seeded template, so nothing was saved.
        assertEquals(1, server.store.rows("ad_templates").size());
    }
}
