/*
 * Binds AdManageActivity's five view fields by looking each id up under a root view. The
 * one-argument constructor uses the window's decor view, and the two-argument one uses a given
 * root. Utils.findRequiredViewAsType fails when an id is absent or the view has a different type,
 * so the layout must contain all five views. unbind clears the fields and its own target
 * reference, and a second unbind throws IllegalStateException, so it must be called only once per
 * binding.
 */
package com.garroren.college.ui.activity.ad_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.ChooseLinearLayout;
import com.garroren.college.widget.titlebar.TitleBar;

public class AdManageActivity_ViewBinding implements Unbinder {
  private AdManageActivity target;

  @UiThread
  public AdManageActivity_ViewBinding(AdManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdManageActivity_ViewBinding(AdManageActivity target, View source) {
    this.target = target;

    target.mAdManageTitle = Utils.findRequiredViewAsType(source, R.id.ad_manage_title, "field 'mAdManageTitle'", TitleBar.class);
    target.mAdManageTabSelect = Utils.findRequiredViewAsType(source, R.id.ad_manage_tab_select, "field 'mAdManageTabSelect'", ChooseLinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.ad_manage_recycleview, "field 'mListView'", XRecyclerView.class);
    target.mAdCountTab1Num = Utils.findRequiredViewAsType(source, R.id.ad_count_tab1_num, "field 'mAdCountTab1Num'", TextView.class);
    target.mAdCountTab2Num = Utils.findRequiredViewAsType(source, R.id.ad_count_tab2_num, "field 'mAdCountTab2Num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of clearing
    // twice.
    this.target = null;

    target.mAdManageTitle = null;
    target.mAdManageTabSelect = null;
    target.mListView = null;
    target.mAdCountTab1Num = null;
    target.mAdCountTab2Num = null;
  }
}
