/*
 * Exposes FragmentModules.provideSquareFragmentPresent as a Dagger Factory. Every get() pulls an
 * ApiService from serviceProvider and asks the module for a new presenter built on it. A null
 * return raises a NullPointerException with the message below instead of reaching the caller.
 * Sharing one presenter per component relies on the scope wrapper applied around this factory.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.present.fragment.SquareFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvideSquareFragmentPresentFactory
    implements Factory<SquareFragmentPresent> {
  private final FragmentModules module;

  private final Provider<ApiService> serviceProvider;

  public FragmentModules_ProvideSquareFragmentPresentFactory(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    // These checks happen only with assertions enabled, so in other builds a null would be
    // accepted here and fail at get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SquareFragmentPresent get() {
    return Preconditions.checkNotNull(
        module.provideSquareFragmentPresent(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SquareFragmentPresent> create(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    return new FragmentModules_ProvideSquareFragmentPresentFactory(module, serviceProvider);
  }
}
