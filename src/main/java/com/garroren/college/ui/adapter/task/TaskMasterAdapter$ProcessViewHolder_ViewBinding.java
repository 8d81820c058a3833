/*
 * Connects a ProcessViewHolder to its title text and progress bar by id. It fails with an
 * exception if the layout lacks either view, and it has no click wiring, so unbind only clears the
 * two fields.
 */
package com.garroren.college.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class TaskMasterAdapter$ProcessViewHolder_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null.
   */
  private TaskMasterAdapter.ProcessViewHolder target;

  @UiThread
  public TaskMasterAdapter$ProcessViewHolder_ViewBinding(TaskMasterAdapter.ProcessViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.task_master_item_process_title, "field 'title'", TextView.class);
    target.pBar = Utils.findRequiredViewAsType(source, R.id.task_master_item_process_bar, "field 'pBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMasterAdapter.ProcessViewHolder target = this.target;
    // Calling unbind a second time throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pBar = null;
  }
}
