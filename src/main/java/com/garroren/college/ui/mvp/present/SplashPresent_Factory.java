/*
 * Dagger factory for SplashPresent: each get() constructs a new presenter around a SplashModel
 * from the provider and then runs the members injector on it.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.SplashModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresent_Factory implements Factory<SplashPresent> {
  private final MembersInjector<SplashPresent> splashPresentMembersInjector;

  private final Provider<SplashModel> impProvider;

  public SplashPresent_Factory(
      MembersInjector<SplashPresent> splashPresentMembersInjector,
      Provider<SplashModel> impProvider) {
    // These checks catch null arguments only when assertions are enabled at runtime.
    assert splashPresentMembersInjector != null;
    this.splashPresentMembersInjector = splashPresentMembersInjector;
    assert impProvider != null;
    this.impProvider = impProvider;
  }

  /**
   * A new instance is returned on every call; nothing is cached here.
   */
  @Override
  public SplashPresent get() {
    return MembersInjectors.injectMembers(
        splashPresentMembersInjector, new SplashPresent(impProvider.get()));
  }

  /**
   * Static helper that simply wraps the constructor.
   */
  public static Factory<SplashPresent> create(
      MembersInjector<SplashPresent> splashPresentMembersInjector,
      Provider<SplashModel> impProvider) {
    return new SplashPresent_Factory(splashPresentMembersInjector, impProvider);
  }
}
