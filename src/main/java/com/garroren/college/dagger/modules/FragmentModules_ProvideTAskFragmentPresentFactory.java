/*
 * Exposes FragmentModules.provideTAskFragmentPresent, which builds a TaskFragmentPresent, as a
 * Dagger Factory. Each get() resolves an ApiService and gives it to the module, which returns a
 * new presenter. If the module returns null, a NullPointerException with the message below is
 * thrown. Any reuse across injections comes from the FragmentScope wrapper, not from this
 * stateless factory.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.present.fragment.TaskFragmentPresent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModules_ProvideTAskFragmentPresentFactory
    implements Factory<TaskFragmentPresent> {
  private final FragmentModules module;

  private final Provider<ApiService> serviceProvider;

  public FragmentModules_ProvideTAskFragmentPresentFactory(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    // Active only when assertions are enabled; a null argument otherwise passes here and fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TaskFragmentPresent get() {
    return Preconditions.checkNotNull(
        module.provideTAskFragmentPresent(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskFragmentPresent> create(
      FragmentModules module, Provider<ApiService> serviceProvider) {
    return new FragmentModules_ProvideTAskFragmentPresentFactory(module, serviceProvider);
  }
}
