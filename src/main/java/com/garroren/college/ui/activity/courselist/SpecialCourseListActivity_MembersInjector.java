/*
 * Supplies the presenter to a SpecialCourseListActivity through Dagger's MembersInjector contract,
 * asking the stored provider for a value at each injection.
 */
package com.garroren.college.ui.activity.courselist;

import com.garroren.college.ui.mvp.present.course.SpecialListPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCourseListActivity_MembersInjector
    implements MembersInjector<SpecialCourseListActivity> {
  private final Provider<SpecialListPresent> mPresentProvider;

  public SpecialCourseListActivity_MembersInjector(
      Provider<SpecialListPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SpecialCourseListActivity> create(
      Provider<SpecialListPresent> mPresentProvider) {
    return new SpecialCourseListActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SpecialCourseListActivity instance) {
    // A null instance fails at once with NullPointerException rather than later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static variant that takes its provider per call and skips the null check on the instance.
   */
  public static void injectMPresent(
      SpecialCourseListActivity instance, Provider<SpecialListPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
