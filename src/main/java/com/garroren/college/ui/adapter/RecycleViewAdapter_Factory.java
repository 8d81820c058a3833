/*
 * Dagger factory for RecycleViewAdapter. get() takes the current BaseActivity from the provider,
 * passes it to the injected constructor and runs the members injector on the result, so every call
 * yields a new adapter bound to that activity. create only wraps the constructor.
 */
package com.garroren.college.ui.adapter;

import com.garroren.college.ui.mvp.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecycleViewAdapter_Factory implements Factory<RecycleViewAdapter> {
    private final MembersInjector<RecycleViewAdapter> recycleViewAdapterMembersInjector;
    private final Provider<BaseActivity> activityProvider;

    public RecycleViewAdapter_Factory(
            MembersInjector<RecycleViewAdapter> recycleViewAdapterMembersInjector,
            Provider<BaseActivity> activityProvider) {
        // These assertions run only when Java assertions are enabled; otherwise a null provider is
        // kept and fails in get().
        assert recycleViewAdapterMembersInjector != null;
        this.recycleViewAdapterMembersInjector = recycleViewAdapterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public RecycleViewAdapter get() {
        return MembersInjectors.injectMembers(
                recycleViewAdapterMembersInjector, new RecycleViewAdapter(activityProvider.get()));
    }

    public static Factory<RecycleViewAdapter> create(
            MembersInjector<RecycleViewAdapter> recycleViewAdapterMembersInjector,
            Provider<BaseActivity> activityProvider) {
        return new RecycleViewAdapter_Factory(recycleViewAdapterMembersInjector, activityProvider);
    }
}
