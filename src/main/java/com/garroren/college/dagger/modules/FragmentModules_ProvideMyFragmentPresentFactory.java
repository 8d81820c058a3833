/*
 * Exposes FragmentModules.provideMyFragmentPresent as a Dagger Factory. On each get(), it fetches
 * an ApiService from serviceProvider and lets the module construct a fresh presenter with it. A
 * null result triggers a NullPointerException carrying the message below. This class keeps nothing
 * between calls, so any sharing of the presenter comes from FragmentScope handling outside it.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.present.fragment.MyFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvideMyFragmentPresentFactory
    implements Factory<MyFragmentPresent> {
  private final FragmentModules module;

  private final Provider<ApiService> serviceProvider;

  public FragmentModules_ProvideMyFragmentPresentFactory(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    // Checked only when Java assertions are on; otherwise nulls are stored silently and fail
    // later.
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyFragmentPresent get() {
    return Preconditions.checkNotNull(
        module.provideMyFragmentPresent(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFragmentPresent> create(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    return new FragmentModules_ProvideMyFragmentPresentFactory(module, serviceProvider);
  }
}
