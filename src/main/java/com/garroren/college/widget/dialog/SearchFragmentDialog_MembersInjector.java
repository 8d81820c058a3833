/*
 * Sets the dialog's package-visible mPresent field from a Provider of SearchFragmentPresent,
 * either through an instance of this injector or through the static injectMPresent helper.
 */
package com.garroren.college.widget.dialog;

import com.garroren.college.ui.mvp.present.fragment.SearchFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragmentDialog_MembersInjector implements MembersInjector<SearchFragmentDialog> {
  private final Provider<SearchFragmentPresent> mPresentProvider;

  public SearchFragmentDialog_MembersInjector(Provider<SearchFragmentPresent> mPresentProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SearchFragmentDialog> create(Provider<SearchFragmentPresent> mPresentProvider) {
    return new SearchFragmentDialog_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SearchFragmentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null instance ends in a
   * NullPointerException.
   */
  public static void injectMPresent(SearchFragmentDialog instance, Provider<SearchFragmentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
