/*
 * Sets SearchStudyFragmentDialog's package-visible mPresent field from a Provider of
 * SearchStudyFragmentPresent, either through injectMembers or through the static injectMPresent
 * helper.
 */
package com.garroren.college.widget.dialog;

import com.garroren.college.ui.mvp.present.fragment.SearchStudyFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStudyFragmentDialog_MembersInjector implements MembersInjector<SearchStudyFragmentDialog> {
  private final Provider<SearchStudyFragmentPresent> mPresentProvider;

  public SearchStudyFragmentDialog_MembersInjector(
      Provider<SearchStudyFragmentPresent> mPresentProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider would only fail at
    // get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SearchStudyFragmentDialog> create(
      Provider<SearchStudyFragmentPresent> mPresentProvider) {
    return new SearchStudyFragmentDialog_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SearchStudyFragmentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance; a null instance still ends in a
   * NullPointerException.
   */
  public static void injectMPresent(SearchStudyFragmentDialog instance,
      Provider<SearchStudyFragmentPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
