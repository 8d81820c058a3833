package com.garroren.college.ui.activity.message;

import com.garroren.college.ui.mvp.present.MessageCenterPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected presenter field from the provider.
 */
public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresent> mPresentProvider;

  public MessageCenterActivity_MembersInjector(Provider<MessageCenterPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(Provider<MessageCenterPresent> mPresentProvider) {
    return new MessageCenterActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    if (instance == null) {
      // A null instance fails at once instead of failing later on field access.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection. Whether that gives a new presenter depends on the
    // provider's scope.
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMPresent(MessageCenterActivity instance, Provider<MessageCenterPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
