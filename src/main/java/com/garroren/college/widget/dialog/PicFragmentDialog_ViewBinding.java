/*
 * Finds the pager under source by id and stores it in the PicFragmentDialog's mViewPager. unbind
 * clears that field, and there are no listeners to remove.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.zoomimage.HackyViewPager;

public class PicFragmentDialog_ViewBinding implements Unbinder {
  private PicFragmentDialog target;

  @UiThread
  public PicFragmentDialog_ViewBinding(final PicFragmentDialog target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicFragmentDialog target = this.target;
    // A binding can be undone only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
