/*
 * Builds a PersonInfoModel for Dagger. get() takes a Context and an ApiService from the providers,
 * calls the public constructor, then runs the members injector on the new object. create() is a
 * static shortcut for the constructor.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonInfoModel_Factory implements Factory<PersonInfoModel> {

    /**
     * Kept for every get() call; each call asks the providers again, so sharing depends on their
     * bindings.
     */
    private final MembersInjector<PersonInfoModel> personInfoModelMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;

    public PersonInfoModel_Factory(
            MembersInjector<PersonInfoModel> personInfoModelMembersInjector,
            Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider) {
        // Checked only when the JVM has assertions enabled; otherwise a null provider fails later,
        // inside get().
        assert personInfoModelMembersInjector != null;
        this.personInfoModelMembersInjector = personInfoModelMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PersonInfoModel get() {
        return MembersInjectors.injectMembers(personInfoModelMembersInjector,
                new PersonInfoModel(contextProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<PersonInfoModel> create(
            MembersInjector<PersonInfoModel> personInfoModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider) {
        return new PersonInfoModel_Factory(
                personInfoModelMembersInjector, contextProvider, apiServiceProvider);
    }
}
