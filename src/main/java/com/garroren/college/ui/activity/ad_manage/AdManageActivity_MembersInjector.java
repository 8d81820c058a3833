/*
 * Sets AdManageActivity's mPresent field from a Provider<AdManagePresent>, calling get() once for
 * each injection. The constructor asserts that the provider is non-null. injectMembers throws
 * NullPointerException for a null activity, while the static injectMPresent makes the same
 * assignment with no null check.
 */
package com.garroren.college.ui.activity.ad_manage;

import com.garroren.college.ui.mvp.present.AdManagePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdManageActivity_MembersInjector implements MembersInjector<AdManageActivity> {
  private final Provider<AdManagePresent> mPresentProvider;

  public AdManageActivity_MembersInjector(Provider<AdManagePresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AdManageActivity> create(Provider<AdManagePresent> mPresentProvider) {
    return new AdManageActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AdManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      AdManageActivity instance, Provider<AdManagePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
