/*
 * Shows a full-screen, black-backed pager of zoomable pictures, starting at a given position. The
 * pictures come from fragment arguments: a list of large-picture beans, a bitmap and a start
 * index. Tapping a picture closes the dialog. A long press offers to save the shown image to the
 * device's picture folder and tells the media scanner about the new file. The activity's status
 * bar is hidden in onStart and shown again in onDestroyView.
 */
package com.garroren.college.widget.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.popwindow.PhotoPopupWindow;
import com.garroren.college.widget.slideview.ZoomImagePagerAdapter;
import com.garroren.college.widget.zoomimage.HackyViewPager;
import com.garroren.college.widget.zoomimage.PhotoViewAttacher;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class PicFragmentDialog extends DialogFragment {
    private PhotoPopupWindow mPhotoPopupWindow;
    @BindView(R.id.viewpager)
    HackyViewPager mViewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //去除dialogfragment全屏后的标题栏
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ActionBarFullScreen);
        // The popup is built here, once per fragment creation, and reused for every long press.
        mPhotoPopupWindow = new PhotoPopupWindow(getActivity());
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_fragment_pic, container);
        ZoomImagePagerAdapter adapter;
        ButterKnife.bind(this, view);
        // getArguments() must not be null; the caller has to supply "bitmap", "position" and
        // optionally "urls".
        Bitmap mbitmap = getArguments().getParcelable("bitmap");
        int position = getArguments().getInt("position");
        Serializable largePicurl = getArguments().getSerializable("urls");
        // Without a "urls" list, the adapter is built with only the context and the bitmap is not
        // passed to it.
        if (largePicurl != null) {
            List<FeedbackItemcontext.FeedbackLargePicListBean> urls = (List<FeedbackItemcontext.FeedbackLargePicListBean>) largePicurl;
            adapter = new ZoomImagePagerAdapter(getActivity(), urls, mbitmap);
        } else {
            adapter = new ZoomImagePagerAdapter(getActivity());
        }
        mViewPager.setAdapter(adapter);
        // The adapter must be set before the current item is chosen; the position only takes
        // effect once the pager has pages.
        mViewPager.setCurrentItem(position);
        adapter.initOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                PicFragmentDialog.this.dismiss();
            }
        });
        // The listeners are set on the adapter after it is attached to the pager, so pages the
        // pager has already created before this point may not have them.
        adapter.initOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View image) {
                mPhotoPopupWindow.showOneBtn(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Enabling the drawing cache captures the image as currently shown on
                        // screen, including any zoom, rather than the source picture.
                        image.setDrawingCacheEnabled(true);
                        Bitmap bitmap = image.getDrawingCache();
                        // The current time in milliseconds is used as the file name, so saves made
                        // at different moments do not overwrite one another.
                        File file = BitmapUtil.savePic(bitmap, FileUtil.PICTURE_FILE, String.valueOf(System.currentTimeMillis()));
                        if (file == null) {
                            SystemUtils.showToast(getActivity(), "保存失败");
                        } else {
                            // The media-scan broadcast makes the saved file show up in gallery
                            // apps without waiting for a rescan.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(file);
                            intent.setData(uri);
                            getActivity().sendBroadcast(intent);
                            SystemUtils.showToast(getActivity(), "保存成功");
                        }
                        // The cache is released whether or not the save worked, so the bitmap is
                        // not kept in memory.
                        image.destroyDrawingCache();
                        image.setDrawingCacheEnabled(false);
                    }
                }, "保存到相册");
                // Returning false marks the long click as not consumed.
                return false;
            }

        });

        return view;
    }

    @Override
    public void onStart() {
        // The window is sized to the screen dimensions held in ScreenUtils, which must be set
        // before the dialog starts.
        getDialog().getWindow().setLayout(ScreenUtils.mWidth, ScreenUtils.mHeight);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xff000000));
        super.onStart();
        //隐藏状态栏
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroyView() {
        // This undoes the fullscreen flag set in onStart; without it the host activity would keep
        // its status bar hidden after the dialog closes.
        super.onDestroyView();
        //返回状态栏
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

}
