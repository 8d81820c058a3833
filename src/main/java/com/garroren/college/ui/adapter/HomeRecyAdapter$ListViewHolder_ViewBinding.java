/*
 * Binds a HomeRecyAdapter.ListViewHolder to its course row. The constructor finds the cover image,
 * title and type views by id. It casts the course_rl_comb view to LinearLayout for the holder's
 * mLinearLayout and puts a debounced click listener on that same view, which calls the holder's
 * onClick. unbind nulls those fields, removes the listener and throws if called a second time.
 */
package com.garroren.college.ui.adapter;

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

public class HomeRecyAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private HomeRecyAdapter.ListViewHolder target;

  private View courseRlCombView;

  @UiThread
  public HomeRecyAdapter$ListViewHolder_ViewBinding(final HomeRecyAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImageViewCover = Utils.findRequiredViewAsType(source, R.id.imageview_cover, "field 'mImageViewCover'", ImageView.class);
    target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'mTextViewName'", TextView.class);
    // The view with id imageview_type must be a TextView, or this lookup throws.
    target.mTextViewType = Utils.findRequiredViewAsType(source, R.id.imageview_type, "field 'mTextViewType'", TextView.class);
    // One lookup serves both the field and the click target, so its error text names both uses.
    view = Utils.findRequiredView(source, R.id.course_rl_comb, "field 'mLinearLayout' and method 'onClick'");
    // castView throws if the view at course_rl_comb is not a LinearLayout.
    target.mLinearLayout = Utils.castView(view, R.id.course_rl_comb, "field 'mLinearLayout'", LinearLayout.class);
    courseRlCombView = view;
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
    HomeRecyAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewCover = null;
    target.mTextViewName = null;
    target.mTextViewType = null;
    target.mLinearLayout = null;

    // Removing the listener before dropping the reference keeps the view from calling back into a
    // holder whose fields are now null.
    courseRlCombView.setOnClickListener(null);
    courseRlCombView = null;
  }
}
