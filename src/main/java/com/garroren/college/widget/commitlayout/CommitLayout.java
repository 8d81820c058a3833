/*
 * Comment input overlay with a dark backdrop, a text field and a send button. After each edit that
 * leaves the text over three lines, it removes a character and shows a toast. Tapping the backdrop
 * hides the overlay and keyboard and reports onDismiss, and tapping send reports onSendClick. Both
 * callbacks go to one optional listener.
 */
package com.garroren.college.widget.commitlayout;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.garroren.college.R;
import com.garroren.college.utils.SystemUtils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @description : 消息输入层，包含点击键盘隐藏功能
 */
public class CommitLayout extends LinearLayout {

  @BindView(R.id.view_black)
  View mViewBlack;
  @BindView(R.id.edit_comment)
  EditText mEditComment;
  @BindView(R.id.edit_botton)
  Button mEditBotton;
  @BindView(R.id.edit_ll)
  AutoLinearLayout mEditLl;

  private Context mContext;
  private OnCommitClickListener mOnClickListener;

  public CommitLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    LayoutInflater.from(context).inflate(R.layout.wight_commit_layout, this);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
  }

  /**
   * Runs after every change to the text, including changes made by setText below.
   */
  @OnTextChanged(value = R.id.edit_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onTextChanged(Editable s) {
    // getLineCount counts wrapped display lines, so a long line with no newline can also exceed
    // the limit.
    if (mEditComment.getLineCount() > 3) {
      String str = s.toString();


      int cursorStart = mEditComment.getSelectionStart();
      int cursorEnd = mEditComment.getSelectionEnd();
      // With a plain caret inside the text, the character just before it is removed. For "abcd"
      // with the caret at 2, this gives "a" + "cd" = "acd". With a selection, or a caret at 0 or
      // at the end, the last character is dropped instead.
      if (cursorStart == cursorEnd && cursorStart < str.length() && cursorStart >= 1) {
        str = str.substring(0, cursorStart - 1) + str.substring(cursorStart);
      } else {
        str = str.substring(0, s.length() - 1);
      }


      // setText triggers this callback again, so a long paste is trimmed one character per pass
      // until it fits in three lines.
      mEditComment.setText(str);
      // The caret is moved to the end whatever its position before the trim.
      mEditComment.setSelection(mEditComment.getText().length());
      SystemUtils.showToast(mContext, "字数最多不能超过3行");
    }
  }

  /**
   * Taps on edit_comment are listened for but have no case, so they do nothing here.
   */
  @OnClick({R.id.view_black, R.id.edit_comment, R.id.edit_botton})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.view_black:
        setVisibility(GONE);
        // Uses the input row's window token to close the keyboard after the overlay is hidden.
        SystemUtils.hideSoftInput(mContext, mEditLl.getWindowToken());
        if (mOnClickListener != null) {
          mOnClickListener.onDismiss();
        }
        break;
      case R.id.edit_botton:
        if (mOnClickListener != null) {
          mOnClickListener.onSendClick();
        }
        break;
    }
  }

  public void setEditHintText(String hintString) {
    mEditComment.setHint(hintString);
  }

  public void setOnCommitClickListener(OnCommitClickListener listener) {
    // May be null; both callbacks are skipped when no listener is set.
    mOnClickListener = listener;
  }

  public interface OnCommitClickListener {
    void onDismiss();

    void onSendClick();
  }

}
