/*
 * Binds CourseGroupListActivity's title bar and group list fields to the views with ids
 * c_group_titlebar and c_group_list, using the window's decor view when no source view is passed.
 * findRequiredViewAsType fails with a message naming the field if a view is absent or of another
 * type. unbind nulls both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.garroren.college.ui.activity.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class CourseGroupListActivity_ViewBinding implements Unbinder {
  private CourseGroupListActivity target;

  @UiThread
  public CourseGroupListActivity_ViewBinding(CourseGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseGroupListActivity_ViewBinding(CourseGroupListActivity target, View source) {
    this.target = target;

    target.mCGroupTitlebar = Utils.findRequiredViewAsType(source, R.id.c_group_titlebar, "field 'mCGroupTitlebar'", TitleBar.class);
    target.mCGroupList = Utils.findRequiredViewAsType(source, R.id.c_group_list, "field 'mCGroupList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCGroupTitlebar = null;
    target.mCGroupList = null;
  }
}
