/*
 * Fills FeedBackActivity's presenter and adapter fields from two providers held by the injector.
 * injectMembers sets both fields at once, and each static helper sets one field from a provider
 * passed in.
 */
package com.garroren.college.ui.activity.feedback;

import com.garroren.college.ui.adapter.RecycleViewAdapter;
import com.garroren.college.ui.mvp.present.FeedbackPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedbackPresent> mPresentProvider;

  private final Provider<RecycleViewAdapter> mAdapterProvider;

  public FeedBackActivity_MembersInjector(
      Provider<FeedbackPresent> mPresentProvider,
      Provider<RecycleViewAdapter> mAdapterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedbackPresent> mPresentProvider,
      Provider<RecycleViewAdapter> mAdapterProvider) {
    return new FeedBackActivity_MembersInjector(mPresentProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Rejects a null activity before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so whether two activities share an instance depends on the
    // provider's scope.
    instance.mPresent = mPresentProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresent(
      FeedBackActivity instance, Provider<FeedbackPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMAdapter(
      FeedBackActivity instance, Provider<RecycleViewAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
