/*
 * Dagger factory for StudyArticleModel. The constructor stores a members injector and providers
 * for Context and ApiService. Each get() constructs a new model from the providers' current values
 * and then runs member injection on it. The static create method is the way a component obtains
 * the factory.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyArticleModel_Factory implements Factory<StudyArticleModel> {
  private final MembersInjector<StudyArticleModel> studyArticleModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public StudyArticleModel_Factory(
      MembersInjector<StudyArticleModel> studyArticleModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // Null checks rely on Java asserts, which only run with assertions enabled. Otherwise a null
    // is kept and fails inside get().
    assert studyArticleModelMembersInjector != null;
    this.studyArticleModelMembersInjector = studyArticleModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StudyArticleModel get() {
    // Every call builds a separate model, so article state such as the loaded detail and page
    // number is never shared between two get() results.
    return MembersInjectors.injectMembers(
        studyArticleModelMembersInjector,
        new StudyArticleModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<StudyArticleModel> create(
      MembersInjector<StudyArticleModel> studyArticleModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new StudyArticleModel_Factory(
        studyArticleModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
