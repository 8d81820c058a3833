/*
 * Dagger factory for PersonInfoPresent: get builds a new presenter from the model provider and
 * runs the members injector on it before returning it.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.PersonInfoModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInfoPresent_Factory implements Factory<PersonInfoPresent> {
  private final MembersInjector<PersonInfoPresent> personInfoPresentMembersInjector;
  private final Provider<PersonInfoModel> modelProvider;

  public PersonInfoPresent_Factory(
      MembersInjector<PersonInfoPresent> personInfoPresentMembersInjector,
      Provider<PersonInfoModel> modelProvider) {
    // These null checks only run when assertions are enabled.
    assert personInfoPresentMembersInjector != null;
    this.personInfoPresentMembersInjector = personInfoPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonInfoPresent get() {
    // Every get makes a fresh presenter and a fresh call to the model provider.
    return MembersInjectors.injectMembers(
        personInfoPresentMembersInjector, new PersonInfoPresent(modelProvider.get()));
  }

  /**
   * Static helper that creates the factory from its injector and model provider.
   */
  public static Factory<PersonInfoPresent> create(
      MembersInjector<PersonInfoPresent> personInfoPresentMembersInjector,
      Provider<PersonInfoModel> modelProvider) {
    return new PersonInfoPresent_Factory(personInfoPresentMembersInjector, modelProvider);
  }
}
