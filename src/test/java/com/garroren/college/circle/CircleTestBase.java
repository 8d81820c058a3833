package com.garroren.college.circle;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.findimg.ImageGridActivity;
import com.garroren.college.ui.findimg.SelectPicActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Circle tests: circle rows in the stand-in server's state, the device's pictures and sounds, rows and menus. */
public abstract class CircleTestBase extends AppTestBase {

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

    /** Every shown text under the view, in order, each followed by '|'. */
    protected static String line(View v) {
        return String.join("|", texts(v)) + "|";
    }

    protected static String line(Activity a) {
        return line(layOut(a.getWindow().getDecorView()));
    }

    /** The row of the list that shows the text. */
    protected static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (line(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + line(list));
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
        idle();
        return titles.toString();
    }

    /** Picks the first picture of the first album, as the user does, and confirms. */
    protected static void pickPicture() {
        SelectPicActivity buckets = next(SelectPicActivity.class);
        shadowOf((android.widget.ListView) buckets.findViewById(R.id.gridview)).performItemClick(0);
        ImageGridActivity grid = next(ImageGridActivity.class);
        click(((android.widget.GridView) grid.findViewById(R.id.gridview)).getChildAt(0));
        click(grid.findViewById(R.id.bt));
    }
}
