/*
 * Binds the article row's views into a SearchStudyRangeAdapter.ViewHolderArticle, wires two
 * clickable views to its onClick, and undoes both steps in unbind. The constructor looks up each
 * view by id in the row's root view and assigns it to a holder field. The two views that take
 * clicks are also kept in this object's own fields, so unbind can detach their listeners. unbind
 * may be called only once per binding.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.inputText.CollapsibleTextView;

/**
 * Keeps the holder and the two clickable views from construction until unbind. A null target marks
 * the binding as cleared.
 */
public class SearchStudyRangeAdapter$ViewHolderArticle_ViewBinding implements Unbinder {
  private SearchStudyRangeAdapter.ViewHolderArticle target;

  /**
   * Kept only so unbind can remove the click listener from the circle-name view.
   */
  private View view2131231557;

  /**
   * Same role for the linear container view.
   */
  private View view2131231124;

  @UiThread
  public SearchStudyRangeAdapter$ViewHolderArticle_ViewBinding(
      final SearchStudyRangeAdapter.ViewHolderArticle target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row layout. The quoted text names the field
    // in that error.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mImageUserPic = Utils.findRequiredViewAsType(source, R.id.imageUserPic, "field 'mImageUserPic'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'mTvFromName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", CollapsibleTextView.class);
    target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'mImagePic'", ImageView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mCourseCommentTvComment = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_comment, "field 'mCourseCommentTvComment'", TextView.class);
    // One lookup serves both the field and the click handler, so the view stored in the holder is
    // the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_circle_name, "field 'mTvCircleName' and method 'onClick'");
    target.mTvCircleName = Utils.castView(view, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    view2131231557 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. It passes the
    // clicked view to target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "field 'mLinear' and method 'onClick'");
    target.mLinear = Utils.castView(view, R.id.linear, "field 'mLinear'", LinearLayout.class);
    view2131231124 = view;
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
    SearchStudyRangeAdapter.ViewHolderArticle target = this.target;
    // A second call fails here instead of reaching the already-cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.mImageUserPic = null;
    target.mTxtName = null;
    target.mTvDate = null;
    target.mTvFrom = null;
    target.mTvFromName = null;
    target.mTvTitle = null;
    target.mTextContent = null;
    target.mImagePic = null;
    target.mTvOwner = null;
    target.mCourseCommentTvComment = null;
    target.mTvCircleName = null;
    target.mLinear = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point back at target.
    view2131231557.setOnClickListener(null);
    view2131231557 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
  }
}
