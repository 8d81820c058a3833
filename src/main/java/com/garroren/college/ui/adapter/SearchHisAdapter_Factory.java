/*
 * Builds SearchHisAdapter instances for dependency injection: each get call constructs a new
 * adapter with a context from the provider, then runs the members injector on it before returning
 * it.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchHisAdapter_Factory implements Factory<SearchHisAdapter> {
  private final MembersInjector<SearchHisAdapter> searchHisAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SearchHisAdapter_Factory(
      MembersInjector<SearchHisAdapter> searchHisAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled.
    assert searchHisAdapterMembersInjector != null;
    this.searchHisAdapterMembersInjector = searchHisAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHisAdapter get() {
    return MembersInjectors.injectMembers(
        searchHisAdapterMembersInjector, new SearchHisAdapter(contextProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<SearchHisAdapter> create(
      MembersInjector<SearchHisAdapter> searchHisAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SearchHisAdapter_Factory(searchHisAdapterMembersInjector, contextProvider);
  }
}
