/*
 * Connects one study-list row's views to the fields of a StudyRangeAdapter.ListViewHolder, and
 * routes clicks on five of those views to the holder's single onClick method. The constructor
 * looks up each view by id in the row's root view, casts it to the field's declared type and
 * stores it on the target. Where the view also has a click handler, it keeps the view and attaches
 * a listener. unbind undoes both steps, and it may run only once per binding.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.inputText.CollapsibleTextView;
import com.zhy.autolayout.AutoLinearLayout;

public class StudyRangeAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set back to null by unbind, which is how a second unbind call
   * is detected.
   */
  private StudyRangeAdapter.ListViewHolder target;

  /**
   * This and the next four fields keep the clickable views so that unbind can remove their
   * listeners after the target's own fields are cleared.
   */
  private View imageUserPicView;

  private View tvFromNameView;

  private View courseCommentLlCommentView;

  private View courseCommentLlFavourView;

  private View cardviewView;

  @UiThread
  public StudyRangeAdapter$ListViewHolder_ViewBinding(StudyRangeAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup shows both of
    // the roles this view plays.
    view = Utils.findRequiredView(source, R.id.imageUserPic, "field 'mImageUserPic' and method 'onClick'");
    target.mImageUserPic = Utils.castView(view, R.id.imageUserPic, "field 'mImageUserPic'", ImageView.class);
    imageUserPicView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which finds and casts in one
    // call. No separate reference is kept because there is no listener to remove later.
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_from_name, "field 'mTvFromName' and method 'onClick'");
    target.mTvFromName = Utils.castView(view, R.id.tv_from_name, "field 'mTvFromName'", TextView.class);
    tvFromNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", CollapsibleTextView.class);
    target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'mImagePic'", ImageView.class);
    target.mCourseCommentIvComment = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_comment, "field 'mCourseCommentIvComment'", ImageView.class);
    target.mCourseCommentTvComment = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_comment, "field 'mCourseCommentTvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_comment_ll_comment, "field 'mCourseCommentLlComment' and method 'onClick'");
    target.mCourseCommentLlComment = Utils.castView(view, R.id.course_comment_ll_comment, "field 'mCourseCommentLlComment'", AutoLinearLayout.class);
    courseCommentLlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCourseCommentIvFavouricon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_favouricon, "field 'mCourseCommentIvFavouricon'", ImageView.class);
    target.mCourseCommentTvFavourcount = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_favourcount, "field 'mCourseCommentTvFavourcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_comment_ll_favour, "field 'mCourseCommentLlFavour' and method 'onClick'");
    target.mCourseCommentLlFavour = Utils.castView(view, R.id.course_comment_ll_favour, "field 'mCourseCommentLlFavour'", AutoLinearLayout.class);
    courseCommentLlFavourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The card is the row's outer container. Its clicks reach the same onClick as the inner views,
    // and that method tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cardview, "field 'mCardview' and method 'onClick'");
    target.mCardview = Utils.castView(view, R.id.cardview, "field 'mCardview'", CardView.class);
    cardviewView = view;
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
    StudyRangeAdapter.ListViewHolder target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that have already
    // been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder's fields, so the check above holds
    // even if a later step throws.
    this.target = null;

    target.mImageUserPic = null;
    target.mTxtName = null;
    target.mTvDate = null;
    target.mTvFrom = null;
    target.mTvFromName = null;
    target.mTvTitle = null;
    target.mTextContent = null;
    target.mImagePic = null;
    target.mCourseCommentIvComment = null;
    target.mCourseCommentTvComment = null;
    target.mCourseCommentLlComment = null;
    target.mCourseCommentIvFavouricon = null;
    target.mCourseCommentTvFavourcount = null;
    target.mCourseCommentLlFavour = null;
    target.mCardview = null;

    // Removing each listener stops the view from holding the anonymous listener, which in turn
    // refers to the old target.
    imageUserPicView.setOnClickListener(null);
    imageUserPicView = null;
    tvFromNameView.setOnClickListener(null);
    tvFromNameView = null;
    courseCommentLlCommentView.setOnClickListener(null);
    courseCommentLlCommentView = null;
    courseCommentLlFavourView.setOnClickListener(null);
    courseCommentLlFavourView = null;
    cardviewView.setOnClickListener(null);
    cardviewView = null;
  }
}
