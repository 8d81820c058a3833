package com.garroren.college.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

/**
 * Binds the title bar and the recycler view. It registers no click handlers, so unbind only nulls
 * the fields.
 */
public class ActiveInfActivity_ViewBinding implements Unbinder {
  private ActiveInfActivity target;

  @UiThread
  public ActiveInfActivity_ViewBinding(ActiveInfActivity target) {
    // Views are looked up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveInfActivity_ViewBinding(ActiveInfActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another view type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveInfActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleview = null;
  }
}
