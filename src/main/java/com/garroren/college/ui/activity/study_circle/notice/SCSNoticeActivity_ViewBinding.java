/*
 * Copies the notice screen's title bar and list from a view tree into the activity's fields, and
 * nulls both in unbind. The constructor must run once the layout is inflated, because each lookup
 * throws when its id is absent or the view has a different type. unbind may run only once per
 * binding.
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

public class SCSNoticeActivity_ViewBinding implements Unbinder {
  private SCSNoticeActivity target;

  @UiThread
  public SCSNoticeActivity_ViewBinding(SCSNoticeActivity target) {
    // Without an explicit root, both lookups search the window decor view, so setContentView must
    // already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCSNoticeActivity_ViewBinding(SCSNoticeActivity target, View source) {
    this.target = target;

    target.mScsNoticeTitle = Utils.findRequiredViewAsType(source, R.id.scs_notice_title, "field 'mScsNoticeTitle'", TitleBar.class);
    target.mScsNoticeList = Utils.findRequiredViewAsType(source, R.id.scs_notice_list, "field 'mScsNoticeList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSNoticeActivity target = this.target;
    // A repeated unbind fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScsNoticeTitle = null;
    target.mScsNoticeList = null;
  }
}
