/*
 * Dagger factory for StudyApplyJoinPresent. get() builds a presenter from a model taken from the
 * provider, then passes it through the members injector. create wraps the injector and the
 * provider in a new factory.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.ui.mvp.model.study_circle.StudyApplyJoinModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyApplyJoinPresent_Factory implements Factory<StudyApplyJoinPresent> {
  private final MembersInjector<StudyApplyJoinPresent> studyApplyJoinPresentMembersInjector;

  private final Provider<StudyApplyJoinModel> modelProvider;

  public StudyApplyJoinPresent_Factory(
      MembersInjector<StudyApplyJoinPresent> studyApplyJoinPresentMembersInjector,
      Provider<StudyApplyJoinModel> modelProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert studyApplyJoinPresentMembersInjector != null;
    this.studyApplyJoinPresentMembersInjector = studyApplyJoinPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyApplyJoinPresent get() {
    // modelProvider.get() is called on every request, so each presenter gets whatever model the
    // provider supplies for that call.
    return MembersInjectors.injectMembers(
        studyApplyJoinPresentMembersInjector, new StudyApplyJoinPresent(modelProvider.get()));
  }

  public static Factory<StudyApplyJoinPresent> create(
      MembersInjector<StudyApplyJoinPresent> studyApplyJoinPresentMembersInjector,
      Provider<StudyApplyJoinModel> modelProvider) {
    return new StudyApplyJoinPresent_Factory(studyApplyJoinPresentMembersInjector, modelProvider);
  }
}
