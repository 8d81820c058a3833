/*
 * Connects the create-circle layout to the activity. The constructor looks up seven views by id,
 * stores them in the activity's fields and sends clicks on the cover image and the access-level
 * row to the activity's onClick. unbind reverses this: it nulls every field, removes both
 * listeners and may run only once per binding.
 */
package com.garroren.college.ui.activity.study_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

public class SCSCreateCircleActivity_ViewBinding implements Unbinder {
  private SCSCreateCircleActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View view2131231318;

  private View view2131231376;

  @UiThread
  public SCSCreateCircleActivity_ViewBinding(SCSCreateCircleActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCSCreateCircleActivity_ViewBinding(final SCSCreateCircleActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, naming the field in
    // the message. A layout change therefore fails here rather than later with a null field.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.scs_create_cricle_img, "field 'mScsCreateCricleImg' and method 'onClick'");
    target.mScsCreateCricleImg = Utils.castView(view, R.id.scs_create_cricle_img, "field 'mScsCreateCricleImg'", ImageView.class);
    view2131231318 = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so a
    // double tap opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScsCreateCricleName = Utils.findRequiredViewAsType(source, R.id.scs_create_cricle_name, "field 'mScsCreateCricleName'", ClearEditText.class);
    target.mScsCreateCricleDesc = Utils.findRequiredViewAsType(source, R.id.scs_create_cricle_desc, "field 'mScsCreateCricleDesc'", ClearEditText.class);
    target.mScsPowerText = Utils.findRequiredViewAsType(source, R.id.scs_power_text, "field 'mScsPowerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scs_power_layout, "field 'mScsPowerLayout' and method 'onClick'");
    target.mScsPowerLayout = Utils.castView(view, R.id.scs_power_layout, "field 'mScsPowerLayout'", LinearLayout.class);
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScsCreateCircleMain = Utils.findRequiredViewAsType(source, R.id.scs_create_circle_main, "field 'mScsCreateCircleMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSCreateCircleActivity target = this.target;
    // A second call throws, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mScsCreateCricleImg = null;
    target.mScsCreateCricleName = null;
    target.mScsCreateCricleDesc = null;
    target.mScsPowerText = null;
    target.mScsPowerLayout = null;
    target.mScsCreateCircleMain = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131231318.setOnClickListener(null);
    view2131231318 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
  }
}
