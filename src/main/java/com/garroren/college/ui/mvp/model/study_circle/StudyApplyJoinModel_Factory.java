/*
 * Creates StudyApplyJoinModel objects. Each get() call draws a Context and an ApiService from the
 * providers, builds the model through its package-private constructor, and hands it to the members
 * injector before returning it. create() only calls the constructor. No instance is shared between
 * calls.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyApplyJoinModel_Factory implements Factory<StudyApplyJoinModel> {
  private final MembersInjector<StudyApplyJoinModel> studyApplyJoinModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public StudyApplyJoinModel_Factory(
      MembersInjector<StudyApplyJoinModel> studyApplyJoinModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // The checks apply only when Java assertions are enabled. When they are off, a null argument
    // is stored silently and shows up as a failure in get().
    assert studyApplyJoinModelMembersInjector != null;
    this.studyApplyJoinModelMembersInjector = studyApplyJoinModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyApplyJoinModel get() {
    return MembersInjectors.injectMembers(
        studyApplyJoinModelMembersInjector,
        new StudyApplyJoinModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<StudyApplyJoinModel> create(
      MembersInjector<StudyApplyJoinModel> studyApplyJoinModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StudyApplyJoinModel_Factory(
        studyApplyJoinModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
