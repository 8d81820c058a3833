/*
 * Fills CourseCollectedActivity's mPresent field from a Provider. injectMembers rejects a null
 * activity with NullPointerException, then assigns the provider's value; the static injectMPresent
 * does the same assignment without the null check. The constructor's assert only fires when Java
 * assertions are enabled.
 */
package com.garroren.college.ui.activity.collect;

import com.garroren.college.ui.mvp.present.CourseCollectedPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link
 * CourseCollectedActivity}.
 *
 */
public final class CourseCollectedActivity_MembersInjector
    implements MembersInjector<CourseCollectedActivity> {
  private final Provider<CourseCollectedPresent> mPresentProvider;

  public CourseCollectedActivity_MembersInjector(
      Provider<CourseCollectedPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CourseCollectedActivity> create(
      Provider<CourseCollectedPresent> mPresentProvider) {
    return new CourseCollectedActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(CourseCollectedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether the activity gets a fresh or a shared presenter
    // depends on the provider's scope.
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      CourseCollectedActivity instance, Provider<CourseCollectedPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
