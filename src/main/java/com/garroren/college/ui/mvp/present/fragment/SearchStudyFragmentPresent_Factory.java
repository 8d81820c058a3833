/*
 * Dagger factory that builds a SearchStudyFragmentPresent from a SearchStudyModel obtained from
 * the model provider, then runs the members injector on the new object before handing it out.
 */
package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.ui.mvp.model.SearchStudyModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchStudyFragmentPresent_Factory implements Factory<SearchStudyFragmentPresent> {
  private final MembersInjector<SearchStudyFragmentPresent> searchStudyFragmentPresentMembersInjector;
  private final Provider<SearchStudyModel> modelProvider;

  public SearchStudyFragmentPresent_Factory(
      MembersInjector<SearchStudyFragmentPresent> searchStudyFragmentPresentMembersInjector,
      Provider<SearchStudyModel> modelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert searchStudyFragmentPresentMembersInjector != null;
    this.searchStudyFragmentPresentMembersInjector = searchStudyFragmentPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchStudyFragmentPresent get() {
    // Each call asks the provider for a model and builds a new presenter, so nothing here is
    // cached; members injection runs after the constructor.
    return MembersInjectors.injectMembers(
        searchStudyFragmentPresentMembersInjector,
        new SearchStudyFragmentPresent(modelProvider.get()));
  }

  public static Factory<SearchStudyFragmentPresent> create(
      MembersInjector<SearchStudyFragmentPresent> searchStudyFragmentPresentMembersInjector,
      Provider<SearchStudyModel> modelProvider) {
    return new SearchStudyFragmentPresent_Factory(searchStudyFragmentPresentMembersInjector, modelProvider);
  }
}
