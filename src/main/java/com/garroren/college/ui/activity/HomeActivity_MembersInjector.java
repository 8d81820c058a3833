/*
 * Sets HomeActivity's mPresent field from a Provider<HomePresent>, calling get() once for each
 * injection. The constructor asserts that the provider is non-null. injectMembers throws
 * NullPointerException for a null activity, while the static injectMPresent makes the same
 * assignment without that check.
 */
package com.garroren.college.ui.activity;

import com.garroren.college.ui.mvp.present.HomePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresent> mPresentProvider;

  public HomeActivity_MembersInjector(Provider<HomePresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresent> mPresentProvider) {
    return new HomeActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(HomeActivity instance, Provider<HomePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
