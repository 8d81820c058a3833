/*
 * Produces SCSReleaseModel objects. get() draws a Context and an ApiService from the providers,
 * constructs the model with them, and runs it through the members injector before returning it.
 * create() is a static wrapper around the constructor. No model is cached, so repeated get() calls
 * return distinct objects.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSReleaseModel_Factory implements Factory<SCSReleaseModel> {
  private final MembersInjector<SCSReleaseModel> sCSReleaseModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SCSReleaseModel_Factory(
      MembersInjector<SCSReleaseModel> sCSReleaseModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    // The asserts only run with JVM assertions enabled. If they are off, a null argument is
    // accepted here and fails later inside get().
    assert sCSReleaseModelMembersInjector != null;
    this.sCSReleaseModelMembersInjector = sCSReleaseModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSReleaseModel get() {
    return MembersInjectors.injectMembers(
        sCSReleaseModelMembersInjector,
        new SCSReleaseModel(contextProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<SCSReleaseModel> create(
      MembersInjector<SCSReleaseModel> sCSReleaseModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SCSReleaseModel_Factory(
        sCSReleaseModelMembersInjector, contextProvider, apiServiceProvider);
  }
}
