/*
 * Dagger factory for PublishFeedBackPresent: get builds a new presenter from the ApiService the
 * provider returns and then runs member injection on it, so each call returns a separate instance
 * with its own save state.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishFeedBackPresent_Factory implements Factory<PublishFeedBackPresent> {
  private final MembersInjector<PublishFeedBackPresent> publishFeedBackPresentMembersInjector;
  private final Provider<ApiService> apiServiceProvider;

  public PublishFeedBackPresent_Factory(
      MembersInjector<PublishFeedBackPresent> publishFeedBackPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These checks run only when assertions are enabled.
    assert publishFeedBackPresentMembersInjector != null;
    this.publishFeedBackPresentMembersInjector = publishFeedBackPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PublishFeedBackPresent get() {
    // Injection runs after construction, on the new instance.
    return MembersInjectors.injectMembers(
        publishFeedBackPresentMembersInjector,
        new PublishFeedBackPresent(apiServiceProvider.get()));
  }

  /**
   * Static helper that pairs the members injector with the service provider.
   */
  public static Factory<PublishFeedBackPresent> create(
      MembersInjector<PublishFeedBackPresent> publishFeedBackPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new PublishFeedBackPresent_Factory(
        publishFeedBackPresentMembersInjector, apiServiceProvider);
  }
}
