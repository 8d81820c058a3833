/*
 * Fills the presenter field of a SplashActivity from a Provider. Each injection calls get() again,
 * so the activity receives whatever instance the Provider yields at that moment.
 */
package com.garroren.college.ui.activity.startup;

import com.garroren.college.ui.mvp.present.SplashPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresent> mPresentProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresent> mPresentProvider) {  
    // The assert only runs when assertions are enabled, so a null provider can otherwise get
    // through here and fail later in get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresent> mPresentProvider) {
    return new SplashActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      // A null activity is rejected here with a NullPointerException instead of failing on the
      // field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * The static variant skips the null check that injectMembers makes.
   */
  public static void injectMPresent(SplashActivity instance, Provider<SplashPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
