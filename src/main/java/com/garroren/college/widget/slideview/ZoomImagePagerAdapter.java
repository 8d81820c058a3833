/*
 * Pages through full-size images in zoomable PhotoView pages. It runs in one of two modes, fixed
 * by the constructor used: remote large-picture entries from a feedback item, or local files
 * listed in BitmapUtil.tempSelectBitmap. The page count is captured once at construction, so later
 * changes to either list do not change getCount. Each page is inflated, and then its image is
 * fetched asynchronously through the shared image loader. The image view is disabled until a
 * bitmap arrives, and the progress bar is hidden on completion or failure. The tap and long-click
 * listeners are read when a page is built, so the init methods should run before the pager creates
 * pages.
 */
package com.garroren.college.widget.slideview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.widget.zoomimage.PhotoView;
import com.garroren.college.widget.zoomimage.PhotoViewAttacher;

import java.util.List;

public class ZoomImagePagerAdapter extends PagerAdapter {
    private List<FeedbackItemcontext.FeedbackLargePicListBean> mLargePicurl;
    private Context context;
    private PhotoViewAttacher.OnPhotoTapListener listener;
    /**
     * True only in local-file mode; it selects which source instantiateItem loads from.
     */
    private boolean isImageItem = false;
    private Bitmap mNowbitmap;
    /**
     * Page-count snapshot taken in the constructor from whichever list the mode uses.
     */
    private int size;

    public ZoomImagePagerAdapter(Context context, List<FeedbackItemcontext.FeedbackLargePicListBean> largePicurl, Bitmap nowbitmap) {
        // A null context falls back to the application-wide context, so inflation always has one.
        if (context == null) {
            this.context = MyApplication.mContext;
        } else {
            this.context = context;
        }
        this.mLargePicurl = largePicurl;
        // A null largePicurl throws NullPointerException here; the list is kept for the later get
        // calls in instantiateItem.
        this.size = largePicurl.size();
        mNowbitmap = nowbitmap;
    }

    public ZoomImagePagerAdapter(Context context) {
        if (context == null) {
            this.context = MyApplication.mContext;
        } else {
            this.context = context;
        }
        this.isImageItem = true;
        // Local mode leaves mLargePicurl null, and instantiateItem only reads it when isImageItem
        // is false.
        this.size = BitmapUtil.tempSelectBitmap.size();
    }


    @Override
    public int getCount() {
        return size;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup group, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_pic_adapter, group, false);

        final PhotoView mImageview = (PhotoView) view.findViewById(R.id.imageview);

        final ProgressBar mProgressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        if (isImageItem) {
            // The file scheme prefix turns the stored local path into a URI the loader can
            // resolve; no target view is given, so the callback places the bitmap.
            ImageUtils.getImageLoader().loadImage("file://" + BitmapUtil.tempSelectBitmap.get(position).imagePath, null,
                    null, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // Disabling the view blocks touch handling on the image until a bitmap
                            // is set.
                            mImageview.setEnabled(false);

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            mProgressbar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            mImageview.setEnabled(true);
                            mImageview.setImageBitmap(loadedImage);
                            mProgressbar.setVisibility(View.GONE);
                        }

                        // Cancellation leaves the progress bar visible and the view disabled.
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });

        } else {
            // Remote mode passes the bean's URL to the loader unchanged.
            ImageUtils.getImageLoader().loadImage(mLargePicurl.get(position).getUrl(), null,
                    null, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            mImageview.setEnabled(false);

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            mProgressbar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            mImageview.setEnabled(true);
                            mImageview.setImageBitmap(loadedImage);
                            mProgressbar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });

        }

        mImageview.setOnPhotoTapListener(listener);
        mImageview.setOnLongClickListener(mLongClick);
        // Inserting at index 0 places the new page before existing children in the container's
        // child order.
        group.addView(view, 0);
        return view;
    }

    /**
     * Must be called before pages are instantiated; pages already built keep the listener they
     * were given.
     */
    public void initOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.listener = listener;
    }

    private View.OnLongClickListener mLongClick;

    /**
     * Like the tap listener, this is applied only to pages instantiated after the call.
     */
    public void initOnLongClickListener(View.OnLongClickListener listener) {
        mLongClick = listener;
    }
}
