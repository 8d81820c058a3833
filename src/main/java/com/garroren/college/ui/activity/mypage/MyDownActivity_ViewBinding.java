/*
 * Connects MyDownActivity's view fields to the views with matching ids under a root view and
 * routes clicks on both tab layouts to the activity's onClick. The constructor must finish before
 * the activity touches any bound field. unbind nulls those fields and removes the two click
 * listeners, and it may be called only once per binding.
 */
package com.garroren.college.ui.activity.mypage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class MyDownActivity_ViewBinding implements Unbinder {
  private MyDownActivity target;

  private View mMyDownTab1View;
  private View mMyDownTab2View;

  @UiThread
  public MyDownActivity_ViewBinding(MyDownActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownActivity_ViewBinding(final MyDownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name appears in that error.
    target.mMydownTitlebar = Utils.findRequiredViewAsType(source, R.id.mydown_titlebar, "field 'mMydownTitlebar'", TitleBar.class);
    target.mMyDownTab1Text = Utils.findRequiredViewAsType(source, R.id.my_down_tab1_text, "field 'mMyDownTab1Text'", TextView.class);
    target.mMyDownTab1Line = Utils.findRequiredView(source, R.id.my_down_tab1_line, "field 'mMyDownTab1Line'");
    // The view is looked up once, cast for the field, and also kept in mMyDownTab1View so that
    // unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.my_down_tab1, "field 'mMyDownTab1' and method 'onClick'");
    target.mMyDownTab1 = Utils.castView(view, R.id.my_down_tab1, "field 'mMyDownTab1'", RelativeLayout.class);
    mMyDownTab1View = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it after the
    // current click, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyDownTab2Text = Utils.findRequiredViewAsType(source, R.id.my_down_tab2_text, "field 'mMyDownTab2Text'", TextView.class);
    target.mMyDownTab2Line = Utils.findRequiredView(source, R.id.my_down_tab2_line, "field 'mMyDownTab2Line'");
    // Tab 2 follows the same steps as tab 1, with its own retained view reference.
    view = Utils.findRequiredView(source, R.id.my_down_tab2, "field 'mMyDownTab2' and method 'onClick'");
    target.mMyDownTab2 = Utils.castView(view, R.id.my_down_tab2, "field 'mMyDownTab2'", RelativeLayout.class);
    mMyDownTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMydownRecycleView = Utils.findRequiredViewAsType(source, R.id.mydown_recycleView, "field 'mMydownRecycleView'", XRecyclerView.class);
    target.mNoDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'mNoDataHint'", TextView.class);
    target.mNoDataMainLayout = Utils.findRequiredViewAsType(source, R.id.no_data_main_layout, "field 'mNoDataMainLayout'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.down_item_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mMydownSdUseText = Utils.findRequiredViewAsType(source, R.id.mydown_sd_use_text, "field 'mMydownSdUseText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownActivity target = this.target;
    // The target reference is cleared before the fields are nulled, so a second unbind hits this
    // check and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMydownTitlebar = null;
    target.mMyDownTab1Text = null;
    target.mMyDownTab1Line = null;
    target.mMyDownTab1 = null;
    target.mMyDownTab2Text = null;
    target.mMyDownTab2Line = null;
    target.mMyDownTab2 = null;
    target.mMydownRecycleView = null;
    target.mNoDataHint = null;
    target.mNoDataMainLayout = null;
    target.mProgressBar = null;
    target.mMydownSdUseText = null;

    // The anonymous listeners capture the activity, so they are removed from the views and the
    // stored view references are dropped.
    mMyDownTab1View.setOnClickListener(null);
    mMyDownTab1View = null;
    mMyDownTab2View.setOnClickListener(null);
    mMyDownTab2View = null;
  }
}
