/*
 * Binds eight ExamActivity fields by id without attaching any listeners: two layouts, three text
 * views, the previous and next buttons and a scroll view. unbind nulls them all and throws on a
 * second call.
 */
package com.garroren.college.ui.activity.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and the
    // message names the field. For example, a TextView under btn_pre would fail where a Button is
    // required.
    target.wrapView = Utils.findRequiredViewAsType(source, R.id.activity_exam, "field 'wrapView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.textViewTopic, "field 'tvTopic'", TextView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.textViewPager, "field 'tvPager'", TextView.class);
    target.btnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btnPre'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.examContent = Utils.findRequiredViewAsType(source, R.id.examContent, "field 'examContent'", LinearLayout.class);
    target.examContentScrollView = Utils.findRequiredViewAsType(source, R.id.examContent_scrollview, "field 'examContentScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target doubles as the bound flag: null means the bindings are already cleared.
    this.target = null;

    // Nulling the fields lets the views be freed with the window even if the activity object
    // lingers.
    target.wrapView = null;
    target.tvTitle = null;
    target.tvTopic = null;
    target.tvPager = null;
    target.btnPre = null;
    target.btnNext = null;
    target.examContent = null;
    target.examContentScrollView = null;
  }
}
