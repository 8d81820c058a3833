/*
 * Publishes feedback from the user's own page and checks the refusals. openMine fills the shared
 * field mine and publishFromMine fills asked, so publishFromMine needs openMine first. asked is
 * the Intent the publish screen was launched with, and it is reused to hand the screen's result
 * back to mine. The helpers fill the form as a user would, and the tests check either the toast on
 * each refusal or the feedback rows the store gains.
 */
package com.garroren.college.feedback;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;
import com.garroren.college.ui.activity.feedback.PublishFeedbackActivity;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.widget.dialog.PicFragmentDialog;
import com.garroren.college.widget.zoomimage.PhotoView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PublishTest extends FeedbackTestBase {

    private MyFeedBackActivity mine;
    /**
     * receiveResult routes a result by this exact Intent, so it must be the one the publish screen
     * was started from.
     */
    private Intent asked;

    private void openMine() {
        signIn(1);
        FeedBackActivity feed = openFeed();
        click(feed.findViewById(R.id.title_right_image_icon));
        mine = next(MyFeedBackActivity.class);
        waitFor(() -> text(mine, "网络的时候也能播放") != null);
    }

    private PublishFeedbackActivity openPublish() {
        openMine();
        return publishFromMine();
    }

    private PublishFeedbackActivity publishFromMine() {
        click(mine.findViewById(R.id.imageview_publish_feedback));
        // started takes the Intent the click asked for; launch then creates the screen from it.
        asked = started(PublishFeedbackActivity.class);
        PublishFeedbackActivity publish = launch(PublishFeedbackActivity.class, asked);
        // the feedback types for its type pop-up
        waitForCalls();
        return publish;
    }

    /** Types as a user does: the text box takes the focus first. */
    private static void type(PublishFeedbackActivity publish, String text) {
        EditText edit = publish.findViewById(R.id.edittext);
        edit.requestFocus();
        edit.setText(text);
    }

    private static PicFragmentDialog preview(PublishFeedbackActivity publish) {
        // Null until a cell holding a picture is tapped; the preview waits rely on that.
        return (PicFragmentDialog) publish.getSupportFragmentManager().findFragmentByTag("PicFragmentDialog");
    }

    private static void clickCell(PublishFeedbackActivity publish, int position) {
        GridView grid = publish.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The type pop-up's second type, 产品建议. */
    private static void chooseType(PublishFeedbackActivity publish) {
        click(publish.findViewById(R.id.linear_type));
        clickPopupItem(R.id.lv_popup_list, 1);
    }

    /** The add cell → the album's first picture; waits until it is readied for sending. */
    private void addAlbumPicture(PublishFeedbackActivity publish) {
        // On an empty form cell 0 is the add cell; once a picture is picked, that cell holds the
        // picture, which the preview tap relies on.
        clickCell(publish, 0);
        pickFromAlbum(publish);
        // tempSelectBitmap is a static list, so a size of exactly 1 also shows that no earlier
        // picture was left in it.
        waitFor(() -> BitmapUtil.tempSelectBitmap.size() == 1 && BitmapUtil.tempSelectBitmap.get(0).sdPath != null);
    }

    /** A type, a text and a picture from the album (previewed) are sent; the new feedback shows on my page. */
    @Test
    public void publishedFeedbackWithAPictureShowsOnMyPage() throws Exception {
        devicePicture("Camera", "gallery_1.png");
        PublishFeedbackActivity publish = openPublish();
        chooseType(publish);
        assertEquals("产品建议", text(publish, R.id.text_type));
        type(publish, "课程的讲义能不能也放到下载里");
        addAlbumPicture(publish);

        clickCell(publish, 0);
        // The dialog alone is not enough: its PhotoView must also hold the loaded picture.
        waitFor(() -> preview(publish) != null && ((PhotoView) preview(publish).getView().findViewById(R.id.imageview)).getDrawable() != null);
        preview(publish).dismiss();

        click(publish.findViewById(R.id.title_right_text));
        waitFor(publish::isFinishing);
        // The finished screen's result goes back to mine, which then shows the new feedback.
        shadowOf(mine).receiveResult(asked, shadowOf(publish).getResultCode(), null);
        waitFor(() -> text(mine, "讲义能不能也放到下载里") != null);
        List<JsonObject> added = server.store.where("feedbacks", f -> f.get("desc").getAsString().startsWith("课程的讲义"));
        // Type id 2 is stored for the pop-up's second entry.
        assertEquals("2", added.get(0).get("typeId").getAsString());
        assertEquals(1, added.get(0).getAsJsonArray("pics").size());
    }

    /** No type, a text under 10 characters or no picture: nothing is sent. */
    @Test
    public void publishRefusesWithoutTypeShortTextOrPicture() {
        PublishFeedbackActivity publish = openPublish();
        type(publish, "课程的讲义能不能也放到下载里");
        // The checks run in the order type, length, picture: each later toast appears only once
        // the earlier fields pass.
        click(publish.findViewById(R.id.title_right_text));
        assertEquals("分类不能为空", toast());

        chooseType(publish);
        type(publish, "太短了");
        click(publish.findViewById(R.id.title_right_text));
        assertEquals("内容不少于10字", toast());

        type(publish, "课程的讲义能不能也放到下载里");
        click(publish.findViewById(R.id.title_right_text));
        assertEquals("图片不能为空", toast());
        // Four rows, the same as before any attempt.
        assertEquals("only the seed's", 4, server.store.rows("feedbacks").size());
    }

    /** A new header picture from the album first: publish starts with no picture, and sends the one picked there. */
    @Test
    public void headerPictureIsNotCarriedIntoPublish() throws Exception {
        File picture = devicePicture("Camera", "gallery_1.png");
        openMine();
        changeHeader(mine, picture);
        PublishFeedbackActivity publish = publishFromMine();
        chooseType(publish);
        type(publish, "课程的讲义能不能也放到下载里");
        click(publish.findViewById(R.id.title_right_text));
        // Publishing right after changing the header still finds no picture.
        assertEquals("图片不能为空", toast());

        addAlbumPicture(publish);
        click(publish.findViewById(R.id.title_right_text));
        waitFor(publish::isFinishing);
        List<JsonObject> added = server.store.where("feedbacks", f -> f.get("desc").getAsString().startsWith("课程的讲义"));
        // One picture only: the album pick made here, without the header one.
        assertEquals(1, added.get(0).getAsJsonArray("pics").size());
    }
}
