/*
 * Connects TitleView2Holder to its title item view. It stores the name, subname and title layout
 * in the holder's fields and routes a tap on the layout to the holder's no-argument onViewClicked.
 * unbind clears the fields and the listener, and a second unbind throws.
 */
package com.garroren.college.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class HomeIndexAdapter$TitleView2Holder_ViewBinding implements Unbinder {
  private HomeIndexAdapter.TitleView2Holder target;

  /**
   * Holds the clickable layout so unbind can detach its listener after the holder's fields are
   * cleared.
   */
  private View homeTitleLayoutView;

  @UiThread
  public HomeIndexAdapter$TitleView2Holder_ViewBinding(final HomeIndexAdapter.TitleView2Holder target,
      View source) {
    this.target = target;

    View view;
    target.mHomeTitleName = Utils.findRequiredViewAsType(source, R.id.home_title_name, "field 'mHomeTitleName'", TextView.class);
    target.mHomeTitleSubname = Utils.findRequiredViewAsType(source, R.id.home_title_subname, "field 'mHomeTitleSubname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_title_layout, "field 'mHomeTitleLayout' and method 'onViewClicked'");
    target.mHomeTitleLayout = Utils.castView(view, R.id.home_title_layout, "field 'mHomeTitleLayout'", RelativeLayout.class);
    homeTitleLayoutView = view;
    // Debounced against rapid repeat taps. The view argument is not passed on; the holder uses its
    // bound Title2Data.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexAdapter.TitleView2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeTitleName = null;
    target.mHomeTitleSubname = null;
    target.mHomeTitleLayout = null;

    // Removing the listener releases the captured holder reference.
    homeTitleLayoutView.setOnClickListener(null);
    homeTitleLayoutView = null;
  }
}
