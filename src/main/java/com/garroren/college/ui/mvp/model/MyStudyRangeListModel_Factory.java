/*
 * Builds a MyStudyRangeListModel for Dagger. get() takes a Context and an ApiService from the
 * providers, calls the constructor, then runs the members injector on the result. The model's
 * constructor is package-private, so this factory has to stay in the same package.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyStudyRangeListModel_Factory implements Factory<MyStudyRangeListModel> {

    /**
     * Kept for every get() call; each call asks the providers again, so whether instances are
     * shared depends on their bindings.
     */
    private final MembersInjector<MyStudyRangeListModel> myStudyRangeListModelMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;

    public MyStudyRangeListModel_Factory(
            MembersInjector<MyStudyRangeListModel> myStudyRangeListModelMembersInjector,
            Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
        // Checked only when the JVM has assertions enabled; otherwise a null provider fails later,
        // inside get().
        assert myStudyRangeListModelMembersInjector != null;
        this.myStudyRangeListModelMembersInjector = myStudyRangeListModelMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public MyStudyRangeListModel get() {
        return MembersInjectors.injectMembers(myStudyRangeListModelMembersInjector,
                new MyStudyRangeListModel(contextProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<MyStudyRangeListModel> create(
            MembersInjector<MyStudyRangeListModel> myStudyRangeListModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        return new MyStudyRangeListModel_Factory(
                myStudyRangeListModelMembersInjector, contextProvider, apiServiceProvider);
    }
}
