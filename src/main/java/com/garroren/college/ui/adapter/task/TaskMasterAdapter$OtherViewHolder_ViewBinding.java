/*
 * Connects an OtherViewHolder to the views of its item layout. The constructor looks up each
 * required view by id, stores it in the holder's fields, and sends taps on the content area and on
 * the reward label to the holder's onClick. unbind undoes all of this once.
 */
package com.garroren.college.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class TaskMasterAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  /**
   * This holder receives the views. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private TaskMasterAdapter.OtherViewHolder target;

  /**
   * The content and reward views are kept only so that unbind can remove the listeners attached to
   * them.
   */
  private View contentView;

  private View rewardView;

  @UiThread
  public TaskMasterAdapter$OtherViewHolder_ViewBinding(TaskMasterAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so binding cannot skip the view silently.
    view = Utils.findRequiredView(source, R.id.task_master_item_content, "field 'content' and method 'onClick'");
    target.content = Utils.castView(view, R.id.task_master_item_content, "field 'content'", RelativeLayout.class);
    contentView = view;
    // The debouncing listener drops extra taps that follow one it has just handled, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.task_master_item_title, "field 'title'", TextView.class);
    target.xubi = Utils.findRequiredViewAsType(source, R.id.task_master_item_xuebi, "field 'xubi'", TextView.class);
    target.fenxu = Utils.findRequiredViewAsType(source, R.id.task_master_item_fenxu, "field 'fenxu'", LinearLayout.class);
    target.fenXu1 = Utils.findRequiredViewAsType(source, R.id.task_master_item_fenxu1, "field 'fenXu1'", TextView.class);
    target.fenXu2 = Utils.findRequiredViewAsType(source, R.id.task_master_item_fenxu2, "field 'fenXu2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_master_item_reward, "field 'state' and method 'onClick'");
    target.state = Utils.castView(view, R.id.task_master_item_reward, "field 'state'", TextView.class);
    rewardView = view;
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
    TaskMasterAdapter.OtherViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.title = null;
    target.xubi = null;
    target.fenxu = null;
    target.fenXu1 = null;
    target.fenXu2 = null;
    target.state = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // holder.
    contentView.setOnClickListener(null);
    contentView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
  }
}
