package com.garroren.college.ui.activity.message;

import com.garroren.college.ui.mvp.present.ActiveInfPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected presenter field from the provider.
 */
public final class ActiveInfActivity_MembersInjector implements MembersInjector<ActiveInfActivity> {
  private final Provider<ActiveInfPresent> mPresentProvider;

  public ActiveInfActivity_MembersInjector(Provider<ActiveInfPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ActiveInfActivity> create(Provider<ActiveInfPresent> mPresentProvider) {
    return new ActiveInfActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ActiveInfActivity instance) {
    if (instance == null) {
      // A null instance fails at once with a clear message.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called once per injection. The provider's scope decides whether the
    // presenter is fresh or shared.
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * This static variant skips the null check on instance.
   */
  public static void injectMPresent(ActiveInfActivity instance, Provider<ActiveInfPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
