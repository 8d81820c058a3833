/*
 * Binds LoginActivity's views by id and routes clicks on five of them to target.onClick. For each
 * view, the constructor looks it up in source, assigns the activity field, keeps the view in a
 * private field and attaches a debouncing click listener. The title bar is bound as a field only.
 * unbind clears the activity fields and the listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.garroren.college.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230984;

  private View view2131230985;

  private View view2131231175;

  private View view2131231100;

  private View view2131231102;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.edt_input_name, "field 'mEdtInputName' and method 'onClick'");
    // castView checks that the view is an EditText and fails with the same field name otherwise.
    target.mEdtInputName = Utils.castView(view, R.id.edt_input_name, "field 'mEdtInputName'", EditText.class);
    // Stored so unbind can still remove the listener after the activity field is nulled.
    view2131230984 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just passed on, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_input_password, "field 'mEdtInputPassword' and method 'onClick'");
    target.mEdtInputPassword = Utils.castView(view, R.id.edt_input_password, "field 'mEdtInputPassword'", EditText.class);
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_phone, "field 'mLoginBtnPhone' and method 'onClick'");
    target.mLoginBtnPhone = Utils.castView(view, R.id.login_btn_phone, "field 'mLoginBtnPhone'", Button.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a field; clicks on the title bar are not routed here.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_input_name, "field 'mIvInputName' and method 'onClick'");
    target.mIvInputName = Utils.castView(view, R.id.iv_input_name, "field 'mIvInputName'", ImageView.class);
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'mIvShowPassword' and method 'onClick'");
    target.mIvShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'mIvShowPassword'", ImageView.class);
    view2131231102 = view;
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
    LoginActivity target = this.target;
    // The target reference doubles as the bound flag, so unbinding twice fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtInputName = null;
    target.mEdtInputPassword = null;
    target.mLoginBtnPhone = null;
    target.mTitleBar = null;
    target.mIvInputName = null;
    target.mIvShowPassword = null;

    // Detaching the listeners drops their reference to target, which could otherwise live on for
    // as long as the views do.
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
  }
}
