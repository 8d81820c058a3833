/*
 * Header for a feedback detail screen: the constructor inflates the head layout into this
 * LinearLayout and binds its views, setData fills avatar, name, content, feedback date, type label
 * and picture grid from one FeedbackItemcontext, and taps on the avatar or name are forwarded to
 * an optional OnUserDetailClick listener.
 */
package com.garroren.college.widget.feedbackdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.widget.recycleItemView.MultiPicView;

/**
 * 反馈详情 头部自定义View
 */

public class DetailHeadView extends LinearLayout {

  @BindView(R.id.imageUserPic)
  ImageView mImageUserPic;
  @BindView(R.id.txtName)
  TextView mTxtName;
  @BindView(R.id.txtType)
  TextView mTxtType;
  @BindView(R.id.imgVerified)
  ImageView mImgVerified;
  @BindView(R.id.txtDesc)
  TextView mTxtDesc;
  @BindView(R.id.txtCheck)
  TextView mTxtCheck;
  @BindView(R.id.text_content)
  TextView mTextContent;
  @BindView(R.id.layPicturs)
  MultiPicView mMultiPicView;

  private OnUserDetailClick mClick;

  public DetailHeadView(Context context) {
    this(context, null);
  }

  public DetailHeadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.feedback_detail_head, this);
    ButterKnife.bind(this);
  }

  /**
   * Avatar and name share one action; with no listener set the tap is ignored.
   */
  @OnClick({R.id.imageUserPic, R.id.txtName})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.imageUserPic:
      case R.id.txtName:
        if (mClick != null) {
          mClick.onClick();
        }
        break;
    }
  }

  /**
   * itemBean and its description must be non-null, as both are dereferenced directly. The verified
   * icon and check text are not touched here.
   */
  public void setData(FeedbackItemcontext itemBean) {
    ImageUtils.displayImage(itemBean.getUserPic(), mImageUserPic, true);
    mTxtName.setText(itemBean.getUserName());
    // HTML line breaks become newlines for the TextView, e.g. "a<br>b" shows as two lines; only
    // the exact <br> form is replaced and other tags stay as text.
    mTextContent.setText(itemBean.getFeedbackDes().replaceAll("<br>","\n"));
    mTxtDesc.setText(itemBean.getFeedbackDate());
    mTxtType.setText(itemBean.getFeedbackTypeName());
    mMultiPicView.notifyCountAndPic(itemBean.getFeedbackMinPicList(),
        itemBean.getFeedbackLargePicList());
  }


  public interface OnUserDetailClick {

    void onClick();
  }

  public void setOnUserDetailClick(OnUserDetailClick click) {
    this.mClick = click;
  }
}
