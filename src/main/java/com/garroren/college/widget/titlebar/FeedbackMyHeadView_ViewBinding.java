/*
 * Binds the feedback head view's layout, avatar image and name text to the target's fields. The
 * layout and the avatar also get click listeners, and both call the same target.onClick. unbind
 * clears all three fields and removes both listeners. It can run only once.
 */
package com.garroren.college.widget.titlebar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.circleImage.CircleImageView;

public class FeedbackMyHeadView_ViewBinding implements Unbinder {
  private FeedbackMyHeadView target;

  private View viewMyRl;

  private View viewHeadIv;

  @UiThread
  public FeedbackMyHeadView_ViewBinding(final FeedbackMyHeadView target, View source) {
    this.target = target;

    View view;
    // Each lookup here serves both the field and the listener, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.my_rl, "field 'mMyRl' and method 'onClick'");
    target.mMyRl = Utils.castView(view, R.id.my_rl, "field 'mMyRl'", RelativeLayout.class);
    viewMyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'mHeadIv' and method 'onClick'");
    // The avatar must be a CircleImageView; a view of another class fails with an error naming
    // mHeadIv.
    target.mHeadIv = Utils.castView(view, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    viewHeadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name text is only stored and gets no click listener.
    target.mHeadNameTv = Utils.findRequiredViewAsType(source, R.id.head_name_tv, "field 'mHeadNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackMyHeadView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRl = null;
    target.mHeadIv = null;
    target.mHeadNameTv = null;

    viewMyRl.setOnClickListener(null);
    viewMyRl = null;
    viewHeadIv.setOnClickListener(null);
    viewHeadIv = null;
  }
}
