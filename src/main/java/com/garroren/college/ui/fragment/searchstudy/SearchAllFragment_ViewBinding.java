/*
 * Binds the fragment's text_sum TextView and recycleView XRecyclerView from the inflated layout,
 * and clears both fields again on unbind. The constructor throws if either id is missing or has
 * the wrong view type.
 */
package com.garroren.college.ui.fragment.searchstudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  @UiThread
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    target.mTextSum = Utils.findRequiredViewAsType(source, R.id.text_sum, "field 'mTextSum'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws; each binding can be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSum = null;
    target.mRecycleView = null;
  }
}
