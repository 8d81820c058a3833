/*
 * Checks the update offer Home shows after the splash when the server lists a newer version.
 * Accepting it downloads the package behind a progress dialog whose bar maximum equals the file
 * size, saves the file on external storage and starts an install intent. A bad download address
 * ends with a toast and no dialog. With only the current version listed, nothing is offered. A
 * forced update has no cancel button and survives the back key.
 */
package com.garroren.college.message;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garroren.college.R;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The update check when Home opens from the splash. */
public class UpdateTest extends MessageTestSupport {

    /**
     * Finds the view in the dialog's window that shows this text, or null if there is none.
     */
    private static View shows(Dialog d, String text) {
        return withText(d.getWindow().getDecorView(), text);
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadedAndOpened() throws Exception {
        openHome();
        Dialog offer = dialog(UPDATE);
        assertNotNull(shows(offer, "\n消息中心改版，修复已知问题\n"));
        assertNotNull(shows(offer, "取消"));

        answer(UPDATE, "立即更新");
        assertFalse(offer.isShowing());
        Dialog download = dialog("下载中...");
        ProgressBar bar = download.findViewById(R.id.down_pb);
        TextView progress = download.findViewById(R.id.progress);
        waitFor(() -> "下载完成。".equals(progress.getText().toString()));
        byte[] apk;
        // Fetches the same package straight from the test server so that its length and bytes can
        // be compared with the download.
        try (InputStream in = new URL(server.url() + "files/college-1.1.apk").openStream()) {
            apk = in.readAllBytes();
        }
        // The bar's maximum is the package length in bytes.
        assertEquals(apk.length, bar.getMax());

        Intent install = startedAction(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved at this fixed path under external storage and must match the
        // server's file byte for byte.
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "wscollege/wscollege.apk");
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void aFailedDownloadIsToldAndItsDialogCloses() {
        // Points the offered version at a file the server does not have, so the download fails.
        server.store.find("versions", "version_num", "1.1").addProperty("download_url", "files/none.apk");
        openHome();
        answer(UPDATE, "立即更新");
        waitForToast("下载失败");
        assertNull(shownDialog("下载中..."));
    }

    @Test
    public void theSameVersionIsNotOffered() {
        // Removes every version except 1.0, the version the app reports, so nothing newer exists.
        server.store.delete("versions", v -> !"1.0".equals(v.get("version_num").getAsString()));
        openHome();
        // Waits for the pending calls, so the missing dialog is not just a check made too early.
        waitForCalls();
        assertNull(shownDialog(UPDATE));
    }

    @Test
    public void aForcedVersionCannotBeDeclined() {
        server.store.find("versions", "version_num", "1.1").addProperty("force_update", "1");
        openHome();
        Dialog offer = dialog(UPDATE);
        assertNull(shows(offer, "取消"));
        // The back key does not dismiss a forced offer.
        offer.onBackPressed();
        assertTrue(offer.isShowing());
    }
}
