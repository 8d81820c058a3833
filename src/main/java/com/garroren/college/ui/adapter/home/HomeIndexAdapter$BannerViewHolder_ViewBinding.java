/*
 * Finds the banner row's page indicator and auto-scrolling pager in the inflated item view and
 * stores them in BannerViewHolder's fields, then clears them again on unbind. The constructor must
 * run first, and unbind may run only once.
 */
package com.garroren.college.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.pageIndicator.CirclePageIndicator;
import com.garroren.college.widget.slideview.AutoScrollViewPager;

public class HomeIndexAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeIndexAdapter.BannerViewHolder target;

  @UiThread
  public HomeIndexAdapter$BannerViewHolder_ViewBinding(HomeIndexAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.mSlideviewIndicator = Utils.findRequiredViewAsType(source, R.id.slideview_indicator, "field 'mSlideviewIndicator'", CirclePageIndicator.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", AutoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexAdapter.BannerViewHolder target = this.target;
    // this.target is set to null just below, so a second unbind call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideviewIndicator = null;
    target.mHomeBanner = null;
  }
}
