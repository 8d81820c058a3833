/*
 * Binds EmptyListView's image and text fields by id from a source view, and unbind clears them
 * again.
 */
package com.garroren.college.widget.emptyview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class EmptyListView_ViewBinding implements Unbinder {
  private EmptyListView target;

  @UiThread
  public EmptyListView_ViewBinding(EmptyListView target) {
    // Uses the view itself as the lookup root, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public EmptyListView_ViewBinding(EmptyListView target, View source) {
    this.target = target;

    // Throws if either id is absent or has the wrong type, naming the field in the message.
    target.mImageviewBg = Utils.findRequiredViewAsType(source, R.id.imageview_bg, "field 'mImageviewBg'", ImageView.class);
    target.mTextviewNodata = Utils.findRequiredViewAsType(source, R.id.textview_nodata, "field 'mTextviewNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyListView target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageviewBg = null;
    target.mTextviewNodata = null;
  }
}
