/*
 * Binds a SearchStudyFragmentDialog to its layout. The constructor fills the dialog's fields for
 * the search box, cancel button, tab strip and pager, and attaches click listeners to three views.
 * All three send the tapped view to the dialog's single onClick, which must tell them apart by
 * that view. unbind nulls the four fields, then removes the three listeners.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.zoomimage.HackyViewPager;

public class SearchStudyFragmentDialog_ViewBinding implements Unbinder {
  private SearchStudyFragmentDialog target;

  /**
   * Each of the three View fields keeps one clicked view, so unbind can remove its listener. These
   * views are the search box, the cancel button and the linear container, in field order.
   */
  private View view2131230982;

  private View view2131230848;

  private View view2131231124;

  @UiThread
  public SearchStudyFragmentDialog_ViewBinding(final SearchStudyFragmentDialog target, View source) {
    this.target = target;

    View view;
    // The search box gets a click listener as well as a field, so a tap on it reaches onClick
    // besides opening text input.
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'mEdittextSearch' and method 'onClick'");
    target.mEdittextSearch = Utils.castView(view, R.id.edittext_search, "field 'mEdittextSearch'", EditText.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab strip and the pager are looked up as fields only. They get no listener, so nothing
    // is kept for them beyond the dialog's fields.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
    // R.id.linear has a click handler but no field in the dialog, so this View field is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClick'");
    view2131231124 = view;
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
    SearchStudyFragmentDialog target = this.target;
    // target is set to null before any field is touched, so a second unbind throws at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdittextSearch = null;
    target.mBtnCancle = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listeners are removed only after the dialog's fields are cleared. That works because
    // these views are held here separately.
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
  }
}
