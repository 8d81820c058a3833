/*
 * Sets PdfViewActivity.mPresent to the presenter taken from a Provider, either through
 * injectMembers or through the static injectMPresent.
 */
package com.garroren.college.ui.activity.pdf;

import com.garroren.college.ui.mvp.present.PdfViewPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewActivity_MembersInjector implements MembersInjector<PdfViewActivity> {
    private final Provider<PdfViewPresent> mPresentProvider;

    public PdfViewActivity_MembersInjector(Provider<PdfViewPresent> mPresentProvider) {
        // Checked only when assertions are enabled.
        assert mPresentProvider != null;
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<PdfViewActivity> create(
            Provider<PdfViewPresent> mPresentProvider) {
        return new PdfViewActivity_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(PdfViewActivity instance) {
        // Null targets fail here; injectMPresent skips this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresent = mPresentProvider.get();
    }

    public static void injectMPresent(
            PdfViewActivity instance, Provider<PdfViewPresent> mPresentProvider) {
        instance.mPresent = mPresentProvider.get();
    }
}
