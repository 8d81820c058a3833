/*
 * Dagger factory for SCSChangeDescPresent: each get() takes an ApiService from the provider,
 * builds a new presenter with it, and runs the members injector on it before returning it.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSChangeDescPresent_Factory implements Factory<SCSChangeDescPresent> {
  private final MembersInjector<SCSChangeDescPresent> sCSChangeDescPresentMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public SCSChangeDescPresent_Factory(
      MembersInjector<SCSChangeDescPresent> sCSChangeDescPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled; with them off a null is kept and surfaces in
    // get().
    assert sCSChangeDescPresentMembersInjector != null;
    this.sCSChangeDescPresentMembersInjector = sCSChangeDescPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSChangeDescPresent get() {
    // No caching: every call builds a fresh presenter and injects its members after construction.
    return MembersInjectors.injectMembers(
        sCSChangeDescPresentMembersInjector, new SCSChangeDescPresent(apiServiceProvider.get()));
  }

  public static Factory<SCSChangeDescPresent> create(
      MembersInjector<SCSChangeDescPresent> sCSChangeDescPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SCSChangeDescPresent_Factory(
        sCSChangeDescPresentMembersInjector, apiServiceProvider);
  }
}
