/*
 * Fills the presenter field of a SCSCreateCircleActivity from a Provider. The activity's
 * setInjectActivity reaches this through the component's inject call. Each injection calls get()
 * again, so the activity receives whatever instance the Provider yields at that time.
 */
package com.garroren.college.ui.activity.study_circle;

import com.garroren.college.ui.mvp.present.study_circle.SCSCreateCirclePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSCreateCircleActivity_MembersInjector implements MembersInjector<SCSCreateCircleActivity> {
  private final Provider<SCSCreateCirclePresent> mPresentProvider;

  public SCSCreateCircleActivity_MembersInjector(Provider<SCSCreateCirclePresent> mPresentProvider) {  
    // The assert only runs when assertions are enabled, so a null provider can otherwise get
    // through and fail later in get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SCSCreateCircleActivity> create(Provider<SCSCreateCirclePresent> mPresentProvider) {
    return new SCSCreateCircleActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SCSCreateCircleActivity instance) {
    if (instance == null) {
      // Rejects a null activity with a NullPointerException before the field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static variant that writes the field directly and skips the null check made by injectMembers.
   */
  public static void injectMPresent(SCSCreateCircleActivity instance, 
      Provider<SCSCreateCirclePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
