/*
 * Injects the detail presenter into a CourseDetailActivity for Dagger, drawing a value from the
 * held provider on every injectMembers call.
 */
package com.garroren.college.ui.activity.detail;

import com.garroren.college.ui.mvp.present.CourseDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector
    implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresent> mPresentProvider;

  public CourseDetailActivity_MembersInjector(
      Provider<CourseDetailPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailPresent> mPresentProvider) {
    return new CourseDetailActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // Null instances are rejected up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static form with its own provider argument; unlike injectMembers it does no null check on the
   * instance.
   */
  public static void injectMPresent(
      CourseDetailActivity instance, Provider<CourseDetailPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
