/*
 * Binds SettingActivity's title bar, size text, download-size text, clear-download row and exit
 * button, and routes taps on five views (size text, clear-download row, exit button, clear row and
 * about row) to one onClick(View), which gets the tapped view to tell them apart. Each clickable
 * view is kept in its own field so unbind can remove every listener; the clear and about rows have
 * no activity field and are reachable only through this class. unbind clears target first, so a
 * second call throws.
 */
package com.garroren.college.ui.activity.mypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the text_size view, which is both a bound field and a click source.
   */
  private View view2131231502;

  private View viewLinearClearDown;

  private View viewExitBotton;

  private View viewLinearClear;

  private View viewAbout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.text_size, "field 'mTvSize' and method 'onClick'");
    target.mTvSize = Utils.castView(view, R.id.text_size, "field 'mTvSize'", TextView.class);
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // down_text_size is bound for display only; no listener is attached.
    target.mDownTextSize = Utils.findRequiredViewAsType(source, R.id.down_text_size, "field 'mDownTextSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_clear_down, "field 'mLinearClearDown' and method 'onClick'");
    target.mLinearClearDown = Utils.castView(view, R.id.linear_clear_down, "field 'mLinearClearDown'", LinearLayout.class);
    viewLinearClearDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_botton, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.exit_botton, "field 'mButton'", Button.class);
    viewExitBotton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached; the activity has no field for this row.
    view = Utils.findRequiredView(source, R.id.linear_clear, "method 'onClick'");
    viewLinearClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    viewAbout = view;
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
    SettingActivity target = this.target;
    // Checked before target is nulled, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvSize = null;
    target.mDownTextSize = null;
    target.mLinearClearDown = null;
    target.mButton = null;

    // All five listeners are removed so none of the views keeps the activity alive through it.
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    viewLinearClearDown.setOnClickListener(null);
    viewLinearClearDown = null;
    viewExitBotton.setOnClickListener(null);
    viewExitBotton = null;
    viewLinearClear.setOnClickListener(null);
    viewLinearClear = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
