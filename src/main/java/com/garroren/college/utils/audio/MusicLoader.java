/*
 * Scans the device's external audio through the MediaStore and groups the tracks by the folder
 * each file sits in. One shared instance keeps the results in static fields, so loadMusic must run
 * before getMusicList or getFile return anything, and each new scan replaces the previous one. The
 * supportFormat setting narrows grouping to one file extension, and an empty string keeps every
 * track. Each folder becomes a MusicInfo that holds its MusicItems and can be reached both from
 * the list and by folder name.
 */
package com.garroren.college.utils.audio;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MusicLoader {

    private static ContentResolver contentResolver;
    private Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    // projection
    // 要检索的字段
    private String projection[] = new String[]{
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.SIZE};
    // filter
    // query条件，只查mp3,wma和>0的条目
    private String where =
            MediaStore.Audio.Media.MIME_TYPE + " in ('audio/mpeg','audio/x-ms-wma') and " +
                    "bucket_display_name" + " <> 'audio' and " +
                    MediaStore.Audio.Media.IS_MUSIC + " > 0 ";

    // 排序
    private String sortOrder = MediaStore.Audio.Media.DATA;

    /**
     * musicList是全部的音频目录列表, dirList的key是目录名称, value 是该目录的音频信息
     */
    private static List<MusicInfo> musicList = new ArrayList<>();
    /**
     * Keyed by folder name; its values are the same MusicInfo objects that are later added to
     * musicList.
     */
    private static HashMap<String, MusicInfo> dirList = new HashMap<>();

    private static MusicLoader musicLoader;

    private String supportFormat;

    private MusicLoader() {
    }

    /**
     * Creates the shared instance on the first call and starts it with an empty format, which
     * accepts every extension.
     */
    public static MusicLoader getInstance() {
        if (musicLoader == null) {
            musicLoader = new MusicLoader();
            musicLoader.setSupportFormat("");
        }
        return musicLoader;
    }

    public String getSupportFormat() {
        return supportFormat;
    }

    /**
     * Persists on the singleton until it is changed, so every later loadMusic uses it.
     */
    public void setSupportFormat(String supportFormat) {
        this.supportFormat = supportFormat;
    }

    public void loadMusic(ContentResolver pContentResolver) {
        contentResolver = pContentResolver;

        // Clearing first means that a scan that finds nothing, or whose query fails, leaves both
        // collections empty instead of keeping the previous results.
        if (musicList != null) {
            musicList.clear();
        }
        if (dirList != null) {
            dirList.clear();
        }

        // Queries every external audio row with no selection arguments, ordered by file path.
        Cursor cursor = contentResolver.query(contentUri,
                projection,
                null,
                null,
                sortOrder);

        if (cursor == null) {
            // Query失败
            LogUtils.printTagLuo("Music Loader cursor == null.");
        } else if (!cursor.moveToFirst()) {
            // 没有媒体文件
            LogUtils.printTagLuo(" Music Loader cursor.moveToFirst() returns false.");
        } else {

            int displayNameCol = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME);
            int albumCol = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
            int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
            int durationCol = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
            int sizeCol = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE);
            int artistCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int urlCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
            // Folder ids start at 1 and go up by one each time a folder name is seen for the first
            // time, in path order.
            int pId = 1;
            do {
                // 添加一条信息
                long id = cursor.getLong(idCol);
                String title = cursor.getString(displayNameCol);
                int duration = cursor.getInt(durationCol);
                long size = cursor.getLong(sizeCol);
                String album = cursor.getString(albumCol);
                String artist = cursor.getString(artistCol);
                String url = cursor.getString(urlCol);
                // For "/storage/Music/song.mp3" the split gives ["", "storage", "Music",
                // "song.mp3"], so file is "Music" and an empty display name falls back to
                // "song.mp3". Two folders with the same last name, such as /a/Music and /b/Music,
                // merge into one entry.
                String re[] = url.split("/");
                String file = re[re.length - 2];
                if (StringUtil.isEmpty(title))
                    title = re[re.length - 1];
                MusicItem mItem = new MusicItem();
                mItem.setId(String.valueOf(id));
                mItem.setTitle(title);
                mItem.setDuration(duration);
                mItem.setSize(String.valueOf(size));
                mItem.setUrl(url);
                mItem.setFile(file);
                mItem.setAlbum(album);
                mItem.setArtist(artist);
                LogUtils.printTagLuo("音频文件 ：" + mItem.toString());

                // The extension is the text after the last dot, lowercased, so "song.MP3" gives
                // "mp3" and matches a format of "mp3". Tracks that fail the test are logged but
                // not added.
                if ("".equals(supportFormat) || supportFormat.equals(url.substring(url.lastIndexOf(".") + 1).toLowerCase())) {
                    if (!dirList.containsKey(file)) {
                        MusicInfo musicInfo = new MusicInfo();
                        musicInfo.setId(pId);
                        musicInfo.setName(file);
                        musicInfo.addItem(mItem);
                        dirList.put(file, musicInfo);
                        pId++;
                    } else {
                        dirList.get(file).addItem(mItem);
                    }
                }
            } while (cursor.moveToNext());
            LogUtils.printTagLuo("文件个数 ：" + dirList.size());
            // musicList is rebuilt from the map, so its order follows HashMap iteration rather
            // than the folder ids.
            Iterator<Map.Entry<String, MusicInfo>> iterator = dirList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, MusicInfo> data = iterator.next();
                MusicInfo mi = data.getValue();
                musicList.add(mi);
                LogUtils.printTagLuo("文件 ：" + mi.getName() + " 文件个数：" + mi.getCount() + " list大小： "
                        + mi.getAudioList().size());
            }
        }
        // Closes the cursor whenever the query returned one, including the case with no rows.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Returns null for a folder name that was not seen in the last scan.
     */
    public MusicInfo getFile(String fileName) {
        return dirList.get(fileName);
    }

    // 获取所有音频目录的list，每一个元素是一个目录的音频信息
    public List<MusicInfo> getMusicList() {

        return musicList;
    }

    /**
     * Builds a content URI by appending the MediaStore row id to the external audio URI.
     */
    public Uri getMusicUriById(long id) {
        return ContentUris.withAppendedId(contentUri, id);
    }
}
