/*
 * Wires the holder's card view to its onclick method through a debouncing listener, and removes
 * that listener on unbind. The card view is kept in a field so that unbind can reach it.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ActiveInfAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private ActiveInfAdapter.ListViewHolder target;

  private View cardviewView;

  @UiThread
  public ActiveInfAdapter$ListViewHolder_ViewBinding(final ActiveInfAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardview, "method 'onclick'");
    cardviewView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a quick double
    // tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveInfAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous listener that holds a reference to target.
    cardviewView.setOnClickListener(null);
    cardviewView = null;
  }
}
