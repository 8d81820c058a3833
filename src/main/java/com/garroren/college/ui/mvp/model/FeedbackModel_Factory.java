/*
 * Builds a FeedbackModel for Dagger. get() takes a Context and an ApiService from the providers,
 * calls the constructor, then runs the members injector on the new object before returning it.
 * create() is a static shortcut for the constructor.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {

    /**
     * Kept for every get() call; each call asks the providers again, so whether instances are
     * shared depends on how those providers are bound.
     */
    private final MembersInjector<FeedbackModel> feedbackModelMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;

    public FeedbackModel_Factory(MembersInjector<FeedbackModel> feedbackModelMembersInjector,
                                 Provider<Context> contextProvider,
                                 Provider<ApiService> apiServiceProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider
        // fails later, inside get().
        assert feedbackModelMembersInjector != null;
        this.feedbackModelMembersInjector = feedbackModelMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public FeedbackModel get() {
        return MembersInjectors.injectMembers(feedbackModelMembersInjector,
                new FeedbackModel(contextProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<FeedbackModel> create(
            MembersInjector<FeedbackModel> feedbackModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        return new FeedbackModel_Factory(feedbackModelMembersInjector, contextProvider,
                apiServiceProvider);
    }
}
