/*
 * Binds a comment row holder. The constructor looks up and casts six display views. It binds the
 * favour layout both as the mLikeLinearLayout field and as a click source, and it binds the
 * comment layout as a click source only. Both clicks go to the holder's single onClick with the
 * tapped view, so the holder can tell them apart by id. unbind clears the fields, removes both
 * listeners and drops the target, and it can run only once.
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
import com.zhy.autolayout.AutoLinearLayout;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  private View favourLayoutView;
  private View commentLayoutView;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(final CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field.
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", CircleImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mCourseCommentTvTime = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_time, "field 'mCourseCommentTvTime'", TextView.class);
    target.mCourseCommentIvFavouricon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_favouricon, "field 'mCourseCommentIvFavouricon'", ImageView.class);
    target.mCourseCommentTvFavourcount = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_favourcount, "field 'mCourseCommentTvFavourcount'", TextView.class);
    target.mCourseCommentTvContent = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_content, "field 'mCourseCommentTvContent'", TextView.class);
    // The view is found once and then cast, because the same view fills a field and takes a
    // listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.course_comment_ll_favour, "field 'mLikeLinearLayout' and method 'onClick'");
    // castView throws if the favour view is not an AutoLinearLayout.
    target.mLikeLinearLayout = Utils.castView(view, R.id.course_comment_ll_favour, "field 'mLikeLinearLayout'", AutoLinearLayout.class);
    favourLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onClick read the id of the layout that was tapped.
        target.onClick(p0);
      }
    });
    // The comment layout has no holder field, so commentLayoutView is its only stored reference
    // and lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.course_comment_ll_comment, "method 'onClick'");
    commentLayoutView = view;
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
    CommentAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mCourseCommentTvTime = null;
    target.mCourseCommentIvFavouricon = null;
    target.mCourseCommentTvFavourcount = null;
    target.mCourseCommentTvContent = null;
    target.mLikeLinearLayout = null;

    // Removing the listeners drops the anonymous listeners, which hold references to target.
    favourLayoutView.setOnClickListener(null);
    favourLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
  }
}
