/*
 * Fills CourseGroupListActivity's mPresent field with the value of a Provider. injectMembers
 * throws NullPointerException for a null activity before assigning, while the static
 * injectMPresent assigns without that check. The assert in the constructor guards the provider
 * only when Java assertions are enabled.
 */
package com.garroren.college.ui.activity.courselist;

import com.garroren.college.ui.mvp.present.course.CourseGroupPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link
 * CourseGroupListActivity}.
 *
 */
public final class CourseGroupListActivity_MembersInjector
    implements MembersInjector<CourseGroupListActivity> {
  private final Provider<CourseGroupPresent> mPresentProvider;

  public CourseGroupListActivity_MembersInjector(Provider<CourseGroupPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CourseGroupListActivity> create(
      Provider<CourseGroupPresent> mPresentProvider) {
    return new CourseGroupListActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(CourseGroupListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      CourseGroupListActivity instance, Provider<CourseGroupPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
