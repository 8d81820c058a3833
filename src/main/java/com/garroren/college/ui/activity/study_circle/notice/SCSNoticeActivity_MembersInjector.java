/*
 * Assigns SCSNoticeActivity's injected presenter field from a Provider. It calls get() on each
 * injection, so whether notice screens share a presenter depends on how that provider is scoped.
 */
package com.garroren.college.ui.activity.study_circle.notice;

import com.garroren.college.ui.mvp.present.study_circle.SCSNoticePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSNoticeActivity_MembersInjector implements MembersInjector<SCSNoticeActivity> {
  private final Provider<SCSNoticePresent> mPresentProvider;

  public SCSNoticeActivity_MembersInjector(Provider<SCSNoticePresent> mPresentProvider) {
    // This is only an assert; with assertions disabled, a null provider is kept and fails when
    // injection first calls get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SCSNoticeActivity> create(Provider<SCSNoticePresent> mPresentProvider) {
      return new SCSNoticeActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SCSNoticeActivity instance) {
    // A null activity is rejected before any presenter is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * The static form assigns the field on the given instance directly and performs no null check on
   * it.
   */
  public static void injectMPresent(SCSNoticeActivity instance, Provider<SCSNoticePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
