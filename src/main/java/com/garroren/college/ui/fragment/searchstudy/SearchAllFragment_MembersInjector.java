/*
 * Fills the two injected fields of SearchAllFragment, the presenter and the empty view, from the
 * providers it holds. Each injection calls get() on the provider, so whether a new or a shared
 * instance arrives depends on that provider's binding. injectMembers sets both fields; the static
 * helpers set one field each.
 */
package com.garroren.college.ui.fragment.searchstudy;

import com.garroren.college.ui.mvp.present.fragment.SearchAllFragmentPresent;
import com.garroren.college.widget.emptyview.EmptyListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<SearchAllFragmentPresent> mPresentProvider;
  private final Provider<EmptyListView> mEmptyViewProvider;

  public SearchAllFragment_MembersInjector(Provider<SearchAllFragmentPresent> mPresentProvider,
      Provider<EmptyListView> mEmptyViewProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
    assert mEmptyViewProvider != null;
    this.mEmptyViewProvider = mEmptyViewProvider;
  }

  public static MembersInjector<SearchAllFragment> create(
      Provider<SearchAllFragmentPresent> mPresentProvider, Provider<EmptyListView> mEmptyViewProvider) {
    return new SearchAllFragment_MembersInjector(mPresentProvider, mEmptyViewProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    if (instance == null) {
      // A null target fails here, before either provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
    instance.mEmptyView = mEmptyViewProvider.get();
  }

  public static void injectMPresent(
      SearchAllFragment instance, Provider<SearchAllFragmentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMEmptyView(
      SearchAllFragment instance, Provider<EmptyListView> mEmptyViewProvider) {
    instance.mEmptyView = mEmptyViewProvider.get();
  }
}
