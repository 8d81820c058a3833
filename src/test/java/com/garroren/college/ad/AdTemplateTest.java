package com.garroren.college.ad;

import android.app.Activity;
import android.app.Service;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 广告模板: the template's picture, title, words and link, saved as the advertiser's new template. */
public class AdTemplateTest extends AdTestSupport {

    private static AdTemplateActivity openTemplate(AdManageActivity list, String shownTitle) {
        list.findViewById(R.id.title_right_text).performClick();
        AdTemplateActivity template = next(list, AdTemplateActivity.class);
        waitFor(() -> shownTitle.equals(text(template, R.id.ad_template_title)));
        return template;
    }

    /** Takes a picture with the camera and crops it, as the camera and crop screens answer. */
    private static void takePicture(AdTemplateActivity template) throws Exception {
        template.findViewById(R.id.ad_template_img).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mcu_item1).performClick();
        Intent camera = shadowOf(template).getNextStartedActivityForResult().intent;
        // the camera writes the file behind the app's file-provider address (external/...)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(template).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(template).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        data.setData(crop.getData());
        data.putExtra("data", Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        shadowOf(template).receiveResult(crop, Activity.RESULT_OK, data);
        waitFor(() -> true);
    }

    /** Runs the services the app started (the upload among them), as the device would. */
    private static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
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
        template.findViewById(R.id.ad_template_paste).performClick();
        assertEquals("http://shop.example/spring", text(template, R.id.ad_template_link));

        template.findViewById(R.id.title_right_text).performClick();
        runStartedServices();
        waitFor(template::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject saved = server.store.find("ad_templates", "title", "张明网店春季上新");
        assertEquals("新品八折", saved.get("desc").getAsString());
        assertEquals("http://shop.example/spring", saved.get("adUrl").getAsString());
        assertTrue(saved.get("img").getAsString().startsWith("uploads/"));
        openTemplate(list, "张明网店春季上新");
    }

    @Test
    public void anEmptyTitleIsRefused() {
        AdManageActivity list = openAdList();
        AdTemplateActivity template = openTemplate(list, "张明网店");
        ((TextView) template.findViewById(R.id.ad_template_title)).setText("");
        template.findViewById(R.id.title_right_text).performClick();
        waitFor(() -> true);
        assertEquals("标题不能为空！", toast());
        assertEquals(1, server.store.rows("ad_templates").size());
    }
}
