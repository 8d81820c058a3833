/*
 * Supplies SCSJoinPresent instances to Dagger. get() creates a new presenter for each call with an
 * ApiService from apiServiceProvider and passes it through the members injector before returning
 * it.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSJoinPresent_Factory implements Factory<SCSJoinPresent> {
  private final MembersInjector<SCSJoinPresent> sCSJoinPresentMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public SCSJoinPresent_Factory(
      MembersInjector<SCSJoinPresent> sCSJoinPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Only checked when Java assertions are enabled; otherwise a null argument is stored as given.
    assert sCSJoinPresentMembersInjector != null;
    this.sCSJoinPresentMembersInjector = sCSJoinPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSJoinPresent get() {
    return MembersInjectors.injectMembers(
        sCSJoinPresentMembersInjector, new SCSJoinPresent(apiServiceProvider.get()));
  }

  /**
   * Static helper that builds the factory from the same two arguments as the constructor.
   */
  public static Factory<SCSJoinPresent> create(
      MembersInjector<SCSJoinPresent> sCSJoinPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SCSJoinPresent_Factory(sCSJoinPresentMembersInjector, apiServiceProvider);
  }
}
