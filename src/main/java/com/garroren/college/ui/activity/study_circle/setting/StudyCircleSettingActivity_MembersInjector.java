/*
 * Fills the activity's @Inject field mPresent from a Provider: injectMembers checks the instance
 * and assigns provider.get(), and the static injectMPresent does the same for a given provider.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import com.garroren.college.ui.mvp.present.study_circle.StudyCircleSettingPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyCircleSettingActivity_MembersInjector implements MembersInjector<StudyCircleSettingActivity> {
  private final Provider<StudyCircleSettingPresent> mPresentProvider;

  public StudyCircleSettingActivity_MembersInjector(
      Provider<StudyCircleSettingPresent> mPresentProvider) {
    // Java assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // later on get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<StudyCircleSettingActivity> create(
      Provider<StudyCircleSettingPresent> mPresentProvider) {
    return new StudyCircleSettingActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(StudyCircleSettingActivity instance) {
    // A null activity is rejected with NullPointerException, while injectMPresent has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(StudyCircleSettingActivity instance,
      Provider<StudyCircleSettingPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
