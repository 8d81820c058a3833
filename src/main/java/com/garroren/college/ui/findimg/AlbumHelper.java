/*
 * Reads every image row from the external media store, newest modified first, and groups the rows
 * by bucket id into ImageBucket objects holding ImageItem lists. One shared instance caches the
 * grouping, so later calls hand back the same buckets until a refresh or a clearing init forces a
 * new query. init must run before the first list request, because the query goes through the
 * content resolver it stores.
 */
package com.garroren.college.ui.findimg;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 读取设备相册（MediaStore）中的图片，按所在文件夹（bucket）分组
 */
public class AlbumHelper {

    private static AlbumHelper instance;
    private ContentResolver cr;
    //已生成的图片文件夹列表，供选择页面共用
    private final LinkedHashMap<Integer, ImageBucket> bucketList = new LinkedHashMap<>();
    private boolean hasBuildImagesBucketList = false;

    private AlbumHelper() {
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /**
     * 初始化
     * @param clear 是否丢弃已生成的文件夹列表
     */
    public void init(Context context, boolean clear) {
        cr = context.getContentResolver();
        // With clear false, a built list survives, including any isSelected flags set on its
        // items.
        if (clear) {
            hasBuildImagesBucketList = false;
        }
    }

    /**
     * 得到图片文件夹列表
     * @param refresh 是否重新读取相册
     */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !hasBuildImagesBucketList) {
            buildImagesBucketList();
        }
        // A new list over the cached ImageBucket objects, in the map's insertion order; callers
        // may reorder it, but changes to a bucket or an item reach the cache.
        return new ArrayList<>(bucketList.values());
    }

    private void buildImagesBucketList() {
        bucketList.clear();
        String[] columns = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // A null cursor leaves the map empty yet still marks the list built, so later calls return
        // an empty list until a refresh.
        if (cur != null) {
            int idCol = cur.getColumnIndex(MediaStore.Images.Media._ID);
            int bucketIdCol = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int bucketNameCol = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int dataCol = cur.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cur.moveToNext()) {
                int bucketId = cur.getInt(bucketIdCol);
                // Rows in bucket order A, B, A give bucket A with two images and count 2, then
                // bucket B with one; a bucket's name comes from its first, newest row.
                ImageBucket bucket = bucketList.get(bucketId);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucket.id = bucketId;
                    bucket.bucketName = cur.getString(bucketNameCol);
                    bucket.imageList = new ArrayList<>();
                    bucketList.put(bucketId, bucket);
                }
                ImageItem item = new ImageItem();
                item.imageId = cur.getString(idCol);
                item.imagePath = cur.getString(dataCol);
                bucket.imageList.add(item);
                bucket.count++;
            }
            cur.close();
        }
        hasBuildImagesBucketList = true;
    }
}
