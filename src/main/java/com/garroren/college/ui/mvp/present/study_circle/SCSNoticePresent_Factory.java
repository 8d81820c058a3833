/*
 * Supplies SCSNoticePresent instances to Dagger. Every get() call constructs a new presenter with
 * the ApiService from apiServiceProvider, then runs the members injector on it before handing it
 * back.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SCSNoticePresent_Factory implements Factory<SCSNoticePresent> {
  private final MembersInjector<SCSNoticePresent> sCSNoticePresentMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public SCSNoticePresent_Factory(
      MembersInjector<SCSNoticePresent> sCSNoticePresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks apply only when Java assertions are turned on; without them a null argument is
    // kept as is.
    assert sCSNoticePresentMembersInjector != null;
    this.sCSNoticePresentMembersInjector = sCSNoticePresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SCSNoticePresent get() {
    return MembersInjectors.injectMembers(
        sCSNoticePresentMembersInjector, new SCSNoticePresent(apiServiceProvider.get()));
  }

  /**
   * Static shortcut that makes the factory from the same injector and provider as the constructor.
   */
  public static Factory<SCSNoticePresent> create(
      MembersInjector<SCSNoticePresent> sCSNoticePresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SCSNoticePresent_Factory(sCSNoticePresentMembersInjector, apiServiceProvider);
  }
}
