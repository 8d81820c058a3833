/*
 * Exposes FragmentModules.provideHomeFragmentPresent as a Dagger Factory. Each get() resolves an
 * ApiService from its provider and hands it to the module, which builds a new presenter. It throws
 * a NullPointerException with the message below if the module returns null. Reuse of one presenter
 * comes from the scope wrapper around this factory, not from this class.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.present.fragment.HomeFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvideHomeFragmentPresentFactory
    implements Factory<HomeFragmentPresent> {
  private final FragmentModules module;

  private final Provider<ApiService> serviceProvider;

  public FragmentModules_ProvideHomeFragmentPresentFactory(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    // Enforced only with assertions enabled; a null slips through otherwise and fails on get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeFragmentPresent get() {
    return Preconditions.checkNotNull(
        module.provideHomeFragmentPresent(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentPresent> create(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    return new FragmentModules_ProvideHomeFragmentPresentFactory(module, serviceProvider);
  }
}
