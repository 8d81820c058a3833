/*
 * Dagger factory for SCSCreateCirclePresent: get() builds a new presenter from an ApiService
 * supplied by the provider and runs the members injector on it before returning it.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSCreateCirclePresent_Factory implements Factory<SCSCreateCirclePresent> {
  private final MembersInjector<SCSCreateCirclePresent> sCSCreateCirclePresentMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public SCSCreateCirclePresent_Factory(
      MembersInjector<SCSCreateCirclePresent> sCSCreateCirclePresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // Checked only when assertions are enabled; with them off a null argument is kept and fails in
    // get().
    assert sCSCreateCirclePresentMembersInjector != null;
    this.sCSCreateCirclePresentMembersInjector = sCSCreateCirclePresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSCreateCirclePresent get() {
    // A new presenter on every call, with members injected only after the constructor has run.
    return MembersInjectors.injectMembers(
        sCSCreateCirclePresentMembersInjector,
        new SCSCreateCirclePresent(apiServiceProvider.get()));
  }

  public static Factory<SCSCreateCirclePresent> create(
      MembersInjector<SCSCreateCirclePresent> sCSCreateCirclePresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SCSCreateCirclePresent_Factory(
        sCSCreateCirclePresentMembersInjector, apiServiceProvider);
  }
}
