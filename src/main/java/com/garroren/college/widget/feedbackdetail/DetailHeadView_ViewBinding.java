/*
 * Wires DetailHeadView to its layout: looks up every bound view by id from a source view, attaches
 * debouncing click listeners on the avatar and name that call target.onClick, and on unbind clears
 * all fields and detaches those listeners.
 */
package com.garroren.college.widget.feedbackdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.recycleItemView.MultiPicView;

public class DetailHeadView_ViewBinding implements Unbinder {
  private DetailHeadView target;

  /**
   * The clickable avatar view is kept so unbind can remove its listener after the field has been
   * nulled.
   */
  private View view2131231068;

  /**
   * Same for the name view, so its listener can be detached too.
   */
  private View view2131231578;

  @UiThread
  public DetailHeadView_ViewBinding(DetailHeadView target) {
    this(target, target);
  }

  @UiThread
  public DetailHeadView_ViewBinding(final DetailHeadView target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate because the same view also needs a listener; a missing id or
    // wrong type throws with the field and method named.
    view = Utils.findRequiredView(source, R.id.imageUserPic, "field 'mImageUserPic' and method 'onClick'");
    target.mImageUserPic = Utils.castView(view, R.id.imageUserPic, "field 'mImageUserPic'", ImageView.class);
    view2131231068 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before delegating to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtName, "field 'mTxtName' and method 'onClick'");
    target.mTxtName = Utils.castView(view, R.id.txtName, "field 'mTxtName'", TextView.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'mTxtType'", TextView.class);
    target.mImgVerified = Utils.findRequiredViewAsType(source, R.id.imgVerified, "field 'mImgVerified'", ImageView.class);
    target.mTxtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'mTxtDesc'", TextView.class);
    target.mTxtCheck = Utils.findRequiredViewAsType(source, R.id.txtCheck, "field 'mTxtCheck'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    target.mMultiPicView = Utils.findRequiredViewAsType(source, R.id.layPicturs, "field 'mMultiPicView'", MultiPicView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailHeadView target = this.target;
    // Calling unbind twice throws rather than detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageUserPic = null;
    target.mTxtName = null;
    target.mTxtType = null;
    target.mImgVerified = null;
    target.mTxtDesc = null;
    target.mTxtCheck = null;
    target.mTextContent = null;
    target.mMultiPicView = null;

    // Listeners are cleared so the views no longer hold the anonymous listeners, which reference
    // the target.
    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
  }
}
