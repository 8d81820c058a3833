/*
 * Connects an article row holder to the views of its layout. The constructor looks up each view by
 * resource id and stores it in the holder's field. It also attaches click listeners to the circle
 * name and to the row container, and both listeners call the holder's onClick with the tapped
 * view. The binder keeps the holder and the two clickable views so that unbind can later clear
 * every field and detach both listeners. Construction runs on the UI thread, and unbind works only
 * once.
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

public class SearchStudyAllAdapter$ViewHolderArticle_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SearchStudyAllAdapter.ViewHolderArticle target;

  /**
   * Kept, along with linearView, only so that unbind can remove the click listeners attached in
   * the constructor.
   */
  private View tvCircleNameView;

  private View linearView;

  @UiThread
  public SearchStudyAllAdapter$ViewHolderArticle_ViewBinding(final SearchStudyAllAdapter.ViewHolderArticle target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the layout lacks the id, so a
    // layout mismatch shows up as soon as the holder is created.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mImageUserPic = Utils.findRequiredViewAsType(source, R.id.imageUserPic, "field 'mImageUserPic'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTxtName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'mTvFromName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", CollapsibleTextView.class);
    target.mImagePic = Utils.findRequiredViewAsType(source, R.id.image_pic, "field 'mImagePic'", ImageView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", TextView.class);
    target.mCourseCommentTvComment = Utils.findRequiredViewAsType(source, R.id.course_comment_tv_comment, "field 'mCourseCommentTvComment'", TextView.class);
    // The circle name view is stored as a field and also made clickable. The debouncing listener
    // ignores rapid repeat clicks and passes the view on, so the holder's onClick can branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_circle_name, "field 'mTvCircleName' and method 'onClick'");
    target.mTvCircleName = Utils.castView(view, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
    tvCircleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row container follows the same pattern and shares the holder's onClick with the circle
    // name.
    view = Utils.findRequiredView(source, R.id.linear, "field 'mLinear' and method 'onClick'");
    target.mLinear = Utils.castView(view, R.id.linear, "field 'mLinear'", LinearLayout.class);
    linearView = view;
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
    SearchStudyAllAdapter.ViewHolderArticle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.mImageUserPic = null;
    target.mTxtName = null;
    target.mTvDate = null;
    target.mTvFrom = null;
    target.mTvFromName = null;
    target.mTvTitle = null;
    target.mTextContent = null;
    target.mImagePic = null;
    target.mTvOwner = null;
    target.mCourseCommentTvComment = null;
    target.mTvCircleName = null;
    target.mLinear = null;

    // Clearing the listeners drops the views' references to the holder, which the anonymous
    // listeners capture.
    tvCircleNameView.setOnClickListener(null);
    tvCircleNameView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
