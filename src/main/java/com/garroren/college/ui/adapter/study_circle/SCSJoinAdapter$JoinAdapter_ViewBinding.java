/*
 * Finds ten views of a join-request row and stores them in the JoinAdapter holder's fields. Clicks
 * on the refuse and agree views are routed to the holder's onClick. unbind clears those fields and
 * detaches both listeners; it may run only once, after construction.
 */
package com.garroren.college.ui.adapter.study_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class SCSJoinAdapter$JoinAdapter_ViewBinding implements Unbinder {
  private SCSJoinAdapter.JoinAdapter target;

  /**
   * Each clickable view is kept here so unbind can remove the listener that was attached to it.
   */
  private View view2131231356;

  private View view2131231347;

  @UiThread
  public SCSJoinAdapter$JoinAdapter_ViewBinding(final SCSJoinAdapter.JoinAdapter target,
      View source) {
    this.target = target;

    View view;
    target.mScsJoinImg = Utils.findRequiredViewAsType(source, R.id.scs_join_img, "field 'mScsJoinImg'", ImageView.class);
    target.mScsJoinName = Utils.findRequiredViewAsType(source, R.id.scs_join_name, "field 'mScsJoinName'", TextView.class);
    target.mScsJoinGroupName = Utils.findRequiredViewAsType(source, R.id.scs_join_group_name, "field 'mScsJoinGroupName'", TextView.class);
    target.mScsJoinTime = Utils.findRequiredViewAsType(source, R.id.scs_join_time, "field 'mScsJoinTime'", TextView.class);
    // The view is found once and then cast, so the same instance fills the field and receives the
    // listener. A missing id or a wrong type fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.scs_join_refuse, "field 'mScsJoinRefuse' and method 'onClick'");
    target.mScsJoinRefuse = Utils.castView(view, R.id.scs_join_refuse, "field 'mScsJoinRefuse'", TextView.class);
    view2131231356 = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a fast
    // double tap reaches onClick once. Both views call the same onClick, which receives the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scs_join_agree, "field 'mScsJoinAgree' and method 'onClick'");
    target.mScsJoinAgree = Utils.castView(view, R.id.scs_join_agree, "field 'mScsJoinAgree'", TextView.class);
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScsJoinUnagreed = Utils.findRequiredViewAsType(source, R.id.scs_join_unagreed, "field 'mScsJoinUnagreed'", TextView.class);
    target.mScsJoinAgreed = Utils.findRequiredViewAsType(source, R.id.scs_join_agreed, "field 'mScsJoinAgreed'", TextView.class);
    target.mScsJoinOverdue = Utils.findRequiredViewAsType(source, R.id.scs_join_overdue, "field 'mScsJoinOverdue'", TextView.class);
    target.mScsJoinItemLayout = Utils.findRequiredViewAsType(source, R.id.scs_join_item_layout, "field 'mScsJoinItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSJoinAdapter.JoinAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScsJoinImg = null;
    target.mScsJoinName = null;
    target.mScsJoinGroupName = null;
    target.mScsJoinTime = null;
    target.mScsJoinRefuse = null;
    target.mScsJoinAgree = null;
    target.mScsJoinUnagreed = null;
    target.mScsJoinAgreed = null;
    target.mScsJoinOverdue = null;
    target.mScsJoinItemLayout = null;

    // Detaching the listeners drops the views' references to the holder, which the anonymous
    // listeners captured.
    view2131231356.setOnClickListener(null);
    view2131231356 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
