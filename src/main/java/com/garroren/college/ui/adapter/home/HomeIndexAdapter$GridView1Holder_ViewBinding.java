/*
 * Finds the home_grid_view RecyclerView in GridView1Holder's item view and stores it in the
 * holder's field, then clears that field on unbind. The lookup throws IllegalStateException if the
 * id is missing.
 */
package com.garroren.college.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class HomeIndexAdapter$GridView1Holder_ViewBinding implements Unbinder {
  private HomeIndexAdapter.GridView1Holder target;

  @UiThread
  public HomeIndexAdapter$GridView1Holder_ViewBinding(HomeIndexAdapter.GridView1Holder target,
      View source) {
    this.target = target;

    target.mHomeGridView = Utils.findRequiredViewAsType(source, R.id.home_grid_view, "field 'mHomeGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexAdapter.GridView1Holder target = this.target;
    // A second unbind throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeGridView = null;
  }
}
