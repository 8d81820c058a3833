/*
 * Builds StudyRangeDetailListPresent objects for Dagger. Each get() takes a fresh
 * StudyRangeDetListModel from the provider, passes it to the presenter's constructor, and then
 * runs the members injector on the new object before returning it. The static create method pairs
 * one injector with one model provider, and the factory keeps both for its whole lifetime.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.StudyRangeDetListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyRangeDetailListPresent_Factory implements Factory<StudyRangeDetailListPresent> {
  private final MembersInjector<StudyRangeDetailListPresent> studyRangeDetailListPresentMembersInjector;

  private final Provider<StudyRangeDetListModel> modelProvider;

  public StudyRangeDetailListPresent_Factory(
      MembersInjector<StudyRangeDetailListPresent> studyRangeDetailListPresentMembersInjector,
      Provider<StudyRangeDetListModel> modelProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and only fails on the first get().
    assert studyRangeDetailListPresentMembersInjector != null;
    this.studyRangeDetailListPresentMembersInjector = studyRangeDetailListPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyRangeDetailListPresent get() {
    // The constructor runs before member injection, so injected fields are still unset while it
    // executes; every call builds a new presenter.
    return MembersInjectors.injectMembers(
        studyRangeDetailListPresentMembersInjector,
        new StudyRangeDetailListPresent(modelProvider.get()));
  }

  public static Factory<StudyRangeDetailListPresent> create(
      MembersInjector<StudyRangeDetailListPresent> studyRangeDetailListPresentMembersInjector,
      Provider<StudyRangeDetListModel> modelProvider) {
    return new StudyRangeDetailListPresent_Factory(
        studyRangeDetailListPresentMembersInjector, modelProvider);
  }
}
