/*
 * Looks up the feedback message screen's title bar, recycler list and no-data text view in a root
 * view and stores them in the activity's fields, then routes clicks on the text view to the
 * activity's onClick(). unbind() reverses this and may run only once per binding.
 */
package com.garroren.college.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class FeedbackMsgActivity_ViewBinding implements Unbinder {
  private FeedbackMsgActivity target;

  private View mTVNodataView;

  @UiThread
  public FeedbackMsgActivity_ViewBinding(FeedbackMsgActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackMsgActivity_ViewBinding(final FeedbackMsgActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
    // The view is also kept in mTVNodataView so unbind() can still detach its listener after the
    // activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.textview, "field 'mTVNodata' and method 'onClick'");
    target.mTVNodata = Utils.castView(view, R.id.textview, "field 'mTVNodata'", TextView.class);
    mTVNodataView = view;
    // The debouncing listener drops clicks that arrive before a click it has already passed on has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackMsgActivity target = this.target;
    // The first unbind() nulls target, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleView = null;
    target.mTVNodata = null;

    mTVNodataView.setOnClickListener(null);
    mTVNodataView = null;
  }
}
