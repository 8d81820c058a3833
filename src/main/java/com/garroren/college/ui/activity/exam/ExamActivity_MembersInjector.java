/*
 * Assigns ExamActivity's injected presenter field from a Dagger Provider. injectMembers rejects a
 * null instance with a NullPointerException. The static injectMPresent makes the same assignment
 * without that check. Each call takes its own get() from the provider, so whether instances are
 * shared depends on how that provider is scoped.
 */
package com.garroren.college.ui.activity.exam;

import com.garroren.college.ui.mvp.present.CourseExamPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamActivity_MembersInjector implements MembersInjector<ExamActivity> {
  private final Provider<CourseExamPresent> mPresentProvider;

  public ExamActivity_MembersInjector(Provider<CourseExamPresent> mPresentProvider) {
    // The assert takes effect only when assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ExamActivity> create(
      Provider<CourseExamPresent> mPresentProvider) {
    return new ExamActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ExamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      ExamActivity instance, Provider<CourseExamPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
