/*
 * Wires the search screen's views into SearchFeedActivity with ButterKnife helpers. The
 * constructor looks up each required view under the given root and casts it into the activity's
 * field. For the cancel button, the linear container and the search box it also installs a
 * debounced click listener that forwards to target.onClick. The fields view2131230848,
 * view2131231124 and view2131230982 keep those three clickable views, so unbind can detach their
 * listeners after it nulls the activity's fields. unbind works once; a second call throws.
 */
package com.garroren.college.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.inputText.ClearEditText;

public class SearchFeedActivity_ViewBinding implements Unbinder {
  private SearchFeedActivity target;

  private View view2131230848;

  private View view2131231124;

  private View view2131230982;

  @UiThread
  public SearchFeedActivity_ViewBinding(SearchFeedActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFeedActivity_ViewBinding(final SearchFeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onClick'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view2131230848 = view;
    // All three listeners call the same onClick(View), so the activity tells the taps apart by the
    // view passed in. DebouncingOnClickListener drops repeat clicks that arrive before the main
    // thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTextView gets no listener, so no saved view field is needed for it.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear, "field 'mLinear' and method 'onClick'");
    target.mLinear = Utils.castView(view, R.id.linear, "field 'mLinear'", LinearLayout.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_search, "field 'mEdittextSearch' and method 'onClick'");
    target.mEdittextSearch = Utils.castView(view, R.id.edittext_search, "field 'mEdittextSearch'", ClearEditText.class);
    view2131230982 = view;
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
    SearchFeedActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancle = null;
    target.mTextView = null;
    target.mLinear = null;
    target.mEdittextSearch = null;

    // The listeners are removed through the saved views, because the activity's fields were nulled
    // just above. This also drops each view's reference to the activity, which the anonymous
    // listeners hold.
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
  }
}
