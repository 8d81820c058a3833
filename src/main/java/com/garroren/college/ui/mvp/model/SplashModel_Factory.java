/*
 * Dagger factory for SplashModel. It keeps a members injector and two providers. Each get() reads
 * the Context and ApiService providers and constructs a new SplashModel, then injects its members
 * before handing it back. The static create method builds the factory from the same three
 * arguments.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final MembersInjector<SplashModel> splashModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<ApiService> apiServiceProvider;

  public SplashModel_Factory(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // These asserts are skipped when assertions are off, so a null dependency is caught only when
    // get() uses it.
    assert splashModelMembersInjector != null;
    this.splashModelMembersInjector = splashModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SplashModel get() {
    // The constructor is called directly with provider values, so the constructor's limited
    // visibility still works from this class in the same package.
    return MembersInjectors.injectMembers(
        splashModelMembersInjector,
        new SplashModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SplashModel> create(
      MembersInjector<SplashModel> splashModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SplashModel_Factory(
        splashModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
