/*
 * Attaches a ListViewHolder to its item view by filling mSpecialImg and mSpecialName and sending
 * taps on the special layout to the holder's onClick, then undoes all three in unbind, using the
 * stored target as the mark that bindings are live.
 */
package com.garroren.college.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class HomeSpecialAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private HomeSpecialAdapter.ListViewHolder target;

  private View specialLayoutView;

  @UiThread
  public HomeSpecialAdapter$ListViewHolder_ViewBinding(final HomeSpecialAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mSpecialImg = Utils.findRequiredViewAsType(source, R.id.special_img, "field 'mSpecialImg'", ImageView.class);
    target.mSpecialName = Utils.findRequiredViewAsType(source, R.id.special_name, "field 'mSpecialName'", TextView.class);
    // The layout view is held in a field only so unbind can take its listener off again.
    view = Utils.findRequiredView(source, R.id.special_layout, "method 'onClick'");
    specialLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSpecialAdapter.ListViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecialImg = null;
    target.mSpecialName = null;

    specialLayoutView.setOnClickListener(null);
    specialLayoutView = null;
  }
}
