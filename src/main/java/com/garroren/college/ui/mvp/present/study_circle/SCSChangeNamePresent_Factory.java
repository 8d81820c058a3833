/*
 * Dagger factory for SCSChangeNamePresent: get() builds a new presenter from an ApiService taken
 * from the provider, then runs the members injector on it before returning it.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSChangeNamePresent_Factory implements Factory<SCSChangeNamePresent> {
  private final MembersInjector<SCSChangeNamePresent> sCSChangeNamePresentMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public SCSChangeNamePresent_Factory(
      MembersInjector<SCSChangeNamePresent> sCSChangeNamePresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null is kept and fails in get().
    assert sCSChangeNamePresentMembersInjector != null;
    this.sCSChangeNamePresentMembersInjector = sCSChangeNamePresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSChangeNamePresent get() {
    // Builds a fresh presenter each call; members injection runs after the constructor.
    return MembersInjectors.injectMembers(
        sCSChangeNamePresentMembersInjector, new SCSChangeNamePresent(apiServiceProvider.get()));
  }

  public static Factory<SCSChangeNamePresent> create(
      MembersInjector<SCSChangeNamePresent> sCSChangeNamePresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SCSChangeNamePresent_Factory(
        sCSChangeNamePresentMembersInjector, apiServiceProvider);
  }
}
