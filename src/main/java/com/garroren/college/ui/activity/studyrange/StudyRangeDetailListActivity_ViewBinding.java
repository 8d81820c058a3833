/*
 * Looks up the title bar, article list and publish button of a StudyRangeDetailListActivity by
 * resource id and stores them in its fields. It also routes debounced taps on the publish button
 * to target.onClick(). Construction does every lookup at once; unbind clears the fields and the
 * listener and may run only once.
 */
package com.garroren.college.ui.activity.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class StudyRangeDetailListActivity_ViewBinding implements Unbinder {
  private StudyRangeDetailListActivity target;

  /**
   * Held so unbind can remove the click listener from the same button after the activity's field
   * is cleared.
   */
  private View imageviewPublishFeedbackView;

  @UiThread
  public StudyRangeDetailListActivity_ViewBinding(StudyRangeDetailListActivity target) {
    // Binds against the window's decor view, so the content view must already be set; otherwise
    // the required-view lookups throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRangeDetailListActivity_ViewBinding(final StudyRangeDetailListActivity target,
      View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageview_publish_feedback, "field 'mImageviewPublishFeedback' and method 'onClick'");
    target.mImageviewPublishFeedback = Utils.castView(view, R.id.imageview_publish_feedback, "field 'mImageviewPublishFeedback'", FloatingActionButton.class);
    imageviewPublishFeedbackView = view;
    // The debounced listener calls the no-argument onClick, so the tapped view is not passed on,
    // unlike StudyRangeActivity's binding.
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
    StudyRangeDetailListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleView = null;
    target.mImageviewPublishFeedback = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    imageviewPublishFeedbackView.setOnClickListener(null);
    imageviewPublishFeedbackView = null;
  }
}
