/*
 * Sets the activity's mPresent field from a Provider of WebviewReqPresent. injectMembers throws
 * NullPointerException for a null activity; otherwise it assigns one value taken from the
 * provider. The static injectMPresent assigns without that check. The constructor checks the
 * provider only with an assert, which does nothing unless assertions are enabled.
 */
package com.garroren.college.ui.activity.html;

import com.garroren.college.ui.mvp.present.WebviewReqPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewReqActivity_MembersInjector implements MembersInjector<WebviewReqActivity> {
  private final Provider<WebviewReqPresent> mPresentProvider;

  public WebviewReqActivity_MembersInjector(Provider<WebviewReqPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<WebviewReqActivity> create(
      Provider<WebviewReqPresent> mPresentProvider) {
    return new WebviewReqActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(WebviewReqActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      WebviewReqActivity instance, Provider<WebviewReqPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
