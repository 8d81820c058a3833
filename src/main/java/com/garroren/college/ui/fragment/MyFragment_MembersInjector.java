/*
 * Sets MyFragment's mPresent by calling get on the stored presenter provider once per injection.
 */
package com.garroren.college.ui.fragment;

import com.garroren.college.ui.mvp.present.fragment.MyFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyFragmentPresent> mPresentProvider;

  public MyFragment_MembersInjector(Provider<MyFragmentPresent> mPresentProvider) {
    // Checked only when assertions are enabled.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyFragmentPresent> mPresentProvider) {
    return new MyFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null fragment is refused with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static form that takes the provider per call, with no null check.
   */
  public static void injectMPresent(
      MyFragment instance, Provider<MyFragmentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
