/*
 * Binds CourseCollectedActivity's title bar and XRecyclerView fields to the views with ids
 * titlebar and recycleview, searching the window's decor view when no source view is given.
 * findRequiredViewAsType fails with a message naming the field if a view is missing or of another
 * type. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.garroren.college.ui.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class CourseCollectedActivity_ViewBinding implements Unbinder {
  private CourseCollectedActivity target;

  @UiThread
  public CourseCollectedActivity_ViewBinding(CourseCollectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCollectedActivity_ViewBinding(CourseCollectedActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleview = null;
  }
}
