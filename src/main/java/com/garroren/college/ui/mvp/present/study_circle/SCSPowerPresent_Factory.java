/*
 * Supplies SCSPowerPresent instances to Dagger. Each call to get() wraps an ApiService from
 * apiServiceProvider in a new presenter and runs the members injector on it before returning.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSPowerPresent_Factory implements Factory<SCSPowerPresent> {
  private final MembersInjector<SCSPowerPresent> sCSPowerPresentMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public SCSPowerPresent_Factory(
      MembersInjector<SCSPowerPresent> sCSPowerPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Active only when Java assertions are enabled; otherwise null arguments pass through to the
    // fields.
    assert sCSPowerPresentMembersInjector != null;
    this.sCSPowerPresentMembersInjector = sCSPowerPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSPowerPresent get() {
    return MembersInjectors.injectMembers(
        sCSPowerPresentMembersInjector, new SCSPowerPresent(apiServiceProvider.get()));
  }

  /**
   * Static method that returns a factory built from the same two arguments as the constructor.
   */
  public static Factory<SCSPowerPresent> create(
      MembersInjector<SCSPowerPresent> sCSPowerPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SCSPowerPresent_Factory(sCSPowerPresentMembersInjector, apiServiceProvider);
  }
}
