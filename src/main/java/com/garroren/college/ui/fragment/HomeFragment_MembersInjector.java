/*
 * Sets HomeFragment's mPresent by calling get on the stored presenter provider once per injection.
 */
package com.garroren.college.ui.fragment;

import com.garroren.college.ui.mvp.present.fragment.HomeFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresent> mPresentProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresent> mPresentProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider passes here
    // and fails at the first injection.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresent> mPresentProvider) {
    return new HomeFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static form that takes the provider per call, with no null check.
   */
  public static void injectMPresent(
      HomeFragment instance, Provider<HomeFragmentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
