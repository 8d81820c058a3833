/*
 * Binds SquareFragment's title bar and two badge text views, and wires the feedback and study rows
 * to the fragment's onClick through debounced listeners. The two row views are kept here only so
 * unbind can remove their listeners. unbind works once and then nulls the fragment's three view
 * fields, which is why SquareFragment checks mStudyCount before drawing.
 */
package com.garroren.college.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  private View viewSquareFeedbackLayout;

  private View viewSquareStudyLayout;

  @UiThread
  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class fails the lookup with the quoted description.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.square_titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mFeedbackCount = Utils.findRequiredViewAsType(source, R.id.square_feedback_count, "field 'mFeedbackCount'", TextView.class);
    target.mStudyCount = Utils.findRequiredViewAsType(source, R.id.square_study_count, "field 'mStudyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.square_feedback_layout, "method 'onClick'");
    viewSquareFeedbackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.square_study_layout, "method 'onClick'");
    viewSquareStudyLayout = view;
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
    SquareFragment target = this.target;
    // Rejects a second unbind, since the first one nulled the saved target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mFeedbackCount = null;
    target.mStudyCount = null;

    // The listeners capture the fragment, so removing them lets the views drop it.
    viewSquareFeedbackLayout.setOnClickListener(null);
    viewSquareFeedbackLayout = null;
    viewSquareStudyLayout.setOnClickListener(null);
    viewSquareStudyLayout = null;
  }
}
