package com.garroren.college.circle;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Circle tests: sign-in through the login screen, circle rows in the stand-in server's state,
 * the device's media store, the app's started services run as the device runs them, and dialogs.
 */
public abstract class CircleTestBase extends AppTestBase {

    /** The user granted the app's permissions at an earlier start. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Signs the seed user in through the login screen (seed password 123456). */
    protected static void signIn(String phone) {
        signIn(phone, "123456");
    }

    protected JsonObject row(String table, String json) {
        return server.store.insert(table, JsonParser.parseString(json).getAsJsonObject());
    }

    /** A circle with its owner; returns its id. */
    protected String circle(String name, String ownerId, String power) {
        String id = row("circles", "{circleName:'" + name + "',circleDes:'" + name + "的简介',circlePic:'',circlePower:'" + power
                + "',circleOwner:'" + ownerId + "',time:'2026-01-01 10:00:00'}").get("id").getAsString();
        member(id, ownerId, "1");
        return id;
    }

    protected void member(String circleId, String userId, String identity) {
        row("members", "{circleId:'" + circleId + "',userId:'" + userId + "',identity:'" + identity + "',isTop:'0',time:'2026-01-02 10:00:00'}");
    }

    protected List<JsonObject> members(String circleId) {
        return server.store.where("members", m -> circleId.equals(m.get("circleId").getAsString()));
    }

    protected String identity(String circleId, String userId) {
        for (JsonObject m : members(circleId)) {
            if (userId.equals(m.get("userId").getAsString())) return m.get("identity").getAsString();
        }
        return null;
    }

    /** The screen the activity opens once its server call has come back. */
    protected static <T extends Activity> T opened(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** Clicks the positive button of the dialog on screen. */
    protected static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the services the app started, as the device would. */
    protected static void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Answers the crop screen the activity opened with a cropped picture. */
    protected static void answerCrop(Activity activity) {
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        data.setData(crop.getData());
        data.putExtra("data", Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, data);
        waitFor(() -> true);
    }

    /** A picture on the device: a file in an album folder, listed by the media store. */
    protected File devicePicture(String album, String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), album);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.BUCKET_ID, album.hashCode());
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        v.put(MediaStore.Images.Media.DATA, f.getPath());
        media().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return f;
    }

    /** An mp3 on the device, listed by the media store with its duration. */
    protected File deviceAudio(String folder, String name, int durationMs) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Audio.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Audio.Media.DATA, f.getPath());
        v.put(MediaStore.Audio.Media.ALBUM, folder);
        v.put(MediaStore.Audio.Media.ARTIST, "");
        v.put(MediaStore.Audio.Media.DURATION, durationMs);
        v.put(MediaStore.Audio.Media.SIZE, f.length());
        media().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
        return f;
    }

    private MediaStoreProvider mediaStore;

    private MediaStoreProvider media() {
        if (mediaStore == null) {
            mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        }
        return mediaStore;
    }

    /** Every shown text under the view, in order. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The row of the list that shows the text. */
    protected static View rowWith(android.view.ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The titles of the long-press menu of the row; picks the one given, when given. */
    protected static String longPress(View row, String pick) {
        com.android.internal.view.menu.ContextMenuBuilder menu = new com.android.internal.view.menu.ContextMenuBuilder(row.getContext());
        row.createContextMenu(menu);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append('|');
            if (menu.getItem(i).getTitle().toString().equals(pick)) menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
        }
        waitFor(() -> true);
        return titles.toString();
    }

    /** Clicks an entry of the pop-up window on screen. */
    protected static void popup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Picks the first picture of the first album, as the user does, and confirms. */
    protected static void pickPicture(Activity from) {
        com.garroren.college.ui.findimg.SelectPicActivity buckets = next(from, com.garroren.college.ui.findimg.SelectPicActivity.class);
        shadowOf((android.widget.ListView) buckets.findViewById(R.id.gridview)).performItemClick(0);
        com.garroren.college.ui.findimg.ImageGridActivity grid = next(buckets, com.garroren.college.ui.findimg.ImageGridActivity.class);
        ((android.widget.GridView) grid.findViewById(R.id.gridview)).getChildAt(0).performClick();
        grid.findViewById(R.id.bt).performClick();
        waitFor(() -> true);
    }

    /** The device's media store: rows inserted per content URI, answered with the asked columns. */
    public static class MediaStoreProvider extends ContentProvider {
        private final List<Uri> uris = new ArrayList<>();
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues v = new ContentValues(values);
            v.put("_id", rows.size() + 1);
            uris.add(uri);
            rows.add(v);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                if (!uris.get(i).equals(uri)) continue;
                Object[] r = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) r[j] = rows.get(i).get(projection[j]);
                c.addRow(r);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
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
}
