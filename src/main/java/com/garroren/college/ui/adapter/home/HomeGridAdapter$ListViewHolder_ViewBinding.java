/*
 * Binds the four views of one home course row to HomeGridAdapter.ListViewHolder and sends clicks
 * on the course_rl_comb layout to the holder's onClick. The clicked view is kept in
 * courseRlCombView so that unbind can remove its listener after nulling the fields. unbind works
 * once and throws on a second call.
 */
package com.garroren.college.ui.adapter.home;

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

public class HomeGridAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private HomeGridAdapter.ListViewHolder target;

  /**
   * Held only so that unbind can detach the click listener from the same view.
   */
  private View courseRlCombView;

  @UiThread
  public HomeGridAdapter$ListViewHolder_ViewBinding(final HomeGridAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.imageview_cover, "field 'mImageViewCover'", ImageView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'mTextViewName'", TextView.class);
    target.mTextViewType = Utils.findRequiredViewAsType(source, R.id.imageview_type, "field 'mTextViewType'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the error text
    // describes both if the view is missing.
    View view = Utils.findRequiredView(source, R.id.course_rl_comb, "field 'mLinearLayout' and method 'onClick'");
    target.mLinearLayout = Utils.castView(view, R.id.course_rl_comb, "field 'mLinearLayout'", LinearLayout.class);
    courseRlCombView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not start the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGridAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewCover = null;
    target.mTextViewName = null;
    target.mTextViewType = null;
    target.mLinearLayout = null;

    courseRlCombView.setOnClickListener(null);
    courseRlCombView = null;
  }
}
