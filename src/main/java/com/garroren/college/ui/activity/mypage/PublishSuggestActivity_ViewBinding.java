/*
 * Fills PublishSuggestActivity's title bar and text box fields from a root view and nulls them on
 * unbind. No listeners are attached, so unbind only clears fields, and a second call still throws
 * because target is cleared first.
 */
package com.garroren.college.ui.activity.mypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class PublishSuggestActivity_ViewBinding implements Unbinder {
  private PublishSuggestActivity target;

  @UiThread
  public PublishSuggestActivity_ViewBinding(PublishSuggestActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSuggestActivity_ViewBinding(final PublishSuggestActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes construction throw.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mEdittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'mEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSuggestActivity target = this.target;
    // Checked before target is nulled, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEdittext = null;
  }
}
