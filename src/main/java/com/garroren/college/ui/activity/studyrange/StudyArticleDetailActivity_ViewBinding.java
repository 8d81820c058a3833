/*
 * Binds a StudyArticleDetailActivity's views to its fields and sends clicks on five containers
 * (the two header items, share, commit and like) to the activity's onClick(View). The constructor
 * finds each view under a root view and assigns it to the activity. Clickable views are also kept
 * in private fields, and each gets a DebouncingOnClickListener. unbind must run once after
 * binding: it clears the activity's fields and detaches the listeners, and calling it again throws
 * IllegalStateException.
 */
package com.garroren.college.ui.activity.studyrange;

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

public class StudyArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which marks the bindings as cleared.
   */
  private StudyArticleDetailActivity target;

  /**
   * view2131231137 and the fields below keep the clickable views so unbind can still reach them
   * after the activity's own fields are nulled.
   */
  private View view2131231137;

  private View view2131231136;

  private View view2131231146;

  private View view2131231132;

  private View view2131231140;

  @UiThread
  public StudyArticleDetailActivity_ViewBinding(StudyArticleDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyArticleDetailActivity_ViewBinding(final StudyArticleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, so every listed id
    // must exist in the layout.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", XRecyclerView.class);
    target.mEditTextComit = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'mEditTextComit'", EditText.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mCommitLayout = Utils.findRequiredViewAsType(source, R.id.linear_edit_layout, "field 'mCommitLayout'", CommitLayout.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", LinearLayout.class);
    // The view is first found as a plain View so the same object can be cast into the activity's
    // typed field and also kept for unbinding; the description names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.linear_head_like, "field 'mLinearLikeHead' and method 'onClick'");
    target.mLinearLikeHead = Utils.castView(view, R.id.linear_head_like, "field 'mLinearLikeHead'", LinearLayout.class);
    view2131231137 = view;
    // Each listener passes the clicked view p0 through, so one onClick in the activity can switch
    // on its id for all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_head_commit, "field 'mLinearComitHead' and method 'onClick'");
    target.mLinearComitHead = Utils.castView(view, R.id.linear_head_commit, "field 'mLinearComitHead'", LinearLayout.class);
    view2131231136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'mTextNoData'", TextView.class);
    target.mTextShare = Utils.findRequiredViewAsType(source, R.id.text_share, "field 'mTextShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_share, "field 'mLinearShare' and method 'onClick'");
    target.mLinearShare = Utils.castView(view, R.id.linear_share, "field 'mLinearShare'", LinearLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextCommit = Utils.findRequiredViewAsType(source, R.id.text_commit, "field 'mTextCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_commit, "field 'mLinearCommit' and method 'onClick'");
    target.mLinearCommit = Utils.castView(view, R.id.linear_commit, "field 'mLinearCommit'", LinearLayout.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextLike = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'mTextLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_like, "field 'mLinearLike' and method 'onClick'");
    target.mLinearLike = Utils.castView(view, R.id.linear_like, "field 'mLinearLike'", LinearLayout.class);
    view2131231140 = view;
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
    // Reads target into a local and nulls the field before clearing anything, so a second unbind
    // throws instead of running twice.
    StudyArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecycleview = null;
    target.mEditTextComit = null;
    target.mLinearBottom = null;
    target.mCommitLayout = null;
    target.mHeadLayout = null;
    target.mLinearLikeHead = null;
    target.mLinearComitHead = null;
    target.mTextNoData = null;
    target.mTextShare = null;
    target.mLinearShare = null;
    target.mTextCommit = null;
    target.mLinearCommit = null;
    target.mTextLike = null;
    target.mLinearLike = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
  }
}
