/*
 * Creates SearchContentPresent for dependency injection: each get builds a new present with a
 * model from the provider and runs the members injector on it before returning it.
 */
package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.ui.mvp.model.SearchFeedModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchContentPresent_Factory implements Factory<SearchContentPresent> {
  private final MembersInjector<SearchContentPresent> searchContentPresentMembersInjector;

  private final Provider<SearchFeedModel> modelProvider;

  public SearchContentPresent_Factory(
      MembersInjector<SearchContentPresent> searchContentPresentMembersInjector,
      Provider<SearchFeedModel> modelProvider) {
    // Only checked when Java assertions are enabled.
    assert searchContentPresentMembersInjector != null;
    this.searchContentPresentMembersInjector = searchContentPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContentPresent get() {
    // The constructor is package-private, so presents of this class can only be built from this
    // package, as here.
    return MembersInjectors.injectMembers(
        searchContentPresentMembersInjector, new SearchContentPresent(modelProvider.get()));
  }

  public static Factory<SearchContentPresent> create(
      MembersInjector<SearchContentPresent> searchContentPresentMembersInjector,
      Provider<SearchFeedModel> modelProvider) {
    return new SearchContentPresent_Factory(searchContentPresentMembersInjector, modelProvider);
  }
}
