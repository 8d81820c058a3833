package com.garroren.college.message;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check when Home opens from the splash. */
public class UpdateTest extends MessageTestSupport {

    private static Dialog updateDialog() {
        waitFor(() -> shownDialog() != null);
        Dialog d = shownDialog();
        assertEquals("发现新版本", texts(d.getWindow().getDecorView()).get(0));
        return d;
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadedAndOpened() throws Exception {
        HomeActivity home = openHome();
        Dialog offer = updateDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains("\n消息中心改版，修复已知问题\n"));
        assertNotNull(button(offer, Dialog.BUTTON_NEGATIVE));

        button(offer, Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !offer.isShowing());
        Dialog download = shownDialog();
        ProgressBar bar = download.findViewById(R.id.down_pb);
        TextView progress = download.findViewById(R.id.progress);
        waitFor(() -> "下载完成。".equals(progress.getText().toString()));
        byte[] apk;
        try (InputStream in = new URL(server.url() + "files/college-1.1.apk").openStream()) {
            apk = in.readAllBytes();
        }
        assertEquals(apk.length, bar.getMax());

        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "wscollege/wscollege.apk");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void theSameVersionIsNotOffered() {
        server.store.delete("versions", v -> !"1.0".equals(v.get("version_num").getAsString()));
        openHome();
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shownDialog());
    }

    @Test
    public void aForcedVersionCannotBeDeclined() {
        server.store.find("versions", "version_num", "1.1").addProperty("force_update", "1");
        HomeActivity home = openHome();
        Dialog offer = updateDialog();
        assertNull(button(offer, Dialog.BUTTON_NEGATIVE));
        offer.onBackPressed();
        assertTrue(offer.isShowing());
    }
}
