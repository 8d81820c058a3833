/*
 * Fills the adapter and presenter fields of a MyFeedBackActivity from two Providers, either both
 * at once through injectMembers or one at a time through the static helpers. Both providers are
 * kept from construction and asked for a value on each injection.
 */
package com.garroren.college.ui.activity.feedback;

import com.garroren.college.ui.adapter.RecycleViewAdapter;
import com.garroren.college.ui.mvp.present.MyFeedBackPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedBackActivity_MembersInjector
    implements MembersInjector<MyFeedBackActivity> {
  private final Provider<RecycleViewAdapter> mAdapterProvider;
  private final Provider<MyFeedBackPresent> mPresentProvider;

  public MyFeedBackActivity_MembersInjector(
      Provider<RecycleViewAdapter> mAdapterProvider,
      Provider<MyFeedBackPresent> mPresentProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails at its first get().
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<MyFeedBackActivity> create(
      Provider<RecycleViewAdapter> mAdapterProvider,
      Provider<MyFeedBackPresent> mPresentProvider) {
    return new MyFeedBackActivity_MembersInjector(mAdapterProvider, mPresentProvider);
  }

  @Override
  public void injectMembers(MyFeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so injecting twice replaces both fields with whatever the
    // providers return next.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check for a null instance; a null activity fails
   * with a NullPointerException on the assignment.
   */
  public static void injectMAdapter(
      MyFeedBackActivity instance, Provider<RecycleViewAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresent(
      MyFeedBackActivity instance, Provider<MyFeedBackPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
