/*
 * Binds FeedBackActivity's list, title bar, choose layout and notice text from a root view into
 * the activity's fields, and sends taps on the notice text to the activity's no-argument onClick.
 * Each lookup by id throws if the view is missing or has the wrong type, so construction fails
 * early on a mismatched layout. The notice view is also kept in this class so unbind can detach
 * its listener after the activity's field has been nulled. unbind works only once, because target
 * is cleared before anything else.
 */
package com.garroren.college.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.ChooseLinearLayout;
import com.garroren.college.widget.titlebar.TitleBar;
import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Separate from target.mTvNotice, so the listener can still be removed in unbind after that
   * field is set to null.
   */
  private View viewTvNotice;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mChooseLinearLayout = Utils.findRequiredViewAsType(source, R.id.chooselinear, "field 'mChooseLinearLayout'", ChooseLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = Utils.castView(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    viewTvNotice = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the main
    // thread, so a fast double tap reaches onClick once.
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
    FeedBackActivity target = this.target;
    // Checked before target is nulled, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTitleBar = null;
    target.mChooseLinearLayout = null;
    target.mTvNotice = null;

    viewTvNotice.setOnClickListener(null);
    viewTvNotice = null;
  }
}
