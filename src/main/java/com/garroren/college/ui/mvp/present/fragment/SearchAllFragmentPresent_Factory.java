/*
 * Builds SearchAllFragmentPresent for dependency injection: each get creates a new present around
 * a model taken from the provider, runs the members injector on it and returns it.
 */
package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.ui.mvp.model.study_circle.SearchAllModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchAllFragmentPresent_Factory implements Factory<SearchAllFragmentPresent> {
  private final MembersInjector<SearchAllFragmentPresent> searchAllFragmentPresentMembersInjector;
  private final Provider<SearchAllModel> modelProvider;

  public SearchAllFragmentPresent_Factory(
      MembersInjector<SearchAllFragmentPresent> searchAllFragmentPresentMembersInjector,
      Provider<SearchAllModel> modelProvider) {
    // These checks only run with Java assertions enabled.
    assert searchAllFragmentPresentMembersInjector != null;
    this.searchAllFragmentPresentMembersInjector = searchAllFragmentPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchAllFragmentPresent get() {
    // The model provider is asked once per present, and injection finishes before the present is
    // handed out.
    return MembersInjectors.injectMembers(
        searchAllFragmentPresentMembersInjector,
        new SearchAllFragmentPresent(modelProvider.get()));
  }

  public static Factory<SearchAllFragmentPresent> create(
      MembersInjector<SearchAllFragmentPresent> searchAllFragmentPresentMembersInjector,
      Provider<SearchAllModel> modelProvider) {
    return new SearchAllFragmentPresent_Factory(searchAllFragmentPresentMembersInjector, modelProvider);
  }
}
