/*
 * Assigns SCSJoinActivity's injected presenter field from a Provider. It calls get() on every
 * injection, so the provider's scope decides whether instances are shared.
 */
package com.garroren.college.ui.activity.study_circle.notice;

import com.garroren.college.ui.mvp.present.study_circle.SCSJoinPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSJoinActivity_MembersInjector implements MembersInjector<SCSJoinActivity> {
  private final Provider<SCSJoinPresent> mPresentProvider;

  public SCSJoinActivity_MembersInjector(Provider<SCSJoinPresent> mPresentProvider) {
    // This is only an assert, so with assertions disabled a null provider is stored and fails at
    // the first injection.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SCSJoinActivity> create(Provider<SCSJoinPresent> mPresentProvider) {
      return new SCSJoinActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SCSJoinActivity instance) {
    // A null activity is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * The static form sets the field on the given instance directly, without checking the instance
   * for null.
   */
  public static void injectMPresent(SCSJoinActivity instance, Provider<SCSJoinPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
