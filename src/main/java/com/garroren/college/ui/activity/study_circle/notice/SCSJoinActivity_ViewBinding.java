/*
 * Copies the join screen's title bar and list from a view tree into the activity's fields, and
 * nulls them again in unbind. The constructor must run after the layout exists, because each
 * lookup throws when its id is missing or the view has a different type. unbind may be called only
 * once.
 */
package com.garroren.college.ui.activity.study_circle.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class SCSJoinActivity_ViewBinding implements Unbinder {
  private SCSJoinActivity target;

  @UiThread
  public SCSJoinActivity_ViewBinding(SCSJoinActivity target) {
    // Without an explicit root, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCSJoinActivity_ViewBinding(SCSJoinActivity target, View source) {
    this.target = target;

    target.mScsJoinTitle = Utils.findRequiredViewAsType(source, R.id.scs_join_title, "field 'mScsJoinTitle'", TitleBar.class);
    target.mScsJoinList = Utils.findRequiredViewAsType(source, R.id.scs_join_list, "field 'mScsJoinList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSJoinActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScsJoinTitle = null;
    target.mScsJoinList = null;
  }
}
