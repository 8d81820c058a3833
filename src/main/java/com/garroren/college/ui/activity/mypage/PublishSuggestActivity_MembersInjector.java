/*
 * Puts PublishSuggestActivity's presenter into its package-visible field from a Provider. The
 * Provider can be used through a MembersInjector created by create or the constructor, or directly
 * through the static injectMPresent helper. Each injection calls get() once, so whether screens
 * share one presenter depends on the provider.
 */
package com.garroren.college.ui.activity.mypage;

import com.garroren.college.ui.mvp.present.PublishSuggestPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishSuggestActivity_MembersInjector
    implements MembersInjector<PublishSuggestActivity> {
  private final Provider<PublishSuggestPresent> mPresentProvider;

  public PublishSuggestActivity_MembersInjector(
      Provider<PublishSuggestPresent> mPresentProvider) {
    // Enforced only when assertions are on; otherwise a null provider causes a
    // NullPointerException at injection time.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PublishSuggestActivity> create(
      Provider<PublishSuggestPresent> mPresentProvider) {
    return new PublishSuggestActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PublishSuggestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * This helper skips the null-instance check that injectMembers performs.
   */
  public static void injectMPresent(
      PublishSuggestActivity instance, Provider<PublishSuggestPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
