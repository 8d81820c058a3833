/*
 * Dagger members injector that sets SCSChangeNameActivity's presenter field from a Provider,
 * either through injectMembers or through the static injectMPresent.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import com.garroren.college.ui.mvp.present.study_circle.SCSChangeNamePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSChangeNameActivity_MembersInjector
        implements MembersInjector<SCSChangeNameActivity> {
    private final Provider<SCSChangeNamePresent> mPresentProvider;

    public SCSChangeNameActivity_MembersInjector(Provider<SCSChangeNamePresent> mPresentProvider) {

        // Checked only when Java assertions are enabled. Otherwise a null provider surfaces at the
        // first get().
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<SCSChangeNameActivity> create(Provider<SCSChangeNamePresent> mPresentProvider) {
        return new SCSChangeNameActivity_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(SCSChangeNameActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresent = mPresentProvider.get();
    }

    /**
     * Same assignment as injectMembers, without the null guard on the instance.
     */
    public static void injectMPresent(
            SCSChangeNameActivity instance, Provider<SCSChangeNamePresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }
}
