package com.garroren.college.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.feedback.AlbumActivity;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the feedback tests: the feed from the Square tab, views by a part of their text,
 * the album. A tall screen, so that the lists lay out every row the seed holds.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class FeedbackTestBase extends AppTestBase {

    /** The feed as the user reaches it: home screen, Square tab, the feedback entry. */
    protected FeedBackActivity openFeed() {
        HomeActivity home = openHome();
        click(openTab(home, R.id.btn_square).findViewById(R.id.square_feedback_layout));
        FeedBackActivity feed = next(FeedBackActivity.class);
        waitFor(() -> text(feed, "网络的时候也能播放") != null);
        return feed;
    }

    /** The shown text view whose text contains the part, or null. */
    static TextView text(Activity activity, String part) {
        return text(activity.getWindow().getDecorView(), part);
    }

    static TextView text(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (card) holding the text. */
    static View row(Activity activity, String part) {
        return row(activity, part, R.id.cardview);
    }

    /** The row, the view of the given id, holding the text. */
    static View row(Activity activity, String part, int rowId) {
        View v = text(activity, part);
        while (v != null && v.getId() != rowId) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the item at the position of the list in the popup shown last. */
    static void clickPopupItem(int listId, int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> list = popup.getContentView().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** From the photo popup shown by the activity: album, the first picture, done; the result goes back. */
    protected void pickFromAlbum(Activity from) {
        popup(R.id.item_popupwindows_Photo);
        Intent asked = started(AlbumActivity.class);
        AlbumActivity album = launch(AlbumActivity.class, asked);
        AdapterView<?> grid = album.findViewById(R.id.album_grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(album.findViewById(R.id.album_ok));
        shadowOf(from).receiveResult(asked, shadowOf(album).getResultCode(), null);
        idle();
    }

    /** My page's header: the picture from the album, cropped by the system, uploaded and saved. */
    protected void changeHeader(MyFeedBackActivity mine, File picture) throws Exception {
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
    }
}
