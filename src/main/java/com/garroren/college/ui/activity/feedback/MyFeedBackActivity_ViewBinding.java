/*
 * Looks up the feedback screen's list, empty-state views, title bar parts, notice badge and
 * publish button in a root view and stores them in the activity's fields. The message icon, the
 * publish button and the back icon each get a debouncing listener, and all three call the same
 * onClick(View), which branches on the view id. unbind() clears the fields and listeners and may
 * run only once per binding.
 */
package com.garroren.college.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;

public class MyFeedBackActivity_ViewBinding implements Unbinder {
  private MyFeedBackActivity target;

  private View mTitleMsgIconView;
  private View mIVAddView;
  /**
   * The back icon has no field on the activity, so this reference is the only way unbind() can
   * reach it to remove its listener.
   */
  private View mTitleLeftIconView;

  @UiThread
  public MyFeedBackActivity_ViewBinding(MyFeedBackActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFeedBackActivity_ViewBinding(final MyFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the root or has a different view type,
    // and the message names the field.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", XRecyclerView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview_bg, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview_nodata, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_msg_image_icon, "field 'mIVMsgicon' and method 'onClick'");
    target.mIVMsgicon = Utils.castView(view, R.id.title_msg_image_icon, "field 'mIVMsgicon'", ImageView.class);
    mTitleMsgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which lets onClick tell the three sources apart by id.
        target.onClick(p0);
      }
    });
    target.mTVNotice = Utils.findRequiredViewAsType(source, R.id.title_right_image_icon_notice, "field 'mTVNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageview_publish_feedback, "field 'mIVAdd' and method 'onClick'");
    target.mIVAdd = Utils.castView(view, R.id.imageview_publish_feedback, "field 'mIVAdd'", FloatingActionButton.class);
    mIVAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv'", TextView.class);
    // This lookup binds only the click method; no activity field receives the back icon.
    view = Utils.findRequiredView(source, R.id.title_left_image_icon, "method 'onClick'");
    mTitleLeftIconView = view;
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
    MyFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail at the check above.
    this.target = null;

    target.mRecycleView = null;
    target.mImageView = null;
    target.mTextView = null;
    target.mIVMsgicon = null;
    target.mTVNotice = null;
    target.mIVAdd = null;
    target.mRelativeLayout = null;
    target.mTv = null;

    // Listeners are removed through the saved views, because the back icon was never stored on the
    // activity and the other fields have just been nulled.
    mTitleMsgIconView.setOnClickListener(null);
    mTitleMsgIconView = null;
    mIVAddView.setOnClickListener(null);
    mIVAddView = null;
    mTitleLeftIconView.setOnClickListener(null);
    mTitleLeftIconView = null;
  }
}
