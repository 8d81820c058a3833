/*
 * Wires DetailStickView to its layout by id: the two tab layouts get debouncing click listeners
 * that call target.onClick, the no-data text is looked up, and unbind nulls every field and
 * removes both listeners.
 */
package com.garroren.college.widget.feedbackdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class DetailStickView_ViewBinding implements Unbinder {
  private DetailStickView target;

  /**
   * Held so unbind can detach the commit tab's listener.
   */
  private View view2131231136;

  /**
   * Held for the like tab's listener.
   */
  private View view2131231137;

  @UiThread
  public DetailStickView_ViewBinding(DetailStickView target) {
    // The view itself is the lookup root, as its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public DetailStickView_ViewBinding(final DetailStickView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, naming the field and method.
    view = Utils.findRequiredView(source, R.id.linear_head_commit, "field 'mLinearHeadCommit' and method 'onClick'");
    target.mLinearHeadCommit = Utils.castView(view, R.id.linear_head_commit, "field 'mLinearHeadCommit'", LinearLayout.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_head_like, "field 'mLinearHeadLike' and method 'onClick'");
    target.mLinearHeadLike = Utils.castView(view, R.id.linear_head_like, "field 'mLinearHeadLike'", LinearLayout.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'mTextNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailStickView target = this.target;
    // Unbinding twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearHeadCommit = null;
    target.mLinearHeadLike = null;
    target.mTextNoData = null;

    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
  }
}
