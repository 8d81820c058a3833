/*
 * Wires a SearchFeedAdapter.ViewHolder to its row: the constructor fills the holder's head and
 * content fields from the row by id and routes clicks on the card to the holder's onClick, and
 * unbind undoes both so the holder no longer holds the views.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.feedbackdetail.DetailHeadView;

public class SearchFeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchFeedAdapter.ViewHolder target;

  private View cardviewView;

  @UiThread
  public SearchFeedAdapter$ViewHolder_ViewBinding(final SearchFeedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the row or the view has another type.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.detail_head, "field 'mHeadView'", DetailHeadView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardview, "method 'onClick'");
    cardviewView = view;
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
    SearchFeedAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mTextContent = null;

    cardviewView.setOnClickListener(null);
    cardviewView = null;
  }
}
