/*
 * Fills the presenter field of a FeedbackMsgActivity from a Provider, either through injectMembers
 * or through the static helper that takes the provider directly. The provider is kept from
 * construction and asked for a value on each injection.
 */
package com.garroren.college.ui.activity.feedback;

import com.garroren.college.ui.mvp.present.FeedbackMsgPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackMsgActivity_MembersInjector
    implements MembersInjector<FeedbackMsgActivity> {
  private final Provider<FeedbackMsgPresent> mPresentProvider;

  public FeedbackMsgActivity_MembersInjector(Provider<FeedbackMsgPresent> mPresentProvider) {
    // An assert runs only when the JVM has assertions enabled, so otherwise a null provider is
    // stored here and fails at the first get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<FeedbackMsgActivity> create(
      Provider<FeedbackMsgPresent> mPresentProvider) {
    return new FeedbackMsgActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(FeedbackMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on each call, so injecting twice replaces mPresent with whatever the
    // provider returns next.
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      FeedbackMsgActivity instance, Provider<FeedbackMsgPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
