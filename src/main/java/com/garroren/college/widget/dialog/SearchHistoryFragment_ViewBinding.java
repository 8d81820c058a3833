/*
 * Binds a SearchHistoryFragment to its layout. The list goes into mRecycleview, and the
 * clear-history text goes into mTvClearhistory, with a tap on it calling the fragment's onClick.
 * unbind nulls both fields and detaches the listener, in that order.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  /**
   * Kept so unbind can detach the listener without going through the fragment's field, which
   * unbind has already nulled.
   */
  private View viewTvClearhistory;

  @UiThread
  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clearhistory, "field 'mTvClearhistory' and method 'onClick'");
    target.mTvClearhistory = Utils.castView(view, R.id.tv_clearhistory, "field 'mTvClearhistory'", TextView.class);
    viewTvClearhistory = view;
    // Butter Knife's debouncing listener lets through only one tap per turn of the main thread, so
    // a fast double tap clears the history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is not passed, so the fragment's onClick takes no arguments and serves only
        // this one view.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // target is set to null first, so a repeated unbind throws instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mTvClearhistory = null;

    viewTvClearhistory.setOnClickListener(null);
    viewTvClearhistory = null;
  }
}
