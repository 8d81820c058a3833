/*
 * Builds a SearchFeedModel for Dagger. get() takes a Context and an ApiService from the providers,
 * calls the package-private constructor, then runs the members injector on the result. create() is
 * a static shortcut for the constructor.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchFeedModel_Factory implements Factory<SearchFeedModel> {

    /**
     * Kept for every get() call; each call asks the providers again, so sharing depends on their
     * bindings.
     */
    private final MembersInjector<SearchFeedModel> searchFeedModelMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;

    public SearchFeedModel_Factory(
            MembersInjector<SearchFeedModel> searchFeedModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        // Checked only when the JVM has assertions enabled; otherwise a null provider fails later,
        // inside get().
        assert searchFeedModelMembersInjector != null;
        this.searchFeedModelMembersInjector = searchFeedModelMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SearchFeedModel get() {
        return MembersInjectors.injectMembers(searchFeedModelMembersInjector,
                new SearchFeedModel(contextProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<SearchFeedModel> create(
            MembersInjector<SearchFeedModel> searchFeedModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        return new SearchFeedModel_Factory(searchFeedModelMembersInjector, contextProvider,
                apiServiceProvider);
    }
}
