/*
 * Binds the exam result screen's views to fields of an ExamResultActivity and wires its submit
 * button to the activity's ActionSubmit method, and unbind undoes both. Every lookup throws if the
 * id is missing from the layout or the view has another type, so the layout must already be set
 * when binding runs. unbind clears each bound field, detaches the click listener, and may be
 * called only once per binding.
 */
package com.garroren.college.ui.activity.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  /**
   * Holds the submit button so unbind can remove the listener attached below.
   */
  private View view2131230739;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    target.wrapView = Utils.findRequiredViewAsType(source, R.id.activity_exam_result, "field 'wrapView'", ConstraintLayout.class);
    target.imgv = Utils.findRequiredViewAsType(source, R.id.ImgV, "field 'imgv'", ImageView.class);
    target.linearLabel = Utils.findRequiredViewAsType(source, R.id.LinearLabel, "field 'linearLabel'", LinearLayout.class);
    target.tableScore = Utils.findRequiredViewAsType(source, R.id.TableScore, "field 'tableScore'", TableLayout.class);
    target.tvMsgTop = Utils.findRequiredViewAsType(source, R.id.TextViewMsgTop, "field 'tvMsgTop'", TextView.class);
    target.tvMsgDown = Utils.findRequiredViewAsType(source, R.id.TextViewMsgDown, "field 'tvMsgDown'", TextView.class);
    target.ratingLecture = Utils.findRequiredViewAsType(source, R.id.ratingbarLecture, "field 'ratingLecture'", RatingBar.class);
    target.ratingCourse = Utils.findRequiredViewAsType(source, R.id.ratingbarCourse, "field 'ratingCourse'", RatingBar.class);
    // Fetched as a plain View first because the same view receives both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ButtonSubmit, "field 'buttonSubmit' and method 'ActionSubmit'");
    target.buttonSubmit = Utils.castView(view, R.id.ButtonSubmit, "field 'buttonSubmit'", Button.class);
    view2131230739 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls ActionSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ActionSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    // A second unbind throws here, because the first one nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrapView = null;
    target.imgv = null;
    target.linearLabel = null;
    target.tableScore = null;
    target.tvMsgTop = null;
    target.tvMsgDown = null;
    target.ratingLecture = null;
    target.ratingCourse = null;
    target.buttonSubmit = null;

    // Detaching the listener stops a late click from reaching an activity whose view fields are
    // now null.
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
  }
}
