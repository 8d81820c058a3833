/*
 * Fills the fragment's injected presenter and empty view from two providers. The instance method
 * sets both fields, and the static helpers set one field each.
 */
package com.garroren.college.widget.dialog;

import com.garroren.college.ui.mvp.present.fragment.SearchContentPresent;
import com.garroren.college.widget.emptyview.EmptyListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContentFragment_MembersInjector implements MembersInjector<SearchContentFragment> {
    private final Provider<SearchContentPresent> mPresentProvider;
    private final Provider<EmptyListView> mEmptyListViewProvider;

    public SearchContentFragment_MembersInjector(Provider<SearchContentPresent> mPresentProvider, Provider<EmptyListView> mEmptyListViewProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later on get().
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
        assert mEmptyListViewProvider != null;
        this.mEmptyListViewProvider = mEmptyListViewProvider;
    }

    public static MembersInjector<SearchContentFragment> create(Provider<SearchContentPresent> mPresentProvider, Provider<EmptyListView> mEmptyListViewProvider) {
        return new SearchContentFragment_MembersInjector(mPresentProvider, mEmptyListViewProvider);
    }

    @Override
    public void injectMembers(SearchContentFragment instance) {
        // A null target fails at once with a clear message rather than on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so injecting twice may give new objects, depending
        // on their scope.
        instance.mPresent = mPresentProvider.get();
        instance.mEmptyListView = mEmptyListViewProvider.get();
    }

    /**
     * Sets only the presenter field and leaves the empty view as it was.
     */
    public static void injectMPresent(SearchContentFragment instance, Provider<SearchContentPresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }

    public static void injectMEmptyListView(SearchContentFragment instance, Provider<EmptyListView> mEmptyListViewProvider) {
        instance.mEmptyListView = mEmptyListViewProvider.get();
    }
}
