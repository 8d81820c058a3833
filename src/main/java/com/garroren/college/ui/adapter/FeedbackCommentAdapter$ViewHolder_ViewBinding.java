/*
 * Binds a FeedbackCommentAdapter.ViewHolder to a comment row by looking up five views by id into
 * the holder. The avatar and the relative container each get a debounced click listener, and both
 * call the same onClick(View), which tells them apart by the clicked view's id. unbind clears the
 * fields and both listeners once; a second call throws.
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

public class FeedbackCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackCommentAdapter.ViewHolder target;

  /**
   * Avatar view, kept so its listener can be detached on unbind.
   */
  private View view2131230913;

  private View view2131231290;

  @UiThread
  public FeedbackCommentAdapter$ViewHolder_ViewBinding(
      final FeedbackCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is found once as a plain View and then
    // cast; the cast throws if the layout supplies something other than a CircleImageView.
    view = Utils.findRequiredView(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon' and method 'onClick'");
    target.mCourseCommentIvHeadIcon = Utils.castView(view, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", CircleImageView.class);
    view2131230913 = view;
    // The clicked view is passed on so the holder can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mCourseCommentTvTime = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_time, "field 'mCourseCommentTvTime'", TextView.class);
    target.mCourseCommentTvContent = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_content, "field 'mCourseCommentTvContent'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mCourseCommentTvTime = null;
    target.mCourseCommentTvContent = null;
    target.mViewLine = null;

    // Each of the two click sources is detached and released.
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
