/*
 * Sets SearchHistoryFragment's package-visible mAdapter and mPresent fields from two Providers,
 * either both at once through injectMembers or one at a time through the static helpers.
 */
package com.garroren.college.widget.dialog;

import com.garroren.college.ui.adapter.SearchHisAdapter;
import com.garroren.college.ui.mvp.present.SearchHistoryPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
  /**
   * Each get() may return a shared object or a new one, depending on the provider's scope.
   */
  private final Provider<SearchHisAdapter> mAdapterProvider;

  private final Provider<SearchHistoryPresent> mPresentProvider;

  public SearchHistoryFragment_MembersInjector(
      Provider<SearchHisAdapter> mAdapterProvider,
      Provider<SearchHistoryPresent> mPresentProvider) {

    // The asserts run only with assertions enabled, so a null provider otherwise surfaces later at
    // get().
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;

    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<SearchHisAdapter> mAdapterProvider,
      Provider<SearchHistoryPresent> mPresentProvider) {

    return new SearchHistoryFragment_MembersInjector(mAdapterProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The adapter is set first, then the presenter. A null instance is refused above with a
    // NullPointerException before either provider is asked.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * These static helpers have no null check on instance; a null instance still ends in a
   * NullPointerException.
   */
  public static void injectMAdapter(
      SearchHistoryFragment instance, Provider<SearchHisAdapter> mAdapterProvider) {

    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresent(
      SearchHistoryFragment instance, Provider<SearchHistoryPresent> mPresentProvider) {

    instance.mPresent = mPresentProvider.get();
  }
}
