/*
 * Exposes FragmentModules.provideSearchFragmentPresent as a Dagger Factory. Each get() obtains an
 * ApiService from its provider, passes it to the module and returns the newly built presenter. If
 * the module returns null, Preconditions throws a NullPointerException with the fixed message.
 * Because nothing is cached here, the FragmentScope wrapper decides whether one presenter is
 * shared.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.present.fragment.SearchFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvideSearchFragmentPresentFactory
    implements Factory<SearchFragmentPresent> {
  private final FragmentModules module;

  private final Provider<ApiService> serviceProvider;

  public FragmentModules_ProvideSearchFragmentPresentFactory(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    // The asserts guard the constructor only when assertions are enabled; otherwise a null
    // provider is kept and breaks get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchFragmentPresent get() {
    return Preconditions.checkNotNull(
        module.provideSearchFragmentPresent(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFragmentPresent> create(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    return new FragmentModules_ProvideSearchFragmentPresentFactory(module, serviceProvider);
  }
}
