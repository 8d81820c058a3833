/*
 * Builds the presenter for Dagger: each get() takes a model from the provider, calls the @Inject
 * constructor, then runs the members injector on the new instance before returning it.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.ui.mvp.model.study_circle.StudyCircleSettingModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyCircleSettingPresent_Factory implements Factory<StudyCircleSettingPresent> {
  private final MembersInjector<StudyCircleSettingPresent> studyCircleSettingPresentMembersInjector;

  private final Provider<StudyCircleSettingModel> modelProvider;

  public StudyCircleSettingPresent_Factory(
      MembersInjector<StudyCircleSettingPresent> studyCircleSettingPresentMembersInjector,
      Provider<StudyCircleSettingModel> modelProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert studyCircleSettingPresentMembersInjector != null;
    this.studyCircleSettingPresentMembersInjector = studyCircleSettingPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyCircleSettingPresent get() {
    // Creates a new presenter on every call; nothing is cached.
    return MembersInjectors.injectMembers(
        studyCircleSettingPresentMembersInjector,
        new StudyCircleSettingPresent(modelProvider.get()));
  }

  public static Factory<StudyCircleSettingPresent> create(
      MembersInjector<StudyCircleSettingPresent> studyCircleSettingPresentMembersInjector,
      Provider<StudyCircleSettingModel> modelProvider) {
    return new StudyCircleSettingPresent_Factory(studyCircleSettingPresentMembersInjector, modelProvider);
  }
}
