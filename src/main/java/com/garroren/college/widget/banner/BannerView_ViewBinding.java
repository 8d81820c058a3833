/*
 * Binds the pager and page indicator of a BannerView by resource id and clears them again on
 * unbind. It sets no click listeners, so unbind only nulls the two fields and must be called at
 * most once.
 */
package com.garroren.college.widget.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.pageIndicator.CirclePageIndicator;
import com.garroren.college.widget.slideview.AutoScrollViewPager;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  @UiThread
  public BannerView_ViewBinding(BannerView target) {
    this(target, target);
  }

  @UiThread
  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    // Throws if either id is missing under source or the view there has a different type.
    target.mWidgetSlideview = Utils.findRequiredViewAsType(source, R.id.widget_slideview, "field 'mWidgetSlideview'", AutoScrollViewPager.class);
    target.mSlideviewIndicator = Utils.findRequiredViewAsType(source, R.id.slideview_indicator, "field 'mSlideviewIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerView target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWidgetSlideview = null;
    target.mSlideviewIndicator = null;
  }
}
