/*
 * Dependency injection factory for the search adapter. Each get call builds a new adapter from the
 * provided Context and then runs the members injector over it. The constructor asserts that both
 * collaborators are non-null, and those asserts run only when assertions are enabled.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchStudyAllAdapter_Factory implements Factory<SearchStudyAllAdapter> {
  private final MembersInjector<SearchStudyAllAdapter> searchStudyAllAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SearchStudyAllAdapter_Factory(
      MembersInjector<SearchStudyAllAdapter> searchStudyAllAdapterMembersInjector,
      Provider<Context> contextProvider) {
    assert searchStudyAllAdapterMembersInjector != null;
    this.searchStudyAllAdapterMembersInjector = searchStudyAllAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchStudyAllAdapter get() {
    // The adapter is constructed first and its members are injected afterwards, so no injected
    // member is available while the constructor is running.
    return MembersInjectors.injectMembers(
        searchStudyAllAdapterMembersInjector, new SearchStudyAllAdapter(contextProvider.get()));
  }

  public static Factory<SearchStudyAllAdapter> create(
      MembersInjector<SearchStudyAllAdapter> searchStudyAllAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new SearchStudyAllAdapter_Factory(searchStudyAllAdapterMembersInjector, contextProvider);
  }
}
