/*
 * Sets TastFragment's presenter field from a Provider, so that Dagger can fill each fragment
 * instance with one call.
 */
package com.garroren.college.ui.fragment;

import com.garroren.college.ui.mvp.present.fragment.TaskFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TastFragment_MembersInjector implements MembersInjector<TastFragment> {
  private final Provider<TaskFragmentPresent> presentProvider;

  /**
   * The null check is an assert, so it runs only when assertions are enabled.
   */
  public TastFragment_MembersInjector(Provider<TaskFragmentPresent> presentProvider) {
    assert presentProvider != null;
    this.presentProvider = presentProvider;
  }

  public static MembersInjector<TastFragment> create(
      Provider<TaskFragmentPresent> presentProvider) {
    return new TastFragment_MembersInjector(presentProvider);
  }

  @Override
  public void injectMembers(TastFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; whether a fresh presenter is returned depends on the
    // provider's scope.
    instance.present = presentProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectPresent(
      TastFragment instance, Provider<TaskFragmentPresent> presentProvider) {
    instance.present = presentProvider.get();
  }
}
