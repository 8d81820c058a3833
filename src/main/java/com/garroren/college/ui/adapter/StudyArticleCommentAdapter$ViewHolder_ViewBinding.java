/*
 * Binds a StudyArticleCommentAdapter.ViewHolder to its comment row: the constructor fills the
 * avatar, name, time, content and divider fields by id and routes taps on the relative layout to
 * the holder's onClick, which decides between reply and delete. unbind clears the fields and the
 * listener, and may run only once.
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

public class StudyArticleCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyArticleCommentAdapter.ViewHolder target;

  private View view2131231290;

  @UiThread
  public StudyArticleCommentAdapter$ViewHolder_ViewBinding(
      final StudyArticleCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each typed lookup fails at once if the id is missing from the row or the view has a
    // different class.
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", ImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mCourseCommentTvTime = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_time, "field 'mCourseCommentTvTime'", TextView.class);
    target.mCourseCommentTvContent = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_content, "field 'mCourseCommentTvContent'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    view2131231290 = view;
    // The debouncing listener ignores taps that come too quickly after the previous one.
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
    StudyArticleCommentAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mCourseCommentTvTime = null;
    target.mCourseCommentTvContent = null;
    target.mViewLine = null;

    // The listener is removed so the row view no longer refers to the holder.
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
