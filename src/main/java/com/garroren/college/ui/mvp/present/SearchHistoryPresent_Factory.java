/*
 * Dagger factory for SearchHistoryPresent: get creates a new presenter from the history model
 * provider, applies member injection and returns it, so no instance is shared between calls.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.SearchHistoryFeedModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHistoryPresent_Factory
    implements Factory<SearchHistoryPresent> {
  private final MembersInjector<SearchHistoryPresent>
      searchHistoryPresentMembersInjector;

  private final Provider<SearchHistoryFeedModel> modelProvider;

  public SearchHistoryPresent_Factory(
      MembersInjector<SearchHistoryPresent> searchHistoryPresentMembersInjector,
      Provider<SearchHistoryFeedModel> modelProvider) {
    // These asserts run only when assertions are enabled, so null providers pass here when
    // assertions are off.
    assert searchHistoryPresentMembersInjector != null;
    this.searchHistoryPresentMembersInjector = searchHistoryPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchHistoryPresent get() {
    // Construction comes before injection, since the injector fills an object that already exists.
    return MembersInjectors.injectMembers(
        searchHistoryPresentMembersInjector,
        new SearchHistoryPresent(modelProvider.get()));
  }

  /**
   * Static helper that wraps the injector and provider in a new factory.
   */
  public static Factory<SearchHistoryPresent> create(
      MembersInjector<SearchHistoryPresent> searchHistoryPresentMembersInjector,
      Provider<SearchHistoryFeedModel> modelProvider) {
    return new SearchHistoryPresent_Factory(
        searchHistoryPresentMembersInjector, modelProvider);
  }
}
