/*
 * Sets the activity's mPresent field from a Provider of PublishFeedBackPresent. injectMembers
 * refuses a null activity with a NullPointerException; otherwise it takes one value from the
 * provider per call. The static injectMPresent does the same assignment without the null check.
 * The constructor checks the provider only with an assert, which runs only when assertions are
 * enabled.
 */
package com.garroren.college.ui.activity.feedback;

import com.garroren.college.ui.mvp.present.PublishFeedBackPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishFeedbackActivity_MembersInjector implements MembersInjector<PublishFeedbackActivity> {
  private final Provider<PublishFeedBackPresent> mPresentProvider;

  public PublishFeedbackActivity_MembersInjector(Provider<PublishFeedBackPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PublishFeedbackActivity> create(
      Provider<PublishFeedBackPresent> mPresentProvider) {
    return new PublishFeedbackActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PublishFeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMPresent(
      PublishFeedbackActivity instance, Provider<PublishFeedBackPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
