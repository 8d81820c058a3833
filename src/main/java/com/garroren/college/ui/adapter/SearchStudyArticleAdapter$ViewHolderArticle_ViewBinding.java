/*
 * Binds a SearchStudyArticleAdapter.ViewHolderArticle to its row view: the constructor assigns
 * each of the holder's view fields by id and hooks both the circle-name text and the row's linear
 * layout to the holder's onClick, passing the clicked view so the holder can tell them apart.
 * unbind clears the fields and both listeners, and may run only once.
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
import com.garroren.college.widget.inputText.CollapsibleTextView;

public class SearchStudyArticleAdapter$ViewHolderArticle_ViewBinding implements Unbinder {
  private SearchStudyArticleAdapter.ViewHolderArticle target;

  /**
   * Kept only so unbind can remove the circle-name listener.
   */
  private View view2131231557;

  /**
   * Kept only so unbind can remove the listener on the linear layout.
   */
  private View view2131231124;

  @UiThread
  public SearchStudyArticleAdapter$ViewHolderArticle_ViewBinding(
      final SearchStudyArticleAdapter.ViewHolderArticle target, View source) {
    this.target = target;

    View view;
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mImageUserPic = Utils.findRequiredViewAsType(source, R.id.imageUserPic, "field 'mImageUserPic'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", CollapsibleTextView.class);
    target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'mImagePic'", ImageView.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // failure message names both uses if it is missing; the linear layout below is handled the
    // same way.
    view = Utils.findRequiredView(source, R.id.tv_circle_name, "field 'mTvCircleName' and method 'onClick'");
    target.mTvCircleName = Utils.castView(view, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    view2131231557 = view;
    // The debouncing listener drops clicks that follow too quickly on a previous one before
    // reaching the holder.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStudyArticleAdapter.ViewHolderArticle target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.mImageUserPic = null;
    target.mTxtName = null;
    target.mTvDate = null;
    target.mTvTitle = null;
    target.mTextContent = null;
    target.mImagePic = null;
    target.mTvCircleName = null;
    target.mLinear = null;

    view2131231557.setOnClickListener(null);
    view2131231557 = null;
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
  }
}
