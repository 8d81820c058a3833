/*
 * Title bar that inflates its layout into itself and binds its child views through ButterKnife.
 * Clicks are routed through onClick. The left icon calls onBackPressed on the hosting Activity.
 * Each right icon first notifies its own OnRightIconClickListener and then the matching method of
 * the combined IRightIconClickListener. The public setters change the title, badge, icons,
 * right-hand text and background. Several setters also change visibility or replace click handlers
 * as a side effect.
 */
package com.garroren.college.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.utils.StringUtil;

/**
 * 自定义标题
 */

public class TitleBar extends LinearLayout {

    /**
     * This stays null in edit mode, because it is assigned only in the branch that inflates.
     */
    private Context mContext;

    @BindView(R.id.title_content)
    TextView mTitleContent;
    @BindView(R.id.title_right_iv_collect)
    ImageView mTitleRightIvCollect;//第一个右边功能按钮
    @BindView(R.id.title_right_search)
    ImageView mTitleSearchImage;//第三个右边功能按钮
    @BindView(R.id.back_text)
    TextView backText;
    @BindView(R.id.title_left_image_icon)
    ImageView mTitleLeftImageIcon;

    @BindView(R.id.title_right_image_icon_notice)
    TextView mNoticeTextView;
    @BindView(R.id.title_right_image_icon)
    ImageView mTitleRightImageIcon;
    @BindView(R.id.title_right_text)
    TextView mTitleRightText;//右边文字
    @BindView(R.id.relative)
    RelativeLayout mRelativeLayout;

    /**
     * There is one single-callback listener per right icon, and each can be set alongside
     * mRightIconListener. When both are set, both run.
     */
    private OnRightIconClickListener mRightIconClick;
    private OnRightIconClickListener mRightCollectClick;
    private OnRightIconClickListener mRightSearchClick;
    private IRightIconClickListener mRightIconListener;

    public interface OnRightIconClickListener {
        void onRightClick();
    }

    /**
     * This is the only constructor, and it needs an AttributeSet, as supplied when inflating from
     * XML.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.mContext = context;
            LayoutInflater.from(context).inflate(R.layout.titlebar_layout, this);
            ButterKnife.bind(this);
            setView();
        }
    }

    private void setView() {

    }

    @OnClick({R.id.title_left_image_icon, R.id.title_content, R.id.title_right_image_icon,
            R.id.title_right_iv_collect,R.id.title_right_search,R.id.title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_image_icon:
                // Back navigation happens only when the context is an Activity; any other context
                // ignores the click.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).onBackPressed();
                }
                break;
            // The icon's own listener runs first, then the combined callback; either one may be
            // null and is then skipped.
            case R.id.title_right_image_icon:
                if (mRightIconClick != null) {
                    mRightIconClick.onRightClick();
                }
                if (mRightIconListener != null) {
                    mRightIconListener.onRightImg2Click();
                }
                break;
            case R.id.title_right_iv_collect:
                if (mRightCollectClick != null) {
                    mRightCollectClick.onRightClick();
                }
                if (mRightIconListener != null) {
                    mRightIconListener.onRightImg1Click();
                }
                break;
            case R.id.title_right_search:
                if (mRightSearchClick != null) {
                    mRightSearchClick.onRightClick();
                }
                if (mRightIconListener != null) {
                    mRightIconListener.onRightImg3Click();
                }
                break;
            // This is reached only while title_right_text still has the listener installed by the
            // binding; setRightText replaces that listener.
            case R.id.title_right_text:
                if (mRightIconListener != null) {
                    mRightIconListener.onRightTextClick();
                }
                break;
        }
    }

    //用文字代替左侧的返回图标
    public void changeBackToText(String title, OnClickListener onClickListener) {
        // back_text is not wired to onClick, so the listener passed here is its only click
        // handler.
        mTitleLeftImageIcon.setVisibility(GONE);
        backText.setVisibility(VISIBLE);
        backText.setText(title);
        backText.setOnClickListener(onClickListener);
    }

    /*
     * 控制左侧图标显示隐藏
     */
    public void setLeftVisible(int visible) {
        mTitleLeftImageIcon.setVisibility(visible);
    }

    /*
     * 控制右侧第一个Icon功能
     */
    public void setRightImgOneVisible(int visible, int icon) {
        mTitleRightIvCollect.setVisibility(visible);
        // An icon of -1 keeps the current image and changes only the visibility.
        if (icon != -1) {
            mTitleRightIvCollect.setImageResource(icon);
        }
    }

    /*
     * 控制右侧第三个Icon功能
     */
    public void setRightImgThreeVisible(int visible, int icon) {
        mTitleSearchImage.setVisibility(visible);
        if (icon != -1) {
            mTitleSearchImage.setImageResource(icon);
        }
    }

    /*
     * 控制各个Icon点击事件
     */
    public void setRightIconListener(IRightIconClickListener iRightIconClickListener) {
        // Calls map as follows: Img1 is the collect icon, Img2 is title_right_image_icon, Img3 is
        // the search icon, and Text is the right-hand text.
        mRightIconListener = iRightIconClickListener;
    }

    /*
     * 控制右侧按钮为文字样式显示及点击事件
     */
    public void setRightText(String txt, OnClickListener onClickListener){
        // The listener set here replaces the one installed by the binding. After this call, clicks
        // on this view no longer reach onClick or onRightTextClick.
        mTitleRightText.setVisibility(VISIBLE);
        mTitleRightText.setText(txt);
        mTitleRightText.setOnClickListener(onClickListener);
    }

    /*
     * 控制右侧按钮为文字样式显示及点击事件同时可控制文字颜色
     */
    public void setRightTextWithColor(String txt, int color, OnClickListener onClickListener){
        // color is applied as a color value, unlike setTitleLinearBackColor, which takes a
        // resource id.
        setRightText(txt,onClickListener);
        mTitleRightText.setTextColor(color);
    }

    /** 设置标题右侧图标上的内容
     * @param notice
     */
    public void setNoticeTextView(String notice) {
        // "0" is treated like an empty string: the badge is hidden and cleared. For example, "3"
        // shows the badge with 3.
        if (StringUtil.isEmpty(notice) || notice.equals("0")) {
            setNoticeTVVisibili(View.GONE);
            mNoticeTextView.setText("");
        } else {
            setNoticeTVVisibili(View.VISIBLE);
            mNoticeTextView.setText(notice);
        }
    }

    /**
     * 设置消息提示可见行
     */
    public void setNoticeTVVisibili(int visibili) {
        mNoticeTextView.setVisibility(visibili);
    }

    /*
     * 设置标题文本
     */
    public void setTitleContent(String txt) {
        mTitleContent.setText(txt);
    }

    /*
     * 获取标题文本
     */
    public String getTitleContent() {
        return mTitleContent.getText().toString();
    }

    /*
     * 设置标题头右侧图标的可见性
     */
    public void setRightVisibly(int visibily) {
        // This changes title_right_image_icon and the collect icon together; the search icon is
        // not touched.
        mTitleRightImageIcon.setVisibility(visibily);
        mTitleRightIvCollect.setVisibility(visibily);
    }

    /*
     * 设置右侧图标
     */
    public void setRightOneIcon(int resId) {
        // Setting the icon also makes it visible.
        mTitleRightImageIcon.setVisibility(VISIBLE);
        mTitleRightImageIcon.setImageResource(resId);
    }

    /*
    * 设置右侧图标可见性
    */
    public void setRightOneIconVisibility(int visibility) {
        mTitleRightImageIcon.setVisibility(visibility);
    }

    /*
     * 设置右侧查询图标的可见性
     */
    public void setSearchIconVisibily(int visibily) {
        mTitleSearchImage.setVisibility(visibily);
    }

    /**
     * 设置右侧查询查询的点击事件监听
     */
    public void setOnRightSearchClickListener(OnRightIconClickListener onRightIconClickListener) {
        // Registering a search listener also makes the search icon visible.
        setSearchIconVisibily(VISIBLE);
        mRightSearchClick = onRightIconClickListener;
    }

    /**
     * 设置标题头右侧的点击事件监听
     */
    public void setOnRightIconCickListener(OnRightIconClickListener onRightIconCickListener) {
        mRightIconClick = onRightIconCickListener;
    }

    /**
     * 设置收藏点击
     */
    public void setOnRightCollectCickListener(OnRightIconClickListener onRightIconCickListener) {
        mRightCollectClick = onRightIconCickListener;
    }

    /**
     * 设置背景色
     */
    public void setTitleLinearBackColor(int color) {
        // color is a color resource id, resolved through the resources, not an ARGB value.
        mRelativeLayout.setBackgroundColor(mContext.getResources().getColor(color));
    }

    /**
     * 头部右边按钮们的点击方法监听
     */
    public interface IRightIconClickListener {
        void onRightImg1Click();
        void onRightImg2Click();
        void onRightImg3Click();
        void onRightTextClick();
    }

    /**
     *获取收藏按钮（第一个右侧按钮）
     */
    public ImageView getTitleRightIvCollect(){
        // Returns the view itself, so callers can change its image or visibility directly.
        return mTitleRightIvCollect;
    }
}
