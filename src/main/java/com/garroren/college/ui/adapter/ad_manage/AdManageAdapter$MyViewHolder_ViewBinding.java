/*
 * Links an AdManageAdapter.MyViewHolder to its row layout. The constructor looks up four child
 * views in the source view by id and stores them in the holder's fields as ImageView or TextView.
 * unbind clears those fields again. Utils.findRequiredViewAsType fails when a view is absent or of
 * the wrong type, and its message names the field given in the description string.
 */
package com.garroren.college.ui.adapter.ad_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class AdManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AdManageAdapter.MyViewHolder target;

  @UiThread
  public AdManageAdapter$MyViewHolder_ViewBinding(AdManageAdapter.MyViewHolder target, View source) {
    // The holder is kept so that unbind can find the fields it has to clear.
    this.target = target;

    target.mAdItemImg = Utils.findRequiredViewAsType(source, R.id.ad_item_img, "field 'mAdItemImg'", ImageView.class);
    target.mAdItemTitle = Utils.findRequiredViewAsType(source, R.id.ad_item_title, "field 'mAdItemTitle'", TextView.class);
    target.mAdItemBaoguang = Utils.findRequiredViewAsType(source, R.id.ad_item_baoguang, "field 'mAdItemBaoguang'", TextView.class);
    target.mAdItemDianji = Utils.findRequiredViewAsType(source, R.id.ad_item_dianji, "field 'mAdItemDianji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdManageAdapter.MyViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdItemImg = null;
    target.mAdItemTitle = null;
    target.mAdItemBaoguang = null;
    target.mAdItemDianji = null;
  }
}
