/*
 * Supplies StudyRangeAdapter instances to Dagger. Each get call builds a fresh adapter from the
 * current Context provider, runs the members injector on it, and returns it. create is the static
 * entry point that pairs the injector with the provider.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyRangeAdapter_Factory implements Factory<StudyRangeAdapter> {
    private final MembersInjector<StudyRangeAdapter> studyRangeAdapterMembersInjector;
    private final Provider<Context> contextProvider;

    public StudyRangeAdapter_Factory(
            MembersInjector<StudyRangeAdapter> studyRangeAdapterMembersInjector,
            Provider<Context> contextProvider) {
        // These asserts are checked only when the JVM runs with assertions enabled.
        assert studyRangeAdapterMembersInjector != null;
        this.studyRangeAdapterMembersInjector = studyRangeAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public StudyRangeAdapter get() {
        // A new adapter is built on every call, and this factory does not cache it.
        return MembersInjectors.injectMembers(
                studyRangeAdapterMembersInjector, new StudyRangeAdapter(contextProvider.get()));
    }

    public static Factory<StudyRangeAdapter> create(
            MembersInjector<StudyRangeAdapter> studyRangeAdapterMembersInjector,
            Provider<Context> contextProvider) {
        return new StudyRangeAdapter_Factory(studyRangeAdapterMembersInjector, contextProvider);
    }
}
