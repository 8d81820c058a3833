/*
 * Supplies PersonInfoActivity's presenter field. Each injection asks the provider given at
 * construction for a value and writes it into mPresent.
 */
package com.garroren.college.ui.activity.user;

import com.garroren.college.ui.mvp.present.PersonInfoPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersonInfoPresent> mPresentProvider;

  public PersonInfoActivity_MembersInjector(Provider<PersonInfoPresent> mPresentProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored and
    // fails later on get.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(Provider<PersonInfoPresent> mPresentProvider) {
      return new PersonInfoActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Does the same write with a provider the caller supplies, but without the null check on
   * instance.
   */
  public static void injectMPresent(PersonInfoActivity instance, Provider<PersonInfoPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
