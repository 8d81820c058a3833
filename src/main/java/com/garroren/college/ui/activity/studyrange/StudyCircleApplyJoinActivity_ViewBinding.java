/*
 * Binds StudyCircleApplyJoinActivity's title bar, picture, text fields and join button from a root
 * view. Clicks on the join button go to the activity's no-argument onClick. unbind clears the
 * fields and the listener once, and throws if the bindings are already cleared.
 */
package com.garroren.college.ui.activity.studyrange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class StudyCircleApplyJoinActivity_ViewBinding implements Unbinder {
  private StudyCircleApplyJoinActivity target;

  /**
   * Keeps the join button so unbind can detach its listener after the activity's field is nulled.
   */
  private View view2131230852;

  @UiThread
  public StudyCircleApplyJoinActivity_ViewBinding(StudyCircleApplyJoinActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCircleApplyJoinActivity_ViewBinding(final StudyCircleApplyJoinActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvCircleInf = Utils.findRequiredViewAsType(source, R.id.tv_circle_inf, "field 'mTvCircleInf'", TextView.class);
    // Found as a plain View first so one object serves both the typed mBtnJoin field and the
    // listener field.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onClick'");
    target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", Button.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCircleApplyJoinActivity target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mIvPic = null;
    target.mTvCircleName = null;
    target.mTvOwner = null;
    target.mTvSum = null;
    target.mTvCircleInf = null;
    target.mBtnJoin = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
