/*
 * Fills ExamResultActivity's presenter field from a Dagger Provider, either through injectMembers
 * or through the static injectMPresent. Only injectMembers checks the instance and throws a
 * NullPointerException for null. Each injection calls get() once, so the presenter instance the
 * activity receives depends on the provider's scope.
 */
package com.garroren.college.ui.activity.exam;

import com.garroren.college.ui.mvp.present.CourseExamCommentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamResultActivity_MembersInjector
    implements MembersInjector<ExamResultActivity> {
  private final Provider<CourseExamCommentPresent> mPresentProvider;

  public ExamResultActivity_MembersInjector(Provider<CourseExamCommentPresent> mPresentProvider) {
    // This check applies only when assertions are enabled.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<ExamResultActivity> create(
      Provider<CourseExamCommentPresent> mPresentProvider) {
    return new ExamResultActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(ExamResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      ExamResultActivity instance, Provider<CourseExamCommentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
