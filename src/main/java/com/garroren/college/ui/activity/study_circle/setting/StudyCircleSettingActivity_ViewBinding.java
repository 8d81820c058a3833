/*
 * Binds the layout's views to the activity's @BindView fields and sends clicks on seven of them to
 * its onClick method; unbind undoes both. The constructor looks up every id under the source view
 * and casts it to the field's type, and the required lookups fail at once when an id is absent or
 * has the wrong type. The seven clickable views are also kept in private fields, because unbind
 * needs them to remove their listeners after the activity's own fields are nulled.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class StudyCircleSettingActivity_ViewBinding implements Unbinder {
  private StudyCircleSettingActivity target;

  private View mMTogBtnView;

  private View mScsButView;

  private View mScsImgLayoutView;

  private View mScsNameLayoutView;

  private View mScsDescLayoutView;

  private View mScsGroupLayoutView;

  private View mScsPowerLayoutView;

  @UiThread
  public StudyCircleSettingActivity_ViewBinding(StudyCircleSettingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCircleSettingActivity_ViewBinding(final StudyCircleSettingActivity target,
      View source) {
    // The target is kept for unbind, and a null target later marks the bindings as cleared.
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mScsImg = Utils.findRequiredViewAsType(source, R.id.scs_img, "field 'mScsImg'", ImageView.class);
    target.mScsName = Utils.findRequiredViewAsType(source, R.id.scs_name, "field 'mScsName'", TextView.class);
    target.mScsDescText = Utils.findRequiredViewAsType(source, R.id.scs_desc_text, "field 'mScsDescText'", TextView.class);
    target.mScsGroupNum = Utils.findRequiredViewAsType(source, R.id.scs_group_num, "field 'mScsGroupNum'", TextView.class);
    target.mScsPowerNum = Utils.findRequiredViewAsType(source, R.id.scs_power_num, "field 'mScsPowerNum'", TextView.class);
    // A view with both a field and a click handler is looked up once, cast for the field, and
    // remembered for listener removal; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.mTogBtn, "field 'mMTogBtn' and method 'onClick'");
    target.mMTogBtn = Utils.castView(view, R.id.mTogBtn, "field 'mMTogBtn'", ToggleButton.class);
    mMTogBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_but, "field 'mScsBut' and method 'onClick'");
    target.mScsBut = Utils.castView(view, R.id.scs_but, "field 'mScsBut'", Button.class);
    mScsButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScsImgArrow = Utils.findRequiredViewAsType(source, R.id.scs_img_arrow, "field 'mScsImgArrow'", ImageView.class);
    target.mScsNameArrow = Utils.findRequiredViewAsType(source, R.id.scs_name_arrow, "field 'mScsNameArrow'", ImageView.class);
    target.mScsArrow = Utils.findRequiredViewAsType(source, R.id.scs_arrow, "field 'mScsArrow'", ImageView.class);
    target.mScsGroupArrow = Utils.findRequiredViewAsType(source, R.id.scs_group_arrow, "field 'mScsGroupArrow'", ImageView.class);
    target.mScsPowerArrow = Utils.findRequiredViewAsType(source, R.id.scs_power_arrow, "field 'mScsPowerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scs_img_layout, "field 'mScsImgLayout' and method 'onClick'");
    target.mScsImgLayout = Utils.castView(view, R.id.scs_img_layout, "field 'mScsImgLayout'", LinearLayout.class);
    mScsImgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_name_layout, "field 'mScsNameLayout' and method 'onClick'");
    target.mScsNameLayout = Utils.castView(view, R.id.scs_name_layout, "field 'mScsNameLayout'", LinearLayout.class);
    mScsNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_desc_layout, "field 'mScsDescLayout' and method 'onClick'");
    target.mScsDescLayout = Utils.castView(view, R.id.scs_desc_layout, "field 'mScsDescLayout'", RelativeLayout.class);
    mScsDescLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_group_layout, "field 'mScsGroupLayout' and method 'onClick'");
    target.mScsGroupLayout = Utils.castView(view, R.id.scs_group_layout, "field 'mScsGroupLayout'", LinearLayout.class);
    mScsGroupLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_power_layout, "field 'mScsPowerLayout' and method 'onClick'");
    target.mScsPowerLayout = Utils.castView(view, R.id.scs_power_layout, "field 'mScsPowerLayout'", LinearLayout.class);
    mScsPowerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mScsLayout is bound without a listener; setClickable only toggles its visibility.
    target.mScsLayout = Utils.findRequiredViewAsType(source, R.id.scs_layout, "field 'mScsLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCircleSettingActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it stops holding its views after unbinding.
    target.mTitlebar = null;
    target.mScsImg = null;
    target.mScsName = null;
    target.mScsDescText = null;
    target.mScsGroupNum = null;
    target.mScsPowerNum = null;
    target.mMTogBtn = null;
    target.mScsBut = null;
    target.mScsImgArrow = null;
    target.mScsNameArrow = null;
    target.mScsArrow = null;
    target.mScsGroupArrow = null;
    target.mScsPowerArrow = null;
    target.mScsImgLayout = null;
    target.mScsNameLayout = null;
    target.mScsDescLayout = null;
    target.mScsGroupLayout = null;
    target.mScsPowerLayout = null;
    target.mScsLayout = null;

    // Removing the listeners detaches the anonymous listeners, which reference the activity, from
    // the views.
    mMTogBtnView.setOnClickListener(null);
    mMTogBtnView = null;
    mScsButView.setOnClickListener(null);
    mScsButView = null;
    mScsImgLayoutView.setOnClickListener(null);
    mScsImgLayoutView = null;
    mScsNameLayoutView.setOnClickListener(null);
    mScsNameLayoutView = null;
    mScsDescLayoutView.setOnClickListener(null);
    mScsDescLayoutView = null;
    mScsGroupLayoutView.setOnClickListener(null);
    mScsGroupLayoutView = null;
    mScsPowerLayoutView.setOnClickListener(null);
    mScsPowerLayoutView = null;
  }
}
