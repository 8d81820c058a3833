/*
 * Supplies StudyRangeModel objects. Each get() call takes a Context and an ApiService from the
 * providers, builds a new model with them, and applies the members injector to it before returning
 * it. The static create() is a shortcut to the constructor, and no instance is reused between
 * calls.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyRangeModel_Factory implements Factory<StudyRangeModel> {
  private final MembersInjector<StudyRangeModel> studyRangeModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public StudyRangeModel_Factory(
      MembersInjector<StudyRangeModel> studyRangeModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // The null checks run only when Java assertions are enabled. Without them, a null provider is
    // kept and fails only when get() calls it.
    assert studyRangeModelMembersInjector != null;
    this.studyRangeModelMembersInjector = studyRangeModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyRangeModel get() {
    return MembersInjectors.injectMembers(
        studyRangeModelMembersInjector,
        new StudyRangeModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<StudyRangeModel> create(
      MembersInjector<StudyRangeModel> studyRangeModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StudyRangeModel_Factory(
        studyRangeModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
