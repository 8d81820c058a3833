/*
 * Binds a ModifyDialog to its layout. The constructor finds the title text and the confirm and
 * cancel buttons under source, stores them in the dialog's fields, and sends taps on both buttons
 * to the dialog's onClick with the tapped view. unbind clears those fields and removes both
 * listeners, and it works only once.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ModifyDialog_ViewBinding implements Unbinder {
  private ModifyDialog target;

  /**
   * Held here as well as in the dialog's field, so unbind can still reach the view to remove its
   * listener after the dialog's field has been set to null.
   */
  private View viewConfirmbutton;

  private View viewCancelbutton;

  @UiThread
  public ModifyDialog_ViewBinding(final ModifyDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleMsg = Utils.findRequiredViewAsType(source, R.id.title_msg, "field 'mTitleMsg'", TextView.class);
    // The view is looked up once as a plain View, so one reference serves the field, the listener
    // and unbind. The lookup throws if the id is not under source, and castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.confirmButton, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.confirmButton, "field 'mConfirmButton'", TextView.class);
    viewConfirmbutton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = Utils.castView(view, R.id.cancelButton, "field 'mCancelButton'", TextView.class);
    viewCancelbutton = view;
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
    ModifyDialog target = this.target;
    // target is set to null before any other work, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleMsg = null;
    target.mConfirmButton = null;
    target.mCancelButton = null;

    viewConfirmbutton.setOnClickListener(null);
    viewConfirmbutton = null;
    viewCancelbutton.setOnClickListener(null);
    viewCancelbutton = null;
  }
}
