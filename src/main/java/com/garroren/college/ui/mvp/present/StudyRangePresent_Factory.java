/*
 * Supplies StudyRangePresent objects to Dagger. get() takes a StudyRangeModel from its provider,
 * constructs the presenter with it, and then applies the members injector to that new object.
 * create wraps an injector and a model provider in a new factory; both fields are final, so one
 * factory always uses the same pair.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.StudyRangeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyRangePresent_Factory implements Factory<StudyRangePresent> {
  private final MembersInjector<StudyRangePresent> studyRangePresentMembersInjector;

  private final Provider<StudyRangeModel> modelProvider;

  public StudyRangePresent_Factory(
      MembersInjector<StudyRangePresent> studyRangePresentMembersInjector,
      Provider<StudyRangeModel> modelProvider) {
    // These checks run only when assertions are enabled; without them, a null provider fails later
    // inside get().
    assert studyRangePresentMembersInjector != null;
    this.studyRangePresentMembersInjector = studyRangePresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyRangePresent get() {
    // Each call does a new provider lookup and builds a new presenter; nothing is cached.
    return MembersInjectors.injectMembers(
        studyRangePresentMembersInjector, new StudyRangePresent(modelProvider.get()));
  }

  public static Factory<StudyRangePresent> create(
      MembersInjector<StudyRangePresent> studyRangePresentMembersInjector,
      Provider<StudyRangeModel> modelProvider) {
    return new StudyRangePresent_Factory(studyRangePresentMembersInjector, modelProvider);
  }
}
