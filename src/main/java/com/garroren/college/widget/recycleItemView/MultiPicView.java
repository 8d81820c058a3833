/*
 * Custom ViewGroup that arranges its ImageView children as a thumbnail grid of up to three rows of
 * three, sized from the screen width. notifyCountAndPic stores the thumbnail and full-size lists,
 * then layoutPics computes one Rect per thumbnail and resizes this view to fit the rows used. It
 * then calls displayPics, which shows one child per Rect, loads its thumbnail and wires a click
 * that opens PicFragmentDialog on the full-size list at that index. requestLayout then leads to
 * onLayout, which places each child at its precomputed Rect. The children come from outside this
 * class; the number of thumbnails only decides how many are shown.
 */
package com.garroren.college.widget.recycleItemView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.widget.dialog.PicFragmentDialog;

import java.io.Serializable;
import java.util.List;

public class MultiPicView extends ViewGroup{
    private Context mContext;

    /**
     * Thumbnail entries; their count picks the grid shape, and entry i is loaded into child i.
     */
    private List<FeedbackItemcontext.FeedbackMinPicListBean> mMinPicurl;

    /**
     * Full-size entries handed to the viewer dialog. They are read at click time, so the list from
     * the latest notifyCountAndPic is the one that opens.
     */
    private List<FeedbackItemcontext.FeedbackLargePicListBean> mLargePicurl;

    /**
     * Usable grid width in pixels: the screen width from ScreenUtils minus 36dp, recomputed on
     * each layoutPics.
     */
    private int mWidth;
    //显示图片之间的距离
    private final int gap;

    /**
     * Rects in this view's coordinates, one per thumbnail and indexed like the children. Null
     * until the first notifyCountAndPic that has both lists present.
     */
    private Rect[] picRects=null;

    public MultiPicView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext=context;
        gap=getResources().getDimensionPixelSize(R.dimen.four_dp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b){
        // Before any data has arrived there is nothing to place, so children keep whatever bounds
        // they had.
        if (picRects==null) return;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to ImageView, so a child of another type throws
            // ClassCastException here and in displayPics.
            ImageView childView = (ImageView) getChildAt(i);
            // Children past the number of thumbnails are not laid out; displayPics has already
            // made them GONE.
            if (i >= picRects.length) {
                return;
            }
            Rect imgRect = picRects[i];
            childView.layout(imgRect.left, imgRect.top, imgRect.right, imgRect.bottom);
        }
    }

    public void notifyCountAndPic(List<FeedbackItemcontext.FeedbackMinPicListBean> minPicUrls, List<FeedbackItemcontext.FeedbackLargePicListBean> largePicurls) {
        // A null in either list leaves the previous grid and images untouched.
        if (minPicUrls==null||largePicurls==null) return;
        this.mMinPicurl=minPicUrls;
        this.mLargePicurl=largePicurls;
        layoutPics();
    }


    /**
     * 按图片数量计算每张图片的位置(每行三张)
     */
    private void layoutPics() {
        picRects = null;
        mWidth=ScreenUtils.mWidth-ScreenUtils.dip2px(36.0F);
        // Stays 0 for an empty list, since no case matches, and displayPics then returns before
        // touching the children.
        int height=0;
        int picNum = mMinPicurl.size();

        Rect[] tempRects= new Rect[picNum];
        Rect tempRect;
        int imgWidth;
        // Each case fills rows left to right. The first and second columns start at 0 and
        // imgWidth+gap, while the third is right-aligned to mWidth, so the pixels lost to integer
        // division land in the gap between columns two and three. Example: mWidth 1000 and gap 12
        // give imgWidth (1000-24)/3 = 325, column lefts 0, 337 and 675, and row tops 0, 337 and
        // 674.
        switch (picNum) {
            case 1:
                // The cell size is a third of the row whatever the count, so one or two pictures
                // keep the same size they would have in a full row.
                imgWidth = (mWidth - 2 * gap) / 3;
                height=imgWidth;
                //左上右下
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                break;
            case 2:
                imgWidth = (mWidth - 2 * gap) / 3;
                height=imgWidth;
                //左上右下
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                break;

            case 3:
                imgWidth = (mWidth - 2 * gap) / 3;
                height=imgWidth;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                break;

            case 4:
                imgWidth = (mWidth - 2 * gap) / 3;
                // Two rows take two cell heights plus one gap; with the example numbers, 2*325+12
                // = 662.
                height=2*imgWidth+gap;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                tempRect = new Rect(0, imgWidth+gap, imgWidth, imgWidth*2+gap);
                tempRects[3]=tempRect;
                break;

            case 5:
                imgWidth = (mWidth - 2 * gap) / 3;
                height=2*imgWidth+gap;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                tempRect = new Rect(0, imgWidth+gap, imgWidth, imgWidth*2+gap);
                tempRects[3]=tempRect;
                tempRect = new Rect(imgWidth+gap, imgWidth+gap, imgWidth * 2+gap, imgWidth*2+gap);
                tempRects[4]=tempRect;
                break;
            case 6:
                imgWidth = (mWidth - 2 * gap) / 3;
                height=2*imgWidth+gap;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                tempRect = new Rect(0, imgWidth+gap, imgWidth, imgWidth*2+gap);
                tempRects[3]=tempRect;
                tempRect = new Rect(imgWidth+gap, imgWidth+gap, imgWidth * 2+gap, imgWidth*2+gap);
                tempRects[4]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , imgWidth+gap, mWidth, imgWidth*2+gap);
                tempRects[5]=tempRect;
                break;

            case 7:
                imgWidth = (mWidth - 2 * gap) / 3;
                // Three rows take 3*325+2*12 = 999 with the example numbers. The third-row Rects
                // below use this height as their bottom edge.
                height=3*imgWidth+2*gap;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                tempRect = new Rect(0, imgWidth+gap, imgWidth, imgWidth*2+gap);
                tempRects[3]=tempRect;
                tempRect = new Rect(imgWidth+gap, imgWidth+gap, imgWidth * 2+gap, imgWidth*2+gap);
                tempRects[4]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , imgWidth+gap, mWidth, imgWidth*2+gap);
                tempRects[5]=tempRect;

                // The third-row top is two cells plus two gaps, 674 in the example.
                tempRect = new Rect(0, 2*gap+imgWidth+imgWidth, imgWidth, height);
                tempRects[6]=tempRect;
                break;
            case 8:
                imgWidth = (mWidth - 2 * gap) / 3;
                height=3*imgWidth+2*gap;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                tempRect = new Rect(0, imgWidth+gap, imgWidth, imgWidth*2+gap);
                tempRects[3]=tempRect;
                tempRect = new Rect(imgWidth+gap, imgWidth+gap, imgWidth * 2+gap, imgWidth*2+gap);
                tempRects[4]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , imgWidth+gap, mWidth, imgWidth*2+gap);
                tempRects[5]=tempRect;

                tempRect = new Rect(0, 2*gap+imgWidth+imgWidth, imgWidth, height);
                tempRects[6]=tempRect;
                tempRect = new Rect(imgWidth+gap, 2*gap+imgWidth+imgWidth, imgWidth * 2+gap, height);
                tempRects[7]=tempRect;
                break;
            case 9:
                imgWidth = (mWidth - 2 * gap) / 3;
                height=3*imgWidth+2*gap;
                tempRect = new Rect(0, 0, imgWidth, imgWidth);
                tempRects[0]=tempRect;
                tempRect = new Rect(imgWidth+gap, 0, imgWidth * 2+gap, imgWidth);
                tempRects[1]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 0, mWidth, imgWidth);
                tempRects[2]=tempRect;

                tempRect = new Rect(0, imgWidth+gap, imgWidth, imgWidth*2+gap);
                tempRects[3]=tempRect;
                tempRect = new Rect(imgWidth+gap, imgWidth+gap, imgWidth * 2+gap, imgWidth*2+gap);
                tempRects[4]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , imgWidth+gap, mWidth, imgWidth*2+gap);
                tempRects[5]=tempRect;

                tempRect = new Rect(0, 2*gap+imgWidth+imgWidth, imgWidth, height);
                tempRects[6]=tempRect;
                tempRect = new Rect(imgWidth+gap, 2*gap+imgWidth+imgWidth, imgWidth * 2+gap, height);
                tempRects[7]=tempRect;
                tempRect = new Rect(mWidth - imgWidth , 2*gap+imgWidth+imgWidth, mWidth, height);
                tempRects[8]=tempRect;
                break;
        }

        // The view sizes itself through LinearLayout params of exactly mWidth by height, replacing
        // whatever params it had.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                mWidth, height);
        setLayoutParams(layoutParams);

        // Must be set before displayPics, which returns early while picRects is null, and before
        // the layout pass in which onLayout reads it.
        picRects = tempRects;

        displayPics();
        requestLayout();

    }

    private void displayPics() {
        // Also guards the empty list, leaving the children with their previous visibility and
        // images.
        if (picRects == null|| mMinPicurl ==null||mMinPicurl.size()==0){
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            final ImageView imgView = (ImageView) getChildAt(i);
            if (i >= picRects.length) {
                // Extra children are hidden rather than removed, so a later call with more
                // thumbnails can show them again.
                imgView.setVisibility(GONE);
                continue;
            }
            imgView.setVisibility(VISIBLE);
            // The index goes into a view tag, so the click handler reads the position stored on
            // that same view.
            imgView.setTag(R.id.imageview_large_position, i);
            imgView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) imgView.getTag(R.id.imageview_large_position);
                    PicFragmentDialog dialogFragmnet = new PicFragmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The list is cast to Serializable for the Bundle; a List implementation that
                    // is not Serializable throws ClassCastException on click.
                    bundle.putSerializable("urls", (Serializable) MultiPicView.this.mLargePicurl);
                    dialogFragmnet.setArguments(bundle);
                    // The context passed to the constructor must be a FragmentActivity, or this
                    // cast throws when a thumbnail is tapped.
                    FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();
                    dialogFragmnet.show(fm, "PicFragmentDialog");
                }
            });

            // Only the success callback does anything: the loaded Bitmap is kept on the view under
            // imageview_bitmap. Start, failure and cancellation leave that tag as it was.
            ImageUtils.displayImage(mMinPicurl.get(i).getUrl(), imgView, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    imgView.setTag(R.id.imageview_bitmap, bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
    }



}
