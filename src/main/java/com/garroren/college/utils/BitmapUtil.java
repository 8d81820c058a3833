/*
 * Bitmap helpers: downsample an image file so both sides fit within 1000 pixels using power-of-two
 * sampling, re-encode it as JPEG either over the file or into the app's photo folder, write
 * bitmaps to files or PNG bytes, and supply one shared square cell size for list layouts.
 * savePic(String) and compressImage also append an ImageItem to the static tempSelectBitmap list,
 * building it from the static imageName, which must be set before either runs.
 */
package com.garroren.college.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.AbsListView;

import com.garroren.college.bean.ImageItem;
import com.garroren.college.log.LogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BitmapUtil {

    /**
     * 缩放图片到1000*1000以内
     *
     * @throws IOException
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        Bitmap bitmap = null;
        // The first pass decodes only the bounds, so no pixel memory is used; the stream is then
        // closed and the file reopened for the real decode.
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(
                new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        // Finds the smallest shift that fits both sides. For 4000 by 3000: i=0 gives 4000, i=1
        // gives 2000, i=2 gives 1000 and 750, so the loop stops and inSampleSize is 4. Unreadable
        // bounds of 0 stop at i=0.
        int i = 0;
        while (true) {
            if ((options.outWidth >> i <= 1000)
                    && (options.outHeight >> i <= 1000)) {
                break;
            }
            i += 1;
        }
        BufferedInputStream in1 = new BufferedInputStream(new FileInputStream(
                new File(path)));
        options.inSampleSize = (int) Math.pow(2.0D, i);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeStream(in1, null, options);
        in1.close();
        return bitmap;
    }
    /**
     * Created once and returned to every caller; the size is a fifth of ScreenUtils.mWidth as read
     * on the first call and is not recomputed later.
     */
    private static AbsListView.LayoutParams params ;
    public static AbsListView.LayoutParams getLayParams(){
        if(params == null){
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT);
            params.height = ScreenUtils.mWidth /5;
            params.width = ScreenUtils.mWidth /5;
        }
        return params;
    }

    /**
     * Overwrites filePath with a downsampled JPEG at quality 80 and returns early if decoding
     * gives null. A null imageName makes new File throw NullPointerException, which the
     * IOException catch does not handle.
     */
    public static void savePic(String filePath) {

        try {
            Bitmap bitmap = revitionImageSize(filePath);
            if (bitmap == null) {
                return;
            }

            FileOutputStream out = new FileOutputStream(new File(filePath));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
            ImageItem takePhoto = new ImageItem();
            takePhoto.imageName = new File(imageName).getName();
            takePhoto.sdPath = imageName;
            takePhoto.imagePath = imageName;
            takePhoto.isTakePhoto = true;
            takePhoto.setBitmap(bitmap);
            tempSelectBitmap.add(takePhoto);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String imageName;
    public static ArrayList<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();


    /**
     * Creates the folder when it is missing and writes filePath/picName.jpg at quality 100.
     * Returns null for a null bitmap or when opening or writing the file throws.
     */
    public static File savePic(Bitmap bm, String filePath, String picName) {
        if (bm == null) {
            return null;
        }
        File picFile = null;
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        picFile = new File(filePath + File.separator + picName + ".jpg");
        FileOutputStream out;
        try {
            out = new FileOutputStream(picFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            picFile = null;
            e.printStackTrace();
        }
        return picFile;
    }

    /**
     * PNG is lossless, so the quality argument has no effect; a null bitmap gives null.
     */
    public static byte[] bitmapToBytes(Bitmap bm) {
        byte[] bytes = null;
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bytes;
    }

    /**
     * 保存图片到程序内
     */
    public static void saveBitmap(ImageItem item) {
        // Camera items are skipped. Other items reuse a same-named file already in PHOTO_FILE and
        // otherwise write a downsampled JPEG copy there.
        if (!item.isTakePhoto) {

            File dataFile = new File(FileUtil.PHOTO_FILE);
            /* 如果专用文件夹不存在,则创建 */
            if (!dataFile.exists()) {
                dataFile.mkdirs();
            }
            File f = new File(FileUtil.PHOTO_FILE, item.imageName);
            if (f.exists()) {
                item.sdPath = f.getPath();
            } else {
                FileOutputStream out = null;
                try {
                    Bitmap bitmap = revitionImageSize(item.imagePath);
                    if (null == bitmap) {
                        LogUtils.e("bitmapnull", "边控了");
                        return;
                    }
                    out = new FileOutputStream(f);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // A partly written file is removed, so the exists check below leaves sdPath
                    // unchanged after a failure.
                    f.delete();
                }
                if (f.exists()) {
                    item.sdPath = f.getPath();
                }
            }
        }
    }

    /**
     * 从手机或者相机获取图片后进行质量压缩
     * <p>
     *  @return 压缩后的图片数据
     */
    private static ByteArrayOutputStream compressImage(String path) {

        // Starts at quality 85 and lowers it by 5 while the output is over 500 KB, stopping at 0
        // at the latest. Integer division means anything up to 513023 bytes counts as 500 and
        // stops the loop.
        Bitmap bitmap = BitmapFactory.decodeFile(path);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
        int options = 85;

        while (baos.toByteArray().length / 1024 > 500 && options > 0) {
            baos.reset();
            options -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ImageItem takePhoto = new ImageItem();
        takePhoto.imageName = new File(imageName).getName();
        takePhoto.sdPath = imageName;
        takePhoto.imagePath = imageName;
        takePhoto.isTakePhoto = true;
        takePhoto.setBitmap(bitmap);
        tempSelectBitmap.add(takePhoto);


        return baos;
    }
}
