/*
 * Provides SpecialListPresent objects to Dagger. get() takes an ApiService from the provider,
 * constructs the presenter with it, and then applies the members injector to that new object.
 * create builds a factory around one injector and one provider, and both fields are final, so a
 * factory never changes them.
 */
package com.garroren.college.ui.mvp.present.course;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialListPresent_Factory implements Factory<SpecialListPresent> {
  private final MembersInjector<SpecialListPresent> specialListPresentMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public SpecialListPresent_Factory(
      MembersInjector<SpecialListPresent> specialListPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These asserts apply only when Java assertions are enabled; without them, a null argument
    // fails later, inside get().
    assert specialListPresentMembersInjector != null;
    this.specialListPresentMembersInjector = specialListPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialListPresent get() {
    // Each call builds a separate presenter from a fresh provider lookup, so callers never share
    // one through this factory.
    return MembersInjectors.injectMembers(
        specialListPresentMembersInjector, new SpecialListPresent(apiServiceProvider.get()));
  }

  public static Factory<SpecialListPresent> create(
      MembersInjector<SpecialListPresent> specialListPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SpecialListPresent_Factory(specialListPresentMembersInjector, apiServiceProvider);
  }
}
