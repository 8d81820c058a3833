/*
 * Builds SearchHistoryFeedModel instances for Dagger. Each get() takes a Context and an ApiService
 * from their providers and constructs a new model. It then passes the model through the members
 * injector, so field or method injection runs after construction. The static create method wires
 * the factory into a component, and the constructor only stores the three dependencies.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHistoryFeedModel_Factory implements Factory<SearchHistoryFeedModel> {
  private final MembersInjector<SearchHistoryFeedModel> searchHistoryFeedModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SearchHistoryFeedModel_Factory(
      MembersInjector<SearchHistoryFeedModel> searchHistoryFeedModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside get().
    assert searchHistoryFeedModelMembersInjector != null;
    this.searchHistoryFeedModelMembersInjector = searchHistoryFeedModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchHistoryFeedModel get() {
    // No instance is cached, so every call returns a new model. Any scoping is left to whatever
    // wraps this factory.
    return MembersInjectors.injectMembers(
        searchHistoryFeedModelMembersInjector,
        new SearchHistoryFeedModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SearchHistoryFeedModel> create(
      MembersInjector<SearchHistoryFeedModel> searchHistoryFeedModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SearchHistoryFeedModel_Factory(
        searchHistoryFeedModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
