/*
 * Builds MyStudyRangeStickView instances for dependency injection. Its get method takes a context
 * from the provider, calls the one-argument constructor, runs the members injector on the new view
 * and returns it. Each call to get creates a new view.
 */
package com.garroren.college.widget.studyrange;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStudyRangeStickView_Factory implements Factory<MyStudyRangeStickView> {
  private final MembersInjector<MyStudyRangeStickView> myStudyRangeStickViewMembersInjector;
  private final Provider<Context> contextProvider;

  public MyStudyRangeStickView_Factory(
      MembersInjector<MyStudyRangeStickView> myStudyRangeStickViewMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks only run when Java assertions are enabled.
    assert myStudyRangeStickViewMembersInjector != null;
    this.myStudyRangeStickViewMembersInjector = myStudyRangeStickViewMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyStudyRangeStickView get() {
    // The view is fully constructed, with its layout inflated and bound, before the members
    // injector runs on it.
    return MembersInjectors.injectMembers(
        myStudyRangeStickViewMembersInjector, new MyStudyRangeStickView(contextProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory typed as
   * Factory.
   */
  public static Factory<MyStudyRangeStickView> create(
      MembersInjector<MyStudyRangeStickView> myStudyRangeStickViewMembersInjector,
      Provider<Context> contextProvider) {
    return new MyStudyRangeStickView_Factory(myStudyRangeStickViewMembersInjector, contextProvider);
  }
}
