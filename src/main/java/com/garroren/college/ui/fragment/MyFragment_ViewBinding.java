/*
 * Connects MyFragment to its inflated layout. The constructor looks up four display views into the
 * fragment's fields. It also finds seven clickable rows and gives each a debounced listener that
 * forwards to the fragment's single onClick, so that method has to tell the rows apart by view id.
 * The row views are also kept in this object's own fields, solely so unbind can detach their
 * listeners later. unbind reverses the constructor and may run only once per binding. Afterwards
 * the fragment's bound fields are null again, so fragment code that runs after its view is
 * destroyed must check them.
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
import com.garroren.college.widget.circleImage.CircleImageView;
import com.garroren.college.widget.titlebar.TitleBar;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private MyFragment target;

  private View viewMyHeadLayout;

  private View viewMyCollect;

  private View viewMyDownload;

  private View viewMyMessage;

  private View viewMyStudyRange;

  private View viewMyAdManage;

  private View viewMySetting;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with the quoted description naming the field, when the layout
    // lacks the id or the view is not of the given class, so layout and fields must stay in step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.my_titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.my_head_img, "field 'mHeadImg'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.my_user_name, "field 'mUserName'", TextView.class);
    target.mMsgCount = Utils.findRequiredViewAsType(source, R.id.my_msg_count, "field 'mMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_head_layout, "method 'onClick'");
    viewMyHeadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect, "method 'onClick'");
    viewMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_download, "method 'onClick'");
    viewMyDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onClick'");
    viewMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_study_range, "method 'onClick'");
    viewMyStudyRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row alone is both stored in the fragment's mAdManage field and wired to onClick, so
    // unbind clears it on both sides.
    view = Utils.findRequiredView(source, R.id.my_ad_manage, "field 'mAdManage' and method 'onClick'");
    target.mAdManage = view;
    viewMyAdManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "method 'onClick'");
    viewMySetting = view;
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
    MyFragment target = this.target;
    // A second unbind is rejected here before anything is touched, because the first call nulled
    // the saved target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mHeadImg = null;
    target.mUserName = null;
    target.mMsgCount = null;
    target.mAdManage = null;

    // The listeners hold the fragment through the captured target, so detaching them stops the
    // views from keeping it reachable after unbind.
    viewMyHeadLayout.setOnClickListener(null);
    viewMyHeadLayout = null;
    viewMyCollect.setOnClickListener(null);
    viewMyCollect = null;
    viewMyDownload.setOnClickListener(null);
    viewMyDownload = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
    viewMyStudyRange.setOnClickListener(null);
    viewMyStudyRange = null;
    viewMyAdManage.setOnClickListener(null);
    viewMyAdManage = null;
    viewMySetting.setOnClickListener(null);
    viewMySetting = null;
  }
}
