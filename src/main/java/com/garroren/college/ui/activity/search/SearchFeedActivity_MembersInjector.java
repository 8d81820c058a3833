/*
 * Sets SearchFeedActivity.mPresent to the presenter taken from a Provider, either through
 * injectMembers or through the static injectMPresent.
 */
package com.garroren.college.ui.activity.search;

import com.garroren.college.ui.mvp.present.fragment.SearchFeedFragmentPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFeedActivity_MembersInjector implements MembersInjector<SearchFeedActivity> {
    private final Provider<SearchFeedFragmentPresent> mPresentProvider;

    public SearchFeedActivity_MembersInjector(Provider<SearchFeedFragmentPresent> mPresentProvider) {
        // Checked only when assertions are enabled, so a null provider otherwise fails at the
        // first get().
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<SearchFeedActivity> create(
            Provider<SearchFeedFragmentPresent> mPresentProvider) {
        return new SearchFeedActivity_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(SearchFeedActivity instance) {
        // A null activity throws a NullPointerException here; the static helper below does not
        // check for null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter comes from the provider on each call; whether it is a new or a shared
        // instance depends on how the provider is scoped.
        instance.mPresent = mPresentProvider.get();
    }

    public static void injectMPresent(
            SearchFeedActivity instance, Provider<SearchFeedFragmentPresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }
}
