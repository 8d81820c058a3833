/*
 * Binds the fragment's recycler view from its inflated layout and clears that reference on unbind.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;

public class SearchContentFragment_ViewBinding implements Unbinder {
  private SearchContentFragment target;

  @UiThread
  public SearchContentFragment_ViewBinding(SearchContentFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception if the layout has no view with that id, or if the view is
    // not an XRecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchContentFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
