package com.garroren.college.ui.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

/**
 * Binds the title bar and eight TextViews, and routes clicks on three rows to the activity's
 * single onClick.
 */
public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View activeInfView;

  private View myDisView;

  private View sysMsgView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it.
   */
  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type throws during binding.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mTextActive = Utils.findRequiredViewAsType(source, R.id.text_active, "field 'mTextActive'", TextView.class);
    target.mTextDateActive = Utils.findRequiredViewAsType(source, R.id.text_date_active, "field 'mTextDateActive'", TextView.class);
    target.mTextSystemMesage = Utils.findRequiredViewAsType(source, R.id.text_system_mesage, "field 'mTextSystemMesage'", TextView.class);
    target.mTextDateSysMsg = Utils.findRequiredViewAsType(source, R.id.text_date_sys_msg, "field 'mTextDateSysMsg'", TextView.class);
    target.mTextMyDiscuess = Utils.findRequiredViewAsType(source, R.id.text_my_discuess, "field 'mTextMyDiscuess'", TextView.class);
    target.mTextDateMyDis = Utils.findRequiredViewAsType(source, R.id.text_date_my_dis, "field 'mTextDateMyDis'", TextView.class);
    target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.textview_system, "field 'mTvSystem'", TextView.class);
    target.mTvActi = Utils.findRequiredViewAsType(source, R.id.textview_acti, "field 'mTvActi'", TextView.class);
    View view;
    // The click-only rows have no activity field. They are kept here so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.active_inf, "method 'onClick'");
    activeInfView = view;
    // The debouncing listener collapses rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_my_dis, "method 'onClick'");
    myDisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_sys_msg, "method 'onClick'");
    sysMsgView = view;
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
    MessageCenterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTextActive = null;
    target.mTextDateActive = null;
    target.mTextSystemMesage = null;
    target.mTextDateSysMsg = null;
    target.mTextMyDiscuess = null;
    target.mTextDateMyDis = null;
    target.mTvSystem = null;
    target.mTvActi = null;

    // The listeners are removed after the fields are nulled, so the rows no longer reach the
    // activity through the anonymous listeners.
    activeInfView.setOnClickListener(null);
    activeInfView = null;
    myDisView.setOnClickListener(null);
    myDisView = null;
    sysMsgView.setOnClickListener(null);
    sysMsgView = null;
  }
}
