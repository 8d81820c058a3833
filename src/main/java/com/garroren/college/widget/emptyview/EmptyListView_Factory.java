/*
 * Dagger factory that builds an EmptyListView through its single-Context constructor with the
 * Context from the supplied provider, then runs the members injector on the new instance before
 * returning it.
 */
package com.garroren.college.widget.emptyview;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmptyListView_Factory
    implements Factory<EmptyListView> {
  private final MembersInjector<EmptyListView> emptyListViewMembersInjector;

  private final Provider<Context> contextProvider;

  public EmptyListView_Factory(
      MembersInjector<EmptyListView> emptyListViewMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled.
    assert emptyListViewMembersInjector != null;
    this.emptyListViewMembersInjector = emptyListViewMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyListView get() {
    // Each call creates a new view; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        emptyListViewMembersInjector, new EmptyListView(contextProvider.get()));
  }

  public static Factory<EmptyListView> create(
      MembersInjector<EmptyListView> emptyListViewMembersInjector,
      Provider<Context> contextProvider) {
    return new EmptyListView_Factory(emptyListViewMembersInjector, contextProvider);
  }
}
