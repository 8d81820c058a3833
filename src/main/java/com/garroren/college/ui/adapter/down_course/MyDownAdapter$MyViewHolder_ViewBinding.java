/*
 * Binds the seven views of one download-list row to the fields of a MyDownAdapter.MyViewHolder,
 * and clears them again. The constructor looks up each view by id in the row and casts it to the
 * field's type. unbind then nulls the same fields, so it must follow the constructor and can
 * succeed only once.
 */
package com.garroren.college.ui.adapter.down_course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class MyDownAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyDownAdapter.MyViewHolder target;

  @UiThread
  public MyDownAdapter$MyViewHolder_ViewBinding(MyDownAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the source view, or the view has another
    // type, ButterKnife throws, and the quoted field description goes into the error message.
    target.mDownItemImg = Utils.findRequiredViewAsType(source, R.id.down_item_img, "field 'mDownItemImg'", ImageView.class);
    target.mDownItemTitle = Utils.findRequiredViewAsType(source, R.id.down_item_title, "field 'mDownItemTitle'", TextView.class);
    target.mDownItemStateOrSize = Utils.findRequiredViewAsType(source, R.id.down_item_state_or_size, "field 'mDownItemStateOrSize'", TextView.class);
    target.mDownItemPercent = Utils.findRequiredViewAsType(source, R.id.down_item_percent, "field 'mDownItemPercent'", TextView.class);
    target.mDownItemStateAndPercentLayout = Utils.findRequiredViewAsType(source, R.id.down_item_state_and_percent_layout, "field 'mDownItemStateAndPercentLayout'", LinearLayout.class);
    target.mDownItemStateLayout = Utils.findRequiredViewAsType(source, R.id.down_item_state_layout, "field 'mDownItemStateLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.down_item_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownItemImg = null;
    target.mDownItemTitle = null;
    target.mDownItemStateOrSize = null;
    target.mDownItemPercent = null;
    target.mDownItemStateAndPercentLayout = null;
    target.mDownItemStateLayout = null;
    target.mProgressBar = null;
  }
}
