/*
 * Wires a FeedbackUnreadMsgAdapter.ViewHolder to its item layout. The constructor finds six child
 * views by id and stores them in the holder's fields. It then puts a debounced click listener on
 * the relate view that calls the holder's onClick. unbind reverses this by nulling the fields and
 * removing the listener, and it may run only once per binding.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.circleImage.CircleImageView;

public class FeedbackUnreadMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackUnreadMsgAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View relateView;

  @UiThread
  public FeedbackUnreadMsgAdapter$ViewHolder_ViewBinding(final FeedbackUnreadMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class, and the
    // quoted text names the field in that error.
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", CircleImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mTextviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'mTextviewContent'", TextView.class);
    target.mCourseCommentIvFavouricon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_favouricon, "field 'mCourseCommentIvFavouricon'", ImageView.class);
    target.mTextviewTime = Utils.findRequiredViewAsType(source, R.id.textview_time, "field 'mTextviewTime'", TextView.class);
    target.mImageviewRight = Utils.findRequiredViewAsType(source, R.id.imageview_right, "field 'mImageviewRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relate, "method 'onClick'");
    relateView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a rapid double tap
    // starts only one onClick.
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
    // Clearing target before the fields makes a second call fail at the null check with "Bindings
    // already cleared." rather than touch a released holder.
    FeedbackUnreadMsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mTextviewContent = null;
    target.mCourseCommentIvFavouricon = null;
    target.mTextviewTime = null;
    target.mImageviewRight = null;

    relateView.setOnClickListener(null);
    relateView = null;
  }
}
