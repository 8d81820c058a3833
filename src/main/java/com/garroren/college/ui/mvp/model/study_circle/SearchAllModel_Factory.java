/*
 * Supplies SearchAllModel objects. get() takes a Context and an ApiService from the providers,
 * passes them to the package-private constructor, and applies the members injector to the new
 * object. create() is a shortcut to the constructor, and every get() call builds a fresh model.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchAllModel_Factory implements Factory<SearchAllModel> {
  private final MembersInjector<SearchAllModel> searchAllModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SearchAllModel_Factory(
      MembersInjector<SearchAllModel> searchAllModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These assertions only act when the JVM runs with them enabled. Otherwise a null provider is
    // kept and fails once get() calls it.
    assert searchAllModelMembersInjector != null;
    this.searchAllModelMembersInjector = searchAllModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchAllModel get() {
    return MembersInjectors.injectMembers(
        searchAllModelMembersInjector,
        new SearchAllModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SearchAllModel> create(
      MembersInjector<SearchAllModel> searchAllModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SearchAllModel_Factory(
        searchAllModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
