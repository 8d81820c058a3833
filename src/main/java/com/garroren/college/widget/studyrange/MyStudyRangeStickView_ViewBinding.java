/*
 * Binds a MyStudyRangeStickView to its layout. linear_study_range is stored in mLinearStudyRange
 * and given a debounced listener that calls the view's onClick. The text inside it goes to
 * mTextView. unbind nulls both fields and removes the listener.
 */
package com.garroren.college.widget.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class MyStudyRangeStickView_ViewBinding implements Unbinder {
  private MyStudyRangeStickView target;

  /**
   * Kept so unbind can detach the listener after mLinearStudyRange has been nulled on the target.
   */
  private View viewLinearStudyRange;

  @UiThread
  public MyStudyRangeStickView_ViewBinding(final MyStudyRangeStickView target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not under source, and castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_study_range, "field 'mLinearStudyRange' and method 'onClick'");
    target.mLinearStudyRange = Utils.castView(view, R.id.linear_study_range, "field 'mLinearStudyRange'", LinearLayout.class);
    viewLinearStudyRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument here, since only one view on this target is clickable.
        target.onClick();
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyRangeStickView target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails at once with
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearStudyRange = null;
    target.mTextView = null;

    viewLinearStudyRange.setOnClickListener(null);
    viewLinearStudyRange = null;
  }
}
