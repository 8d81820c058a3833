/*
 * Connects a SearchFragmentDialog to its inflated layout. The constructor finds each view by id in
 * the source view, casts it to the field's type and stores it on the dialog. It gives the search
 * box, the cancel button and the linear layout a click listener that forwards to the dialog's
 * onClick. unbind reverses this by nulling the fields and removing the listeners, and it can run
 * only once per binding.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;

public class SearchFragmentDialog_ViewBinding implements Unbinder {
  private SearchFragmentDialog target;

  /**
   * These three fields keep the clickable views so that unbind can still remove their listeners
   * after the dialog's own fields are cleared.
   */
  private View view2131230982;

  private View view2131230848;

  private View view2131231124;

  @UiThread
  public SearchFragmentDialog_ViewBinding(final SearchFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'mEdittextSearch' and method 'onClick'");
    target.mEdittextSearch = Utils.castView(view, R.id.edittext_search, "field 'mEdittextSearch'", EditText.class);
    view2131230982 = view;
    // The debouncing listener drops taps that follow a just-handled one too closely, so rapid
    // repeat taps reach onClick once.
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
    view = Utils.findRequiredView(source, R.id.linear, "field 'mLinear' and method 'onClick'");
    target.mLinear = Utils.castView(view, R.id.linear, "field 'mLinear'", LinearLayout.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mView is stored as a plain View, so it needs no cast.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", XRecyclerView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_data, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragmentDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdittextSearch = null;
    target.mBtnCancle = null;
    target.mLinear = null;
    target.mView = null;
    target.mRecyclerView = null;
    target.mTextView = null;

    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
  }
}
