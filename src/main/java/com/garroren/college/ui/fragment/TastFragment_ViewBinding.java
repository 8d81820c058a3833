/*
 * Finds TastFragment's views in the given root view and stores them in the fragment's fields. Taps
 * on the two tab layouts are routed to the fragment's onClick. unbind reverses this by clearing
 * the fields and listeners, and may be called only once.
 */
package com.garroren.college.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerViewTask;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class TastFragment_ViewBinding implements Unbinder {
  private TastFragment target;

  /**
   * Keeps the tab1 layout so unbind can remove its click listener; the next field does the same
   * for tab2.
   */
  private View view2131231461;

  private View view2131231464;

  @UiThread
  public TastFragment_ViewBinding(final TastFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout or the view has the
    // wrong type, so every field is non-null after construction.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.task_titlebar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.task_layout_tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.task_layout_tab1, "field 'tab1'", RelativeLayout.class);
    view2131231461 = view;
    // The debouncing listener lets rapid repeated taps through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab1Name = Utils.findRequiredViewAsType(source, R.id.task_layout_tab1_name, "field 'tab1Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_layout_tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.task_layout_tab2, "field 'tab2'", RelativeLayout.class);
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tab2Name = Utils.findRequiredViewAsType(source, R.id.task_layout_tab2_name, "field 'tab2Name'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.task_recycleView, "field 'listView'", XRecyclerViewTask.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TastFragment target = this.target;
    // The target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tab1 = null;
    target.tab1Name = null;
    target.tab2 = null;
    target.tab2Name = null;
    target.listView = null;

    // Removes the listeners so the views no longer reference the fragment.
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;
  }
}
