/*
 * Puts a presenter into SCSReleaseActivity1.mPresent, taking one instance from the supplied
 * provider on each injection call.
 */
package com.garroren.college.ui.activity.study_circle;

import com.garroren.college.ui.mvp.present.study_circle.SCSReleasePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSReleaseActivity1_MembersInjector implements MembersInjector<SCSReleaseActivity1> {
  private final Provider<SCSReleasePresent> mPresentProvider;

  public SCSReleaseActivity1_MembersInjector(Provider<SCSReleasePresent> mPresentProvider) {  
    // The assert only runs with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SCSReleaseActivity1> create(Provider<SCSReleasePresent> mPresentProvider) {  
      return new SCSReleaseActivity1_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SCSReleaseActivity1 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider.
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does not check instance for null.
   */
  public static void injectMPresent(SCSReleaseActivity1 instance, Provider<SCSReleasePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
