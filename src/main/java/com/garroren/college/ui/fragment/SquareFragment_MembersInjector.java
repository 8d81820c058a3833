/*
 * Sets SquareFragment's injected present from a provider, either through a MembersInjector
 * instance that rejects a null fragment or through the static helper, which does no null check.
 */
package com.garroren.college.ui.fragment;

import com.garroren.college.ui.mvp.present.fragment.SquareFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SquareFragment_MembersInjector implements MembersInjector<SquareFragment> {
  private final Provider<SquareFragmentPresent> mPresentProvider;

  public SquareFragment_MembersInjector(Provider<SquareFragmentPresent> mPresentProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SquareFragment> create(
      Provider<SquareFragmentPresent> mPresentProvider) {
    return new SquareFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SquareFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called again for each injection; whether it yields a new present or a shared
    // one depends on the provider's scope.
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      SquareFragment instance, Provider<SquareFragmentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
