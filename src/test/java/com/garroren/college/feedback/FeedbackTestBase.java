package com.garroren.college.feedback;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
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
import com.garroren.college.utils.BitmapUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the feedback tests: sign-in, the feed from the Square tab, views by text, the album.
 * A tall screen, so that the lists lay out every row the seed holds.
 */
@Config(qualifiers = "w360dp-h1600dp")
abstract class FeedbackTestBase extends AppTestBase {

    /**
     * The picked pictures are kept statically by the app; a test starts with none. So is
     * ButterKnife's click debounce, re-armed only by a main-looper task an earlier test may not
     * have run.
     */
    @Before
    public void noPickedPicturesAndClicksArmed() throws Exception {
        BitmapUtil.tempSelectBitmap.clear();
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /** What the activity last started for a result of the given class (passing over permission requests). */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> cls) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(from).getNextStartedActivityForResult();
        } while (started.intent.getComponent() == null || !cls.getName().equals(started.intent.getComponent().getClassName()));
        return started;
    }

    /** Signs a seed user (1380000000N, password 123456) in through the login screen. */
    protected static void signIn(String userId) {
        shadowOf(Looper.getMainLooper()).idle();
        signIn("1380000000" + userId, "123456");
    }

    /** The feed as the user reaches it: home screen, Square tab, the feedback entry. */
    protected FeedBackActivity openFeed() {
        HomeActivity home = launch(HomeActivity.class, null);
        click(home.findViewById(R.id.btn_square));
        waitFor(() -> home.findViewById(R.id.square_feedback_layout) != null);
        click(home.findViewById(R.id.square_feedback_layout));
        FeedBackActivity feed = next(home, FeedBackActivity.class);
        waitFor(() -> text(feed, "网络的时候也能播放") != null);
        return feed;
    }

    /** Clicks as a user does, after what the app has queued (ButterKnife re-arms its clicks there). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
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

    static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the item at the position of the list in the popup shown last. */
    static void clickPopupItem(int listId, int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> list = popup.getContentView().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** A picture in the phone's gallery, as the media store lists it. */
    protected File galleryPicture() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "gallery_1.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(server.getClass().getResourceAsStream("files/feedback_1.png").readAllBytes());
        }
        Gallery.picture = file.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        return file;
    }

    /** The phone's media store, holding one picture. */
    public static class Gallery extends ContentProvider {
        static String picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"1", picture});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** From the photo popup shown by the activity: album, the first picture, done; the result goes back. */
    protected void pickFromAlbum(Activity from) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.item_popupwindows_Photo));
        ShadowActivity.IntentForResult started = startedForResult(from, AlbumActivity.class);
        AlbumActivity album = launch(AlbumActivity.class, started.intent);
        AdapterView<?> grid = album.findViewById(R.id.album_grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        click(album.findViewById(R.id.album_ok));
        shadowOf(from).receiveResult(started.intent, shadowOf(album).getResultCode(), null);
    }
}
