/*
 * Looks up the StudyRangeActivity's views by resource id and stores them in its fields. It also
 * sends taps on the sticky-header layout to target.onClick(View) through ButterKnife's debounced
 * listener. Building a binding does every lookup at once; unbind reverses it and may run only
 * once.
 */
package com.garroren.college.ui.activity.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class StudyRangeActivity_ViewBinding implements Unbinder {
  private StudyRangeActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's field has
   * been cleared.
   */
  private View linearStudyRangeView;

  @UiThread
  public StudyRangeActivity_ViewBinding(StudyRangeActivity target) {
    // Binds against the window's decor view, so the content view must already be set; otherwise
    // the required-view lookups throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRangeActivity_ViewBinding(final StudyRangeActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    View view;
    // This view is both stored as a LinearLayout field and given the click listener, so it is
    // fetched once as a plain View and cast separately.
    view = Utils.findRequiredView(source, R.id.linear_study_range, "field 'mStickHeadLinear' and method 'onClick'");
    target.mStickHeadLinear = Utils.castView(view, R.id.linear_study_range, "field 'mStickHeadLinear'", LinearLayout.class);
    linearStudyRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRangeActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTextView = null;
    target.mStickHeadLinear = null;
    target.mRecycleView = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // stored view.
    linearStudyRangeView.setOnClickListener(null);
    linearStudyRangeView = null;
  }
}
