/*
 * Assigns MyDownActivity's injected presenter from a Provider, through either injectMembers or the
 * static injectMPresent. Each assignment takes a fresh get() from the provider, so sharing depends
 * on the provider's binding.
 */
package com.garroren.college.ui.activity.mypage;

import com.garroren.college.ui.mvp.present.MyDownPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownActivity_MembersInjector implements MembersInjector<MyDownActivity> {
  private final Provider<MyDownPresent> mPresentProvider;

  public MyDownActivity_MembersInjector(Provider<MyDownPresent> mPresentProvider) {
    // This only runs with assertions enabled; without it, a null provider fails inside
    // injectMembers instead.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MyDownActivity> create(Provider<MyDownPresent> mPresentProvider) {
    return new MyDownActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MyDownActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check on instance, so a null instance fails on
   * the field write.
   */
  public static void injectMPresent(
      MyDownActivity instance, Provider<MyDownPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
