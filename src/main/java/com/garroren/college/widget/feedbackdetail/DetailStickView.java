/*
 * Two-tab header with a commit tab and a like tab whose selected states are kept opposite, plus a
 * no-data message. The constructor starts with the commit tab selected; a tap updates the
 * selection first and then tells the optional OnTabClickListener whether the commit tab was
 * chosen.
 */
package com.garroren.college.widget.feedbackdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;

/**
 * 标签自定义控件
 */
public class DetailStickView extends LinearLayout {

  @BindView(R.id.linear_head_commit)
  LinearLayout mLinearHeadCommit;
  @BindView(R.id.linear_head_like)
  LinearLayout mLinearHeadLike;
  @BindView(R.id.text_no_data)
  TextView mTextNoData;

  private OnTabClickListener mOnTabClickListener;

  public DetailStickView(Context context) {
    this(context, null);
  }

  public DetailStickView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.feedback_commit_head, this);
    ButterKnife.bind(this);
    mLinearHeadCommit.setSelected(true);
    mLinearHeadLike.setSelected(false);
  }

  /**
   * Selection changes even when no listener is set, so the tabs stay consistent with what the user
   * tapped.
   */
  @OnClick({R.id.linear_head_commit, R.id.linear_head_like})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.linear_head_commit:
        setLinearComitSelected(true);
        if (mOnTabClickListener != null) {
          mOnTabClickListener.onTabClick(true);
        }
        break;
      case R.id.linear_head_like:
        setLinearComitSelected(false);
        if (mOnTabClickListener != null) {
          mOnTabClickListener.onTabClick(false);
        }
        break;
    }
  }

  public void setOnTabClickListener(OnTabClickListener listener) {
    this.mOnTabClickListener = listener;
  }

  /**
   * 点击接口
   */
  public interface OnTabClickListener {

    /**
     * isClickHead is true for the commit tab and false for the like tab.
     */
    void onTabClick(boolean isClickHead);
  }

  public boolean isLinearCommitSelectedd() {
    return mLinearHeadCommit.isSelected();
  }

  /**
   * Setting one tab always clears the other, e.g. false selects like and deselects commit.
   */
  public void setLinearComitSelected(boolean selected) {
    mLinearHeadCommit.setSelected(selected);
    mLinearHeadLike.setSelected(!selected);
  }

  /**
   * When isnoData is false the message is hidden and inf is ignored; when true the text is
   * replaced with inf.
   */
  public void setNoData(boolean isnoData, String inf) {
    if (!isnoData) {
      mTextNoData.setVisibility(GONE);
    } else {
      mTextNoData.setVisibility(VISIBLE);
      mTextNoData.setText(inf);
    }
  }
}
