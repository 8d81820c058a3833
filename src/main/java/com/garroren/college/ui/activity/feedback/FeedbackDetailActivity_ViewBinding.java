/*
 * Looks up FeedbackDetailActivity's views by id from a root view, casts them into its @BindView
 * fields, and routes taps on the like, comment and share areas to onClick(View), which tells them
 * apart by view id. Each of the three clickable views is also kept in a field of this class,
 * because the comment and share areas have no activity field and unbind needs all three to remove
 * their listeners. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.garroren.college.ui.activity.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.widget.commitlayout.CommitLayout;
import com.garroren.college.widget.titlebar.TitleBar;

public class FeedbackDetailActivity_ViewBinding implements Unbinder {
  private FeedbackDetailActivity target;

  private View linearLikeView;

  private View linearCommitView;

  private View linearShareView;

  @UiThread
  public FeedbackDetailActivity_ViewBinding(FeedbackDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackDetailActivity_ViewBinding(final FeedbackDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", XRecyclerView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    // linear_like is both a bound field and a click source; the same view object serves both.
    view = Utils.findRequiredView(source, R.id.linear_like, "field 'mLinearLike' and method 'onClick'");
    target.mLinearLike = Utils.castView(view, R.id.linear_like, "field 'mLinearLike'", LinearLayout.class);
    linearLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity's single onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.mTextCommit = Utils.findRequiredViewAsType(source, R.id.text_commit, "field 'mTextCommit'", TextView.class);
    target.mTextLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'mTextLike'", TextView.class);
    target.mTextShare = Utils.findRequiredViewAsType(source, R.id.text_share, "field 'mTextShare'", TextView.class);
    target.mCommitLayout = Utils.findRequiredViewAsType(source, R.id.linear_edit_layout, "field 'mCommitLayout'", CommitLayout.class);
    target.mEditTextComit = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditTextComit'", EditText.class);
    // Only a listener is attached here; the activity keeps no field for this view.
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
    FeedbackDetailActivity target = this.target;
    // Checked before target is nulled, so a repeat unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleview = null;
    target.mLinearBottom = null;
    target.mLinearLike = null;
    target.mTextCommit = null;
    target.mTextLike = null;
    target.mTextShare = null;
    target.mCommitLayout = null;
    target.mEditTextComit = null;

    // Each listener is removed so the views no longer hold the activity through it.
    linearLikeView.setOnClickListener(null);
    linearLikeView = null;
    linearCommitView.setOnClickListener(null);
    linearCommitView = null;
    linearShareView.setOnClickListener(null);
    linearShareView = null;
  }
}
