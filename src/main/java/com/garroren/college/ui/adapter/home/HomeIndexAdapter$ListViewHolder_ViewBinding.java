/*
 * Finds the home_list_view RecyclerView in ListViewHolder's item view and stores it in the
 * holder's field, then clears that field on unbind. A missing id makes the constructor throw
 * IllegalStateException.
 */
package com.garroren.college.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class HomeIndexAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private HomeIndexAdapter.ListViewHolder target;

  @UiThread
  public HomeIndexAdapter$ListViewHolder_ViewBinding(HomeIndexAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.mHomeListView = Utils.findRequiredViewAsType(source, R.id.home_list_view, "field 'mHomeListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexAdapter.ListViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise write to a holder that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeListView = null;
  }
}
