/*
 * Connects a CourseGroupAdapter.CourseGroupViewHolder to its row layout. The constructor looks up
 * seven views by id into the holder's fields. It then finds the cg_course_item view, casts it to
 * RelativeLayout, and gives it a click listener that calls the holder's onViewClicked. That
 * clicked view is kept so unbind can detach the listener after nulling every field.
 */
package com.garroren.college.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class CourseGroupAdapter$CourseGroupViewHolder_ViewBinding implements Unbinder {
  private CourseGroupAdapter.CourseGroupViewHolder target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View clickedItemView;

  @UiThread
  public CourseGroupAdapter$CourseGroupViewHolder_ViewBinding(final CourseGroupAdapter.CourseGroupViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mCgCourseImg = Utils.findRequiredViewAsType(source, R.id.cg_course_img, "field 'mCgCourseImg'", ImageView.class);
    target.mCgCourseName = Utils.findRequiredViewAsType(source, R.id.cg_course_name, "field 'mCgCourseName'", TextView.class);
    target.mCgCourseIconImg = Utils.findRequiredViewAsType(source, R.id.cg_course_icon_img, "field 'mCgCourseIconImg'", ImageView.class);
    target.mCgCourseBelong = Utils.findRequiredViewAsType(source, R.id.cg_course_belong, "field 'mCgCourseBelong'", TextView.class);
    target.mCgCourseJifen = Utils.findRequiredViewAsType(source, R.id.cg_course_jifen, "field 'mCgCourseJifen'", TextView.class);
    target.mCgCourseStudyCount = Utils.findRequiredViewAsType(source, R.id.cg_course_study_count, "field 'mCgCourseStudyCount'", TextView.class);
    target.mCgCourseStudyState = Utils.findRequiredViewAsType(source, R.id.cg_course_study_state, "field 'mCgCourseStudyState'", TextView.class);
    // This view is looked up once and cast separately because it serves both the mCgCourseItem
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.cg_course_item, "field 'mCgCourseItem' and method 'onViewClicked'");
    target.mCgCourseItem = Utils.castView(view, R.id.cg_course_item, "field 'mCgCourseItem'", RelativeLayout.class);
    clickedItemView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupAdapter.CourseGroupViewHolder target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCgCourseImg = null;
    target.mCgCourseName = null;
    target.mCgCourseIconImg = null;
    target.mCgCourseBelong = null;
    target.mCgCourseJifen = null;
    target.mCgCourseStudyCount = null;
    target.mCgCourseStudyState = null;
    target.mCgCourseItem = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are now null.
    clickedItemView.setOnClickListener(null);
    clickedItemView = null;
  }
}
