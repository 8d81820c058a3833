/*
 * Posts an article as user 2, a plain member, from a circle's detail list through the post editor,
 * whose content is a vertical list of parts. A title and the first text part are typed, then a
 * picture and a voice are inserted through the album screens and the audio folder and track lists,
 * bringing the editor to five parts; removing the last leaves four. The stored article must then
 * have four rows in that order, with uploaded file addresses for the picture and voice, and a
 * fresh detail list must show the title. NATIVE graphics mode makes Robolectric use real graphics
 * while the picture is handled.
 */
package com.garroren.college.circle;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.utils.audio.AudioListActivity;
import com.garroren.college.utils.audio.DirListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReleaseTest extends CircleTestBase {

    /** A circle → post: text, a picture from the album, a voice from the device, one part deleted; the article shows in the circle. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postsTextPictureAndVoice() throws Exception {
        signIn(2);
        String circleId = circle("网店交流", "1", "1");
        member(circleId, "2", "3");
        devicePicture("Camera", "shop.png");
        // 65000 ms is 65 s, which the editor shows as "01:05" below.
        deviceAudio("Music", "talk.mp3", 65000);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudyRangeDetailListActivity.class).putExtra("circleId", circleId);
        StudyRangeDetailListActivity detail = launch(StudyRangeDetailListActivity.class, open);
        waitFor(() -> line(detail).contains("网店交流"));
        click(detail.findViewById(R.id.imageview_publish_feedback));
        SCSReleaseActivity1 post = next(SCSReleaseActivity1.class);
        LinearLayout parts = post.findViewById(R.id.scs_release_content);

        ((TextView) post.findViewById(R.id.scs_release_title_text)).setText("开店第一年");
        ((TextView) parts.getChildAt(0).findViewById(R.id.scs_release_text)).setText("选品最重要");
        click(post.findViewById(R.id.scs_insert_img));
        pickPicture();
        click(post.findViewById(R.id.scs_insert_voice));
        // The dialog's choice for picking a sound from the device leads to the folder list.
        answer("温馨提示", "选择声音");
        DirListActivity dirs = next(DirListActivity.class);
        // The first folder and then the first track are clicked, reaching the mp3 placed on the
        // device above.
        shadowOf((ListView) dirs.findViewById(R.id.listview_audio)).performItemClick(0);
        AudioListActivity tracks = next(AudioListActivity.class);
        shadowOf((ListView) tracks.findViewById(R.id.listview_audio)).performItemClick(0);
        // Waits until the voice has been added; the picture and voice sit at indexes 1 and 3, as
        // the stored rows below confirm.
        waitFor(() -> parts.getChildCount() == 5);
        assertTrue(line(parts).contains("talk.mp3|01:05"));
        // Removes the last part (index 4); the confirm must be answered before the count drops
        // back to 4.
        click(parts.getChildAt(4).findViewById(R.id.scs_release_remove_but));
        answer("确定要删除词条内容吗？", "是");
        assertEquals(4, parts.getChildCount());

        click(post.findViewById(R.id.title_right_text));
        runStartedServices();
        waitFor(post::isFinishing);
        JsonObject article = server.store.find("articles", "title", "开店第一年");
        JsonArray rows = article.getAsJsonArray("rows");
        // Stored rows follow the editor's parts in order, so four parts give four rows.
        assertEquals(4, rows.size());
        assertEquals("选品最重要", rows.get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(rows.get(1).getAsJsonObject().get("content").getAsString().contains("uploads/"));
        assertTrue(rows.get(3).getAsJsonObject().get("content").getAsString().contains("uploads/"));
        // The same intent opens the circle again, and the new article must be listed there.
        StudyRangeDetailListActivity again = launch(StudyRangeDetailListActivity.class, open);
        waitFor(() -> line(again).contains("开店第一年"));
    }
}
