/*
 * Sets StudyCircleApplyJoinActivity's presenter field from a Dagger Provider. Each injectMembers
 * call takes a new value from get() and rejects a null activity with NullPointerException.
 */
package com.garroren.college.ui.activity.studyrange;

import com.garroren.college.ui.mvp.present.study_circle.StudyApplyJoinPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCircleApplyJoinActivity_MembersInjector implements MembersInjector<StudyCircleApplyJoinActivity> {
  private final Provider<StudyApplyJoinPresent> mPresentProvider;

  public StudyCircleApplyJoinActivity_MembersInjector(Provider<StudyApplyJoinPresent> mPresentProvider) {  
    // The assert only runs when assertions are enabled, so a null provider otherwise gets through
    // until first use.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<StudyCircleApplyJoinActivity> create(Provider<StudyApplyJoinPresent> mPresentProvider) {  
      return new StudyCircleApplyJoinActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(StudyCircleApplyJoinActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static form that injects only the presenter field, using a caller-supplied provider instead of
   * an injector instance.
   */
  public static void injectMPresent(StudyCircleApplyJoinActivity instance, Provider<StudyApplyJoinPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
