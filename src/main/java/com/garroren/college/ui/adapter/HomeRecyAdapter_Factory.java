/*
 * Dagger factory that builds a new HomeRecyAdapter on each get call. It takes an Activity from its
 * provider and passes it to the constructor, then runs the members injector on the new adapter
 * before returning it. create makes the factory from the same two inputs.
 */
package com.garroren.college.ui.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeRecyAdapter_Factory implements Factory<HomeRecyAdapter> {
  private final MembersInjector<HomeRecyAdapter> homeRecyAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public HomeRecyAdapter_Factory(
      MembersInjector<HomeRecyAdapter> homeRecyAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled; otherwise a null input shows up later,
    // at get.
    assert homeRecyAdapterMembersInjector != null;
    this.homeRecyAdapterMembersInjector = homeRecyAdapterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeRecyAdapter get() {
    return MembersInjectors.injectMembers(
        homeRecyAdapterMembersInjector, new HomeRecyAdapter(activityProvider.get()));
  }

  public static Factory<HomeRecyAdapter> create(
      MembersInjector<HomeRecyAdapter> homeRecyAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new HomeRecyAdapter_Factory(homeRecyAdapterMembersInjector, activityProvider);
  }
}
