/*
 * Dagger members injector that fills LoginActivity's mPresent from a Provider. injectMembers
 * rejects a null activity with NullPointerException, while the static injectMPresent assigns
 * directly without that check. Both call get on every injection, so whether the presenter is
 * shared depends on the provider.
 */
package com.garroren.college.ui;

import com.garroren.college.ui.mvp.present.LoginPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresent> mPresentProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresent> mPresentProvider) {  
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresent> mPresentProvider) {
    return new LoginActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(LoginActivity instance, Provider<LoginPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
