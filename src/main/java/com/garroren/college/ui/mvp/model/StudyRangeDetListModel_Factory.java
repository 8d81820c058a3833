/*
 * Builds StudyRangeDetListModel objects. get() takes a fresh Context and ApiService from the two
 * providers, passes them to the constructor, and then runs the new object through the members
 * injector before returning it. create() only wraps the constructor. Nothing is cached, so each
 * get() call returns a new model.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyRangeDetListModel_Factory implements Factory<StudyRangeDetListModel> {
  private final MembersInjector<StudyRangeDetListModel> studyRangeDetListModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public StudyRangeDetListModel_Factory(
      MembersInjector<StudyRangeDetListModel> studyRangeDetListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside get().
    assert studyRangeDetListModelMembersInjector != null;
    this.studyRangeDetListModelMembersInjector = studyRangeDetListModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyRangeDetListModel get() {
    return MembersInjectors.injectMembers(
        studyRangeDetListModelMembersInjector,
        new StudyRangeDetListModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<StudyRangeDetListModel> create(
      MembersInjector<StudyRangeDetListModel> studyRangeDetListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StudyRangeDetListModel_Factory(
        studyRangeDetListModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
