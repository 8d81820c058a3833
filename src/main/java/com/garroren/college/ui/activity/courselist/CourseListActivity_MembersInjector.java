/*
 * Fills CourseListActivity's mPresent field from a Provider. injectMembers throws
 * NullPointerException on a null activity and then assigns the provider's value; the static
 * injectMPresent skips the null check. The constructor's assert checks the provider only when Java
 * assertions are enabled.
 */
package com.garroren.college.ui.activity.courselist;

import com.garroren.college.ui.mvp.present.CourseListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link
 * CourseListActivity}.
 *
 */
public final class CourseListActivity_MembersInjector
    implements MembersInjector<CourseListActivity> {
  private final Provider<CourseListPresent> mPresentProvider;

  public CourseListActivity_MembersInjector(Provider<CourseListPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CourseListActivity> create(
      Provider<CourseListPresent> mPresentProvider) {
    return new CourseListActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      CourseListActivity instance, Provider<CourseListPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
