/*
 * Binds a feedback row's views to RecycleViewAdapter.ViewHolder. Taps on four views go to the
 * holder's onClick(View): the card, the like row, the comment row and the share row. The card and
 * the like row are also stored in holder fields; the comment and share rows are looked up only for
 * their listeners. The four View fields keep each clickable view, so unbind can remove its
 * listener after the six holder fields are nulled; a second unbind throws IllegalStateException.
 */
package com.garroren.college.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.feedbackdetail.DetailHeadView;

public class RecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecycleViewAdapter.ViewHolder target;

  private View cardviewView;

  private View linearCommitView;

  private View linearLikeView;

  private View linearShareView;

  @UiThread
  public RecycleViewAdapter$ViewHolder_ViewBinding(final RecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the row layout lacks this id, binding fails at once instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.cardview, "field 'mCardview' and method 'onClick'");
    target.mCardview = Utils.castView(view, R.id.cardview, "field 'mCardview'", CardView.class);
    cardviewView = view;
    // Each listener passes the tapped view through, and the holder switches on its id to choose
    // like, share or the detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mHeadView, mTextCommit, mTextLike and mTextShare are display-only and get no listener.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.detail_head, "field 'mHeadView'", DetailHeadView.class);
    target.mTextCommit = Utils.findRequiredViewAsType(source, R.id.text_commit, "field 'mTextCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_like, "field 'mLinearLike' and method 'onClick'");
    target.mLinearLike = Utils.castView(view, R.id.linear_like, "field 'mLinearLike'", LinearLayout.class);
    linearLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'mTextLike'", TextView.class);
    target.mTextShare = Utils.findRequiredViewAsType(source, R.id.text_share, "field 'mTextShare'", TextView.class);
    // The holder has no field for this view, so linearCommitView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.linear_commit, "method 'onClick'");
    linearCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_share, "method 'onClick'");
    linearShareView = view;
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
    RecycleViewAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so this check catches a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardview = null;
    target.mHeadView = null;
    target.mTextCommit = null;
    target.mLinearLike = null;
    target.mTextLike = null;
    target.mTextShare = null;

    // Detaching the listeners drops each view's reference to the holder, which the anonymous
    // listeners captured through target.
    cardviewView.setOnClickListener(null);
    cardviewView = null;
    linearCommitView.setOnClickListener(null);
    linearCommitView = null;
    linearLikeView.setOnClickListener(null);
    linearLikeView = null;
    linearShareView.setOnClickListener(null);
    linearShareView = null;
  }
}
