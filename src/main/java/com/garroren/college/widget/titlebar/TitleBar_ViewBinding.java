/*
 * Connects TitleBar's fields to the views in its inflated layout and routes clicks from six views
 * to TitleBar.onClick. Each lookup goes through Utils, which throws an exception naming the field
 * if an id is missing or has the wrong type. The clickable views are also held in the
 * view2131231532-style fields so that unbind can detach their listeners. unbind then clears every
 * field, which makes the binding usable only once.
 */
package com.garroren.college.widget.titlebar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class TitleBar_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call finds null and throws.
   */
  private TitleBar target;

  private View view2131231532;

  private View view2131231531;

  private View view2131231538;

  private View view2131231536;

  private View view2131231539;

  private View view2131231540;

  @UiThread
  public TitleBar_ViewBinding(TitleBar target) {
    // TitleBar inflates its layout into itself, so the target is also the root that is searched
    // for views.
    this(target, target);
  }

  @UiThread
  public TitleBar_ViewBinding(final TitleBar target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is missing or is not
    // a RelativeLayout.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_image_icon, "field 'mTitleLeftImageIcon' and method 'onClick'");
    target.mTitleLeftImageIcon = Utils.castView(view, R.id.title_left_image_icon, "field 'mTitleLeftImageIcon'", ImageView.class);
    view2131231532 = view;
    // DebouncingOnClickListener drops a click that arrives before the reset from the previous
    // click has run on the main thread. Otherwise it calls doClick, which forwards the clicked
    // view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_text and the notice view get fields only and no listener, so their clicks never reach
    // onClick.
    target.backText = Utils.findRequiredViewAsType(source, R.id.back_text, "field 'backText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_content, "field 'mTitleContent' and method 'onClick'");
    target.mTitleContent = Utils.castView(view, R.id.title_content, "field 'mTitleContent'", TextView.class);
    view2131231531 = view;
    // title_content is wired here, although TitleBar.onClick has no case for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv_collect, "field 'mTitleRightIvCollect' and method 'onClick'");
    target.mTitleRightIvCollect = Utils.castView(view, R.id.title_right_iv_collect, "field 'mTitleRightIvCollect'", ImageView.class);
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_image_icon, "field 'mTitleRightImageIcon' and method 'onClick'");
    target.mTitleRightImageIcon = Utils.castView(view, R.id.title_right_image_icon, "field 'mTitleRightImageIcon'", ImageView.class);
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_search, "field 'mTitleSearchImage' and method 'onClick'");
    target.mTitleSearchImage = Utils.castView(view, R.id.title_right_search, "field 'mTitleSearchImage'", ImageView.class);
    view2131231539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_text, "field 'mTitleRightText' and method 'onClick'");
    target.mTitleRightText = Utils.castView(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    view2131231540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoticeTextView = Utils.findRequiredViewAsType(source, R.id.title_right_image_icon_notice, "field 'mNoticeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBar target = this.target;
    // This guard allows unbind to run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mTitleLeftImageIcon = null;
    target.backText = null;
    target.mTitleContent = null;
    target.mTitleRightIvCollect = null;
    target.mTitleRightImageIcon = null;
    target.mTitleSearchImage = null;
    target.mTitleRightText = null;
    target.mNoticeTextView = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the unbound TitleBar.
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231539.setOnClickListener(null);
    view2131231539 = null;
    view2131231540.setOnClickListener(null);
    view2131231540 = null;
  }
}
