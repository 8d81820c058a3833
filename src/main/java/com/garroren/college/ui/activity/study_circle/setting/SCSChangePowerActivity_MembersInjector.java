/*
 * Dagger members injector that assigns SCSChangePowerActivity's presenter from a Provider, either
 * through injectMembers or through the static injectMPresent.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import com.garroren.college.ui.mvp.present.study_circle.SCSPowerPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSChangePowerActivity_MembersInjector
        implements MembersInjector<SCSChangePowerActivity> {
    private final Provider<SCSPowerPresent> mPresentProvider;

    public SCSChangePowerActivity_MembersInjector(Provider<SCSPowerPresent> mPresentProvider) {

        // Java asserts are skipped unless enabled, so a null provider may only fail at get().
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<SCSChangePowerActivity> create(Provider<SCSPowerPresent> mPresentProvider) {
        return new SCSChangePowerActivity_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(SCSChangePowerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresent = mPresentProvider.get();
    }

    /**
     * Same write as injectMembers but with no null check on the instance.
     */
    public static void injectMPresent(
            SCSChangePowerActivity instance, Provider<SCSPowerPresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }
}
