/*
 * Connects a CourseCollectAdapter.ViewHolder to its row layout. The constructor looks up seven
 * views by id into the holder's fields and throws if any is missing or has the wrong type. It also
 * sends taps and long presses on the relative container to the holder's onClick and onLongClick.
 * unbind reverses all of this by nulling the fields and detaching both listeners, and it may run
 * only once per binding.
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

public class CourseCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCollectAdapter.ViewHolder target;

  /**
   * Keeps the clickable container so unbind can remove both of its listeners later.
   */
  private View view2131231290;

  @UiThread
  public CourseCollectAdapter$ViewHolder_ViewBinding(final CourseCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCourseCommentIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.course_comment_iv_head_icon, "field 'mCourseCommentIvHeadIcon'", ImageView.class);
    target.mCourseCommentTvUsername = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_username, "field 'mCourseCommentTvUsername'", TextView.class);
    target.mCourselistIvCourseType = Utils.findRequiredViewAsType(source, R.id.courselist_iv_course_type, "field 'mCourselistIvCourseType'", ImageView.class);
    target.mCourselistTvTime = Utils.findRequiredViewAsType(source, R.id.courselist_tv_time, "field 'mCourselistTvTime'", TextView.class);
    target.mCourselistTvCourseJifen = Utils.findRequiredViewAsType(source, R.id.courselist_tv_course_jifen, "field 'mCourselistTvCourseJifen'", TextView.class);
    target.mCourselistTvStudyCount = Utils.findRequiredViewAsType(source, R.id.courselist_tv_study_count, "field 'mCourselistTvStudyCount'", TextView.class);
    target.mCourselistTvCourseStudy = Utils.findRequiredViewAsType(source, R.id.courselist_tv_course_study, "field 'mCourselistTvCourseStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative, "method 'onClick' and method 'onLongClick'");
    view2131231290 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's result is passed straight back; returning true tells Android the long press
        // was consumed, so no click follows it.
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectAdapter.ViewHolder target = this.target;
    // A second unbind stops here instead of reaching the listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseCommentIvHeadIcon = null;
    target.mCourseCommentTvUsername = null;
    target.mCourselistIvCourseType = null;
    target.mCourselistTvTime = null;
    target.mCourselistTvCourseJifen = null;
    target.mCourselistTvStudyCount = null;
    target.mCourselistTvCourseStudy = null;

    // Both listeners are detached so the row view no longer holds references to the holder.
    view2131231290.setOnClickListener(null);
    view2131231290.setOnLongClickListener(null);
    view2131231290 = null;
  }
}
