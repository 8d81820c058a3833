/*
 * Connects a ListCourseAdapter.ViewHolder to its course row. The constructor finds seven child
 * views by id, puts them in the holder's fields, and sets a debounced click listener on the
 * relative view that forwards to the holder's onClick. unbind clears those seven fields and
 * removes the listener, and it fails if the binding was already cleared.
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

public class ListCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListCourseAdapter.ViewHolder target;

  /**
   * Held only so unbind can take the listener back off the view it was put on.
   */
  private View relativeView;

  @UiThread
  public ListCourseAdapter$ViewHolder_ViewBinding(final ListCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong class, and the message
    // names the field.
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", ImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mCourselistIvCourseType = Utils.findRequiredViewAsType(source, R.id.courselist_iv_course_type, "field 'mCourselistIvCourseType'", ImageView.class);
    target.mCourselistTvTime = Utils.findRequiredViewAsType(source, R.id.courselist_tv_time, "field 'mCourselistTvTime'", TextView.class);
    target.mCourselistTvCourseJifen = Utils.findRequiredViewAsType(source, R.id.courselist_tv_course_jifen, "field 'mCourselistTvCourseJifen'", TextView.class);
    target.mCourselistTvStudyCount = Utils.findRequiredViewAsType(source, R.id.courselist_tv_study_count, "field 'mCourselistTvStudyCount'", TextView.class);
    target.mCourselistTvCourseStudy = Utils.findRequiredViewAsType(source, R.id.courselist_tv_course_study, "field 'mCourselistTvCourseStudy'", TextView.class);
    // This view has no field of its own; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick'");
    relativeView = view;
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
    // Setting target to null first makes a repeat call throw at the null check.
    ListCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mCourselistIvCourseType = null;
    target.mCourselistTvTime = null;
    target.mCourselistTvCourseJifen = null;
    target.mCourselistTvStudyCount = null;
    target.mCourselistTvCourseStudy = null;

    // The listener is removed so the row view no longer calls onClick on the cleared holder.
    relativeView.setOnClickListener(null);
    relativeView = null;
  }
}
