/*
 * Binds the circle row's views into a SearchStudyRangeAdapter.ViewHolderCircle and routes clicks
 * on the row's container to its onClick. unbind reverses both steps and may run only once.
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

public class SearchStudyRangeAdapter$ViewHolderCircle_ViewBinding implements Unbinder {
  private SearchStudyRangeAdapter.ViewHolderCircle target;

  private View view2131231290;

  @UiThread
  public SearchStudyRangeAdapter$ViewHolderCircle_ViewBinding(
      final SearchStudyRangeAdapter.ViewHolderCircle target, View source) {
    this.target = target;

    View view;
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mTvRangeName = Utils.findRequiredViewAsType(source, R.id.tv_range_name, "field 'mTvRangeName'", TextView.class);
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", ImageView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTvMenber = Utils.findRequiredViewAsType(source, R.id.tv_menber, "field 'mTvMenber'", TextView.class);
    // The container view is not stored in the holder. It is looked up only to attach the click
    // handler, and it is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the holder's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStudyRangeAdapter.ViewHolderCircle target = this.target;
    // Throws on a second call, since target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.mTvRangeName = null;
    target.mCourseCommentIvHeadIcon = null;
    target.mTvOwner = null;
    target.mTvMenber = null;

    // Removing the listener releases the reference from the container view back to the holder.
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
