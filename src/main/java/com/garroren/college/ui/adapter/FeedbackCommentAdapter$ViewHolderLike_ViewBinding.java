/*
 * Binds a FeedbackCommentAdapter.ViewHolderLike to its row. It looks up the avatar as a
 * CircleImageView, the username text and the divider view, and it sends debounced taps on the
 * relative container to the holder's onClick. unbind clears those three fields and the click
 * listener, and it throws if called a second time.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.circleImage.CircleImageView;

public class FeedbackCommentAdapter$ViewHolderLike_ViewBinding implements Unbinder {
  private FeedbackCommentAdapter.ViewHolderLike target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view2131231290;

  @UiThread
  public FeedbackCommentAdapter$ViewHolderLike_ViewBinding(
      final FeedbackCommentAdapter.ViewHolderLike target, View source) {
    this.target = target;

    View view;
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", CircleImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    view2131231290 = view;
    // Taps arriving before the main thread re-enables the debouncer are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackCommentAdapter.ViewHolderLike target = this.target;
    // Nulling target first makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mViewLine = null;

    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
