/*
 * Binds CourseListActivity's title bar, filter bar and list fields to the views with ids titlebar,
 * chooselinear and recycleView, searching the window's decor view when no source view is given.
 * findRequiredViewAsType fails with a message naming the field if a view is missing or of another
 * type. unbind nulls all three fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.garroren.college.ui.activity.courselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.ChooseLinearLayout;
import com.garroren.college.widget.titlebar.TitleBar;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mChooselinear = Utils.findRequiredViewAsType(source, R.id.chooselinear, "field 'mChooselinear'", ChooseLinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mChooselinear = null;
    target.mRecycleView = null;
  }
}
