/*
 * Fills the activity's injected presenter, adapter and empty-view fields from Dagger providers.
 * create wraps the three providers. Each injectMembers call then takes one object from each
 * provider and writes it straight into the activity's package-private fields. The static inject
 * methods set one field each from a given provider.
 */
package com.garroren.college.ui.activity.studyrange;

import com.garroren.college.ui.adapter.MyStudyRangeAdapter;
import com.garroren.college.ui.mvp.present.MyStudyRangeListPresent;
import com.garroren.college.widget.emptyview.EmptyListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStudyRangeListActivity_MembersInjector
        implements MembersInjector<MyStudyRangeListActivity> {
  private final Provider<MyStudyRangeListPresent> mPresentProvider;

  private final Provider<MyStudyRangeAdapter> mAdapterProvider;

  private final Provider<EmptyListView> mEmptyViewProvider;

  public MyStudyRangeListActivity_MembersInjector(
      Provider<MyStudyRangeListPresent> mPresentProvider,
      Provider<MyStudyRangeAdapter> mAdapterProvider,
      Provider<EmptyListView> mEmptyViewProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is accepted
    // here and fails later at get.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mEmptyViewProvider != null;
    this.mEmptyViewProvider = mEmptyViewProvider;
  }

  public static MembersInjector<MyStudyRangeListActivity> create(
      Provider<MyStudyRangeListPresent> mPresentProvider,
      Provider<MyStudyRangeAdapter> mAdapterProvider,
      Provider<EmptyListView> mEmptyViewProvider) {
    return new MyStudyRangeListActivity_MembersInjector(
        mPresentProvider, mAdapterProvider, mEmptyViewProvider);
  }

  @Override
  public void injectMembers(MyStudyRangeListActivity instance) {
    // Rejects a null target with an explicit message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared object depends on how each provider is scoped.
    instance.mPresent = mPresentProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mEmptyView = mEmptyViewProvider.get();
  }

  public static void injectMPresent(
      MyStudyRangeListActivity instance, Provider<MyStudyRangeListPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMAdapter(
      MyStudyRangeListActivity instance, Provider<MyStudyRangeAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMEmptyView(
      MyStudyRangeListActivity instance, Provider<EmptyListView> mEmptyViewProvider) {
    instance.mEmptyView = mEmptyViewProvider.get();
  }
}
