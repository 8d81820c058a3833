/*
 * Looks up the five views of a group-member row inside the source view and stores them in the
 * holder's fields; unbind later clears those same fields. The constructor must run first, and
 * unbind may run only once.
 */
package com.garroren.college.ui.adapter.study_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class SCSGroupMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SCSGroupMemberAdapter.MyViewHolder target;

  @UiThread
  public SCSGroupMemberAdapter$MyViewHolder_ViewBinding(SCSGroupMemberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the stated type. The quoted field
    // name appears in that error.
    target.mScsGroupMemItemCatalog = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_item_catalog, "field 'mScsGroupMemItemCatalog'", TextView.class);
    target.mScsGroupMemImg = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_img, "field 'mScsGroupMemImg'", ImageView.class);
    target.mScsGroupMemName = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_name, "field 'mScsGroupMemName'", TextView.class);
    target.mScsGroupMemIdentity = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_identity, "field 'mScsGroupMemIdentity'", TextView.class);
    target.mScsGroupMemItemLayout = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_item_layout, "field 'mScsGroupMemItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSGroupMemberAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets the check above catch a second call.
    this.target = null;

    target.mScsGroupMemItemCatalog = null;
    target.mScsGroupMemImg = null;
    target.mScsGroupMemName = null;
    target.mScsGroupMemIdentity = null;
    target.mScsGroupMemItemLayout = null;
  }
}
