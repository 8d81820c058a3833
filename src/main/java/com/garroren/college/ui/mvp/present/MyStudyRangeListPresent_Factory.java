/*
 * Dagger factory for MyStudyRangeListPresent: each get call builds a fresh presenter from the
 * model provider and then runs the members injector on it, so every call yields a new instance.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.MyStudyRangeListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStudyRangeListPresent_Factory implements Factory<MyStudyRangeListPresent> {
  private final MembersInjector<MyStudyRangeListPresent> myStudyRangeListPresentMembersInjector;
  private final Provider<MyStudyRangeListModel> modelProvider;

  public MyStudyRangeListPresent_Factory(
      MembersInjector<MyStudyRangeListPresent> myStudyRangeListPresentMembersInjector,
      Provider<MyStudyRangeListModel> modelProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null argument is accepted
    // here and fails later, in get.
    assert myStudyRangeListPresentMembersInjector != null;
    this.myStudyRangeListPresentMembersInjector = myStudyRangeListPresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStudyRangeListPresent get() {
    // Construction must come first, since member injection works on an existing instance; the
    // injected object is what is returned.
    return MembersInjectors.injectMembers(
        myStudyRangeListPresentMembersInjector,
        new MyStudyRangeListPresent(modelProvider.get()));
  }

  /**
   * Static entry point that wraps the two providers; it does no work until get is called.
   */
  public static Factory<MyStudyRangeListPresent> create(
      MembersInjector<MyStudyRangeListPresent> myStudyRangeListPresentMembersInjector,
      Provider<MyStudyRangeListModel> modelProvider) {
    return new MyStudyRangeListPresent_Factory(myStudyRangeListPresentMembersInjector, modelProvider);
  }
}
