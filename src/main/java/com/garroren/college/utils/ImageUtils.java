/*
 * Static helpers built on the shared Universal Image Loader instance, which must be configured
 * before any call here. Views either get the loader's default display or, when a circle is asked
 * for, a one-off option set with rounded corners. A bitmap can also be fetched with no view at
 * all, the result going only to a listener. A local file's pixel width can be read from its header
 * alone.
 */
package com.garroren.college.utils;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.garroren.college.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载（Universal Image Loader，配置见 MyApplication）
 */
public class ImageUtils {

    /**
     * Hands out the same process-wide loader singleton that every helper below uses.
     */
    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    public static void displayImage(String url, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(url, imageView, listener);
    }

    /**
     * isCircle 为 true 时显示成圆形（头像）
     */
    public static void displayImage(String url, ImageView imageView, boolean isCircle) {
        // A non-circle request falls through to the plain overload, so it gets whatever defaults
        // the loader was configured with.
        if (!isCircle) {
            displayImage(url, imageView);
            return;
        }
        // 与 MyApplication 的默认配置相同，只是圆角足够大，显示成圆形
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.bg_loading_image)
                .showImageOnFail(R.drawable.bg_loading_image)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(1000))
                .build();
        // These options apply to this one call only. The bitmap skips the memory cache but is kept
        // on disk. Corners get a radius of 1000 px, so a square bitmap up to 2000 px across is
        // drawn as a full circle.
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }

    /**
     * 只加载图片，结果通过 listener 返回
     */
    public static void loadImageSrc(String url, ImageLoadingListener listener) {
        // No view is involved: the decoded bitmap, or a failure, reaches the caller only through
        // the listener callbacks.
        ImageLoader.getInstance().loadImage(url, listener);
    }

    /**
     * 本地图片的宽度（像素）
     */
    public static int getImageWidth(String path) {
        // With inJustDecodeBounds set, decodeFile reads only the image header and allocates no
        // pixels. It returns null, and the size lands in options; outWidth stays -1 if the file
        // cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth;
    }
}
