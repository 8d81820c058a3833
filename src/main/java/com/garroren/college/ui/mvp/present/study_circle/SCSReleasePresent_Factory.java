/*
 * Dagger factory for SCSReleasePresent. get() takes a model from the provider, builds the
 * presenter with it and then runs the members injector on the new instance. create wraps both
 * dependencies in a new factory.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.ui.mvp.model.study_circle.SCSReleaseModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSReleasePresent_Factory implements Factory<SCSReleasePresent> {
  private final MembersInjector<SCSReleasePresent> sCSReleasePresentMembersInjector;

  private final Provider<SCSReleaseModel> modelProvider;

  public SCSReleasePresent_Factory(
      MembersInjector<SCSReleasePresent> sCSReleasePresentMembersInjector,
      Provider<SCSReleaseModel> modelProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert sCSReleasePresentMembersInjector != null;
    this.sCSReleasePresentMembersInjector = sCSReleasePresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SCSReleasePresent get() {
    // Each call builds a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        sCSReleasePresentMembersInjector, new SCSReleasePresent(modelProvider.get()));
  }

  public static Factory<SCSReleasePresent> create(
      MembersInjector<SCSReleasePresent> sCSReleasePresentMembersInjector,
      Provider<SCSReleaseModel> modelProvider) {
    return new SCSReleasePresent_Factory(sCSReleasePresentMembersInjector, modelProvider);
  }
}
