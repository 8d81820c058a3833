/*
 * Finds the title bar and list view in the layout by id and stores them in the activity fields,
 * then clears those fields on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.garroren.college.ui.activity.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class MyStudyRangeListActivity_ViewBinding implements Unbinder {
  private MyStudyRangeListActivity target;

  @UiThread
  public MyStudyRangeListActivity_ViewBinding(MyStudyRangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyRangeListActivity_ViewBinding(MyStudyRangeListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the field description is used in
    // that error.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyRangeListActivity target = this.target;
    // A second unbind fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleView = null;
  }
}
