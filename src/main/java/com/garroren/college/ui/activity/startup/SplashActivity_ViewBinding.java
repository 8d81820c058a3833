/*
 * Binds SplashActivity's view pager, image and jump button from a root view into the activity's
 * fields. The image and the button also get debounced click listeners that call target.onClick
 * with the tapped view. viewImage and viewBtnJump hold those two views, so unbind can remove the
 * listeners after the activity's fields are cleared. unbind works once; calling it again throws
 * IllegalStateException.
 */
package com.garroren.college.ui.activity.startup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewImage;

  private View viewBtnJump;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The pager is only looked up and cast; it has no click handler and so no saved view field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    viewImage = view;
    // Both listeners call the same onClick(View), so the activity must branch on which view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'mBtnJump' and method 'onClick'");
    target.mBtnJump = Utils.castView(view, R.id.btn_jump, "field 'mBtnJump'", Button.class);
    viewBtnJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.mViewPager = null;
    target.mImage = null;
    target.mBtnJump = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
    viewBtnJump.setOnClickListener(null);
    viewBtnJump = null;
  }
}
