/*
 * Fills the view fields of a MyStudyRangeAdapter row holder from its item view. Taps on the row's
 * relative container go to the holder's no-argument onClick. The container has no holder field, so
 * view2131231290 keeps it only so unbind can detach the listener. unbind nulls the six view fields
 * and the listener, and throws if called twice.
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

public class MyStudyRangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyStudyRangeAdapter.ViewHolder target;

  private View view2131231290;

  @UiThread
  public MyStudyRangeAdapter$ViewHolder_ViewBinding(final MyStudyRangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // viewLine is kept as a plain View with no cast, since the holder only changes its visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mTvRangeName = Utils.findRequiredViewAsType(source, R.id.tv_range_name, "field 'mTvRangeName'", TextView.class);
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", ImageView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTvMenber = Utils.findRequiredViewAsType(source, R.id.tv_menber, "field 'mTvMenber'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // Looked up only to attach the click. onClick takes no view, which works because this is the
    // single click source.
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    view2131231290 = view;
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
    MyStudyRangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.mTvRangeName = null;
    target.mCourseCommentIvHeadIcon = null;
    target.mTvOwner = null;
    target.mTvMenber = null;
    target.mTvNum = null;

    // Uses the saved view, because the holder has no field for this container.
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
