/*
 * Dagger factory that builds a MyDownPresent from the provided ApiService and then runs the
 * members injector on it.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDownPresent_Factory implements Factory<MyDownPresent> {
  private final MembersInjector<MyDownPresent> myDownPresentMembersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public MyDownPresent_Factory(
      MembersInjector<MyDownPresent> myDownPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert myDownPresentMembersInjector != null;
    this.myDownPresentMembersInjector = myDownPresentMembersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyDownPresent get() {
    // Each get() makes a new instance and asks the provider again, so nothing is cached here.
    return MembersInjectors.injectMembers(
        myDownPresentMembersInjector, new MyDownPresent(apiServiceProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor with the same two arguments.
   */
  public static Factory<MyDownPresent> create(
      MembersInjector<MyDownPresent> myDownPresentMembersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new MyDownPresent_Factory(myDownPresentMembersInjector, apiServiceProvider);
  }
}
