/*
 * Binds PersonInfoActivity's view fields. The constructor looks up each id in the source view and
 * casts it to the field's type. unbind clears the same fields and the stored target, and it can
 * run only once because a second call throws. The one-argument constructor uses the window's decor
 * view as the source, so the activity's content view must already be set.
 */
package com.garroren.college.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.circleImage.CircleImageView;
import com.garroren.college.widget.titlebar.TitleBar;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field so the failing binding can be identified.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mHeadPortraitIv = Utils.findRequiredViewAsType(source, R.id.head_portrait_iv, "field 'mHeadPortraitIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPerosnalIdTv = Utils.findRequiredViewAsType(source, R.id.perosnal_id_tv, "field 'mPerosnalIdTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mIdentityTv = Utils.findRequiredViewAsType(source, R.id.identity_tv, "field 'mIdentityTv'", TextView.class);
    target.mStageTv = Utils.findRequiredViewAsType(source, R.id.stage_tv, "field 'mStageTv'", TextView.class);
    target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'mGradeTv'", TextView.class);
    target.mJifenTv = Utils.findRequiredViewAsType(source, R.id.jifen_tv, "field 'mJifenTv'", TextView.class);
    target.mXuefenTv = Utils.findRequiredViewAsType(source, R.id.xuefen_tv, "field 'mXuefenTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind fails here instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.mTitleBar = null;
    target.mHeadPortraitIv = null;
    target.mNameTv = null;
    target.mPerosnalIdTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mIdentityTv = null;
    target.mStageTv = null;
    target.mGradeTv = null;
    target.mJifenTv = null;
    target.mXuefenTv = null;
  }
}
