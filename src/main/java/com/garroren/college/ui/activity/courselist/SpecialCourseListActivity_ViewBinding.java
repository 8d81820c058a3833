/*
 * Finds the title bar and the list by id under a root view and writes them into the activity's
 * fields; unbind later clears those fields again.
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

public class SpecialCourseListActivity_ViewBinding implements Unbinder {
  private SpecialCourseListActivity target;

  @UiThread
  public SpecialCourseListActivity_ViewBinding(SpecialCourseListActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialCourseListActivity_ViewBinding(SpecialCourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.mCSpecialTitlebar = Utils.findRequiredViewAsType(source, R.id.c_special_titlebar, "field 'mCSpecialTitlebar'", TitleBar.class);
    target.mCSpecialList = Utils.findRequiredViewAsType(source, R.id.c_special_list, "field 'mCSpecialList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialCourseListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCSpecialTitlebar = null;
    target.mCSpecialList = null;
  }
}
