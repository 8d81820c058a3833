/*
 * Fills FeedbackDetailActivity's @Inject field mPresent from a Provider of FeedbackDetailPresent.
 * Each injection calls get() on the provider again, so whether several activities share one
 * presenter depends on the provider's scope.
 */
package com.garroren.college.ui.activity.feedback;

import com.garroren.college.ui.mvp.present.FeedbackDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetailActivity_MembersInjector
    implements MembersInjector<FeedbackDetailActivity> {
  private final Provider<FeedbackDetailPresent> mPresentProvider;

  public FeedbackDetailActivity_MembersInjector(Provider<FeedbackDetailPresent> mPresentProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<FeedbackDetailActivity> create(
      Provider<FeedbackDetailPresent> mPresentProvider) {
    return new FeedbackDetailActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(FeedbackDetailActivity instance) {
    // A null target is rejected with an explicit NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Static form that injects with a given provider, without building an injector instance.
   */
  public static void injectMPresent(
      FeedbackDetailActivity instance, Provider<FeedbackDetailPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
