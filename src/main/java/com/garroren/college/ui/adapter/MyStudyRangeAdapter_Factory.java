/*
 * Dagger factory for MyStudyRangeAdapter. Each get() takes a Context from the provider, calls the
 * package-private injected constructor, then runs the members injector on the new instance. create
 * is a static shortcut for the constructor.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStudyRangeAdapter_Factory implements Factory<MyStudyRangeAdapter> {
  private final MembersInjector<MyStudyRangeAdapter> myStudyRangeAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MyStudyRangeAdapter_Factory(
      MembersInjector<MyStudyRangeAdapter> myStudyRangeAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // Java assertions run only when enabled; otherwise a null argument is accepted here and fails
    // later in get().
    assert myStudyRangeAdapterMembersInjector != null;
    this.myStudyRangeAdapterMembersInjector = myStudyRangeAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyStudyRangeAdapter get() {
    // Returns a new adapter on every call; this factory caches nothing.
    return MembersInjectors.injectMembers(
        myStudyRangeAdapterMembersInjector, new MyStudyRangeAdapter(contextProvider.get()));
  }

  public static Factory<MyStudyRangeAdapter> create(
      MembersInjector<MyStudyRangeAdapter> myStudyRangeAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new MyStudyRangeAdapter_Factory(myStudyRangeAdapterMembersInjector, contextProvider);
  }
}
