/*
 * Dagger members injector that fills SCSChangeDescActivity's injected presenter field from a
 * Provider, either through injectMembers or through the static injectMPresent.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import com.garroren.college.ui.mvp.present.study_circle.SCSChangeDescPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSChangeDescActivity_MembersInjector
        implements MembersInjector<SCSChangeDescActivity> {
    private final Provider<SCSChangeDescPresent> mPresentProvider;

    public SCSChangeDescActivity_MembersInjector(Provider<SCSChangeDescPresent> mPresentProvider) {

        // A Java assert only runs when assertions are enabled, so a null provider may instead fail
        // later, in get().
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<SCSChangeDescActivity> create(Provider<SCSChangeDescPresent> mPresentProvider) {
        return new SCSChangeDescActivity_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(SCSChangeDescActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresent = mPresentProvider.get();
    }

    /**
     * Same assignment as injectMembers but with no null check, so a null instance fails on the
     * field write.
     */
    public static void injectMPresent(
            SCSChangeDescActivity instance, Provider<SCSChangeDescPresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }
}
