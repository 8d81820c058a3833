/*
 * Binds a StudyArticleCommentAdapter.ViewHolderLike to its like row: the constructor assigns the
 * avatar, name and divider fields by id, failing if one is missing or of another type, and unbind
 * sets them back to null. No click listener is attached here, so like rows get no tap handling
 * from this binding.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class StudyArticleCommentAdapter$ViewHolderLike_ViewBinding implements Unbinder {
  private StudyArticleCommentAdapter.ViewHolderLike target;

  @UiThread
  public StudyArticleCommentAdapter$ViewHolderLike_ViewBinding(
      StudyArticleCommentAdapter.ViewHolderLike target, View source) {
    this.target = target;

    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", ImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyArticleCommentAdapter.ViewHolderLike target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mViewLine = null;
  }
}
