/*
 * Binds AboutActivity's title bar, support row and version text from a root view, and sends taps
 * on the support row to the activity's no-argument onClick through a debouncing listener. The
 * support row is also kept in this class so unbind can remove its listener after the activity's
 * field has been nulled; a second unbind throws.
 */
package com.garroren.college.ui.activity.mypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewLinearSupport;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.linear_support, "field 'mLinearSupport' and method 'onClick'");
    target.mLinearSupport = Utils.castView(view, R.id.linear_support, "field 'mLinearSupport'", LinearLayout.class);
    viewLinearSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, since the activity's handler takes no argument.
        target.onClick();
      }
    });
    target.mTextviewVersion = Utils.findRequiredViewAsType(source, R.id.textview_version, "field 'mTextviewVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Guard runs before target is cleared, so a repeat unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mLinearSupport = null;
    target.mTextviewVersion = null;

    viewLinearSupport.setOnClickListener(null);
    viewLinearSupport = null;
  }
}
