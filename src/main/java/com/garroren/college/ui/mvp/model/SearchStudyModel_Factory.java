package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for SearchStudyModel. The constructor stores a members injector and two
 * providers. Each get() builds the model from the current Context and ApiService, then runs member
 * injection on it before returning. The static create method is how a component obtains the
 * factory.
 */
public final class SearchStudyModel_Factory implements Factory<SearchStudyModel> {
  private final MembersInjector<SearchStudyModel> searchStudyModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SearchStudyModel_Factory(
      MembersInjector<SearchStudyModel> searchStudyModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // The null checks are plain Java asserts, so with assertions disabled a null provider is only
    // noticed when get() dereferences it.
    assert searchStudyModelMembersInjector != null;
    this.searchStudyModelMembersInjector = searchStudyModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchStudyModel get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the model's constructor runs.
    return MembersInjectors.injectMembers(
        searchStudyModelMembersInjector,
        new SearchStudyModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SearchStudyModel> create(
      MembersInjector<SearchStudyModel> searchStudyModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SearchStudyModel_Factory(
        searchStudyModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
