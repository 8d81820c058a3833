/*
 * Sets SettingActivity.mPresent to the presenter taken from the Provider handed to the constructor
 * or to the static helper.
 */
package com.garroren.college.ui.activity.mypage;

import com.garroren.college.ui.mvp.present.SettingPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresent> mPresentProvider;

    public SettingActivity_MembersInjector(Provider<SettingPresent> mPresentProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails later,
        // at the first get().
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<SettingPresent> mPresentProvider) {
        return new SettingActivity_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A null activity is rejected here with a NullPointerException; the static injectMPresent
        // below has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether activities share one presenter
        // depends on how the provider is scoped.
        instance.mPresent = mPresentProvider.get();
    }

    public static void injectMPresent(
            SettingActivity instance, Provider<SettingPresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }
}
