/*
 * Fills AboutActivity's presenter field from a Provider, either through a MembersInjector instance
 * or through the static injectMPresent helper. Every call asks the provider for a value, so
 * whether screens share a presenter depends on the provider's scope.
 */
package com.garroren.college.ui.activity.mypage;

import com.garroren.college.ui.mvp.present.AboutPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresent> mPresentProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresent> mPresentProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException on the first injection.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresent> mPresentProvider) {
    return new AboutActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      AboutActivity instance, Provider<AboutPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
