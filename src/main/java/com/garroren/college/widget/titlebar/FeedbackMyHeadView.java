/*
 * Header for a detail page, showing an avatar, a name and a background image behind them. The
 * constructor inflates the layout into this view, binds the children and prepares a single-choice
 * photo popup. A click on the background area opens that popup while isMyPage is true. Callers
 * fill the header through displayHead. The background bitmap loads asynchronously and is applied
 * only when loading completes.
 */
package com.garroren.college.widget.titlebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garroren.college.R;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.circleImage.CircleImageView;
import com.garroren.college.widget.popwindow.PhotoPopupWindow;

/**
 * 心得详情页面我（头像、背景图、昵称等）
 */

public class FeedbackMyHeadView extends LinearLayout {

    private Context mContext;

    /**
     * This defaults to true, so the popup stays enabled until setMyPage(false) is called.
     */
    private boolean isMyPage = true;

    @BindView(R.id.my_rl)
    RelativeLayout mMyRl;
    @BindView(R.id.head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.head_name_tv)
    TextView mHeadNameTv;
    private PhotoPopupWindow mPhotoPopupWindow;

    public FeedbackMyHeadView(Context context) {
        this(context, null);
    }

    public FeedbackMyHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor nothing is inflated or bound, and mContext stays null.
        if (!isInEditMode()) {
            this.mContext = context;
            LayoutInflater.from(context).inflate(R.layout.wight_feedbackdetail_head, this);
            ButterKnife.bind(this);
            setView();
        }

    }

    private void setView() {
        mPhotoPopupWindow = new PhotoPopupWindow(mContext);
        // Limits the popup to picking a single photo.
        mPhotoPopupWindow.setNumChoose(1);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces any layout params from the parent with full width and content height.
        setLayoutParams(lp);
    }

    @OnClick({R.id.my_rl, R.id.head_iv})
    public void onClick(View view) {
        // head_iv also routes clicks here, but it has no case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.my_rl:
                if (isMyPage) {
                    //是我的页面，我的头像可以点击，点击可更换背景图片
                    mPhotoPopupWindow.show(view);
                }
                break;
        }
    }

    /**
     * 初始化设置title
     *
     * @param name    头像下面的文本
     * @param headUrl 头像url
     */
    public void displayHead(String name, String headUrl, String bgUrl) {
        // The name is always set. The avatar loads only for a non-empty URL; otherwise the current
        // image stays.
        mHeadNameTv.setText(name);
        if (StringUtil.isNotEmpty(headUrl)) ImageUtils.displayImage(headUrl, mHeadIv);
        displayHeadBgPic(bgUrl);
    }

    /**
     * 显示背景图
     *
     * @param bgUrl
     */
    public void displayHeadBgPic(String bgUrl) {
        // An empty URL leaves the current background unchanged.
        if (StringUtil.isNotEmpty(bgUrl)) {
            ImageUtils.loadImageSrc(bgUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Only a completed load changes the background: the bitmap is wrapped in a
                    // BitmapDrawable and set on my_rl. The started, failed and cancelled callbacks
                    // leave the view as it is.
                    mMyRl.setBackgroundDrawable(new BitmapDrawable(loadedImage));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }

            });
        }
    }

    public void setMyPage(boolean flag) {
        isMyPage = flag;
    }

}
