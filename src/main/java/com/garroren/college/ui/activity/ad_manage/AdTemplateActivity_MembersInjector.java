/*
 * Supplies AdTemplateActivity with its presenter: injectMembers rejects a null activity and then
 * assigns mPresent from the provider given at construction.
 */
package com.garroren.college.ui.activity.ad_manage;

import com.garroren.college.ui.mvp.present.AdTemplatePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdTemplateActivity_MembersInjector
    implements MembersInjector<AdTemplateActivity> {
  private final Provider<AdTemplatePresent> mPresentProvider;

  public AdTemplateActivity_MembersInjector(Provider<AdTemplatePresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AdTemplateActivity> create(
      Provider<AdTemplatePresent> mPresentProvider) {
    return new AdTemplateActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AdTemplateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on the instance.
   */
  public static void injectMPresent(
      AdTemplateActivity instance, Provider<AdTemplatePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
