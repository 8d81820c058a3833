/*
 * Builds HomeGridAdapter instances for dependency injection. get takes an Activity from its
 * provider, calls the @Inject constructor, and runs the members injector on the new adapter before
 * returning it. Each call therefore returns a fresh adapter.
 */
package com.garroren.college.ui.adapter.home;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeGridAdapter_Factory implements Factory<HomeGridAdapter> {
  private final MembersInjector<HomeGridAdapter> homeGridAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public HomeGridAdapter_Factory(
      MembersInjector<HomeGridAdapter> homeGridAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null argument shows up
    // later, inside get.
    assert homeGridAdapterMembersInjector != null;
    this.homeGridAdapterMembersInjector = homeGridAdapterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeGridAdapter get() {
    return MembersInjectors.injectMembers(
        homeGridAdapterMembersInjector, new HomeGridAdapter(activityProvider.get()));
  }

  public static Factory<HomeGridAdapter> create(
      MembersInjector<HomeGridAdapter> homeGridAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new HomeGridAdapter_Factory(homeGridAdapterMembersInjector, activityProvider);
  }
}
