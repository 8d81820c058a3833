/*
 * Finds each annotated view by its id under a root view and stores it in the matching activity
 * field. On unbind it clears those fields and drops the activity. A binding unbinds only once; a
 * second unbind throws.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.contact.CommonSideBarView;
import com.garroren.college.widget.titlebar.TitleBar;

public class SCSGroupMemberActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; set to null on the first unbind, which makes any
   * later call throw.
   */
  private SCSGroupMemberActivity target;

  @UiThread
  public SCSGroupMemberActivity_ViewBinding(SCSGroupMemberActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCSGroupMemberActivity_ViewBinding(SCSGroupMemberActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is the wrong type, with the quoted
    // field name in the message. No view is optional.
    target.mScsGroupMemTitle = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_title, "field 'mScsGroupMemTitle'", TitleBar.class);
    target.mScsGroupMemList = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_list, "field 'mScsGroupMemList'", XRecyclerView.class);
    target.mScsGroupMemNoFriends = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_no_friends, "field 'mScsGroupMemNoFriends'", TextView.class);
    target.mScsGroupMemCatalog = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_catalog, "field 'mScsGroupMemCatalog'", TextView.class);
    target.mScsGroupMemTitleLayout = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_title_layout, "field 'mScsGroupMemTitleLayout'", LinearLayout.class);
    target.mScsGroupMemDialog = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_dialog, "field 'mScsGroupMemDialog'", TextView.class);
    target.mScsGroupMemSidebar = Utils.findRequiredViewAsType(source, R.id.scs_group_mem_sidebar, "field 'mScsGroupMemSidebar'", CommonSideBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SCSGroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the check above even if
    // clearing the fields is cut short.
    this.target = null;

    // Releases every bound view so that they and their hierarchy are not held through the
    // activity's fields after unbinding.
    target.mScsGroupMemTitle = null;
    target.mScsGroupMemList = null;
    target.mScsGroupMemNoFriends = null;
    target.mScsGroupMemCatalog = null;
    target.mScsGroupMemTitleLayout = null;
    target.mScsGroupMemDialog = null;
    target.mScsGroupMemSidebar = null;
  }
}
