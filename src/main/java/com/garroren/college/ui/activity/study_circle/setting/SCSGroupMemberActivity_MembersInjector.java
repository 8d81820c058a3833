/*
 * Sets the activity's injected presenter field from a provider held since construction. The
 * instance method checks the activity for null, and the static helper does not.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import com.garroren.college.ui.mvp.present.study_circle.SCSGroupMemberPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SCSGroupMemberActivity_MembersInjector implements MembersInjector<SCSGroupMemberActivity> {

  /**
   * Asked again on every injection, so the provider's scope decides whether activities share a
   * presenter.
   */
  private final Provider<SCSGroupMemberPresent> mPresentProvider;

  public SCSGroupMemberActivity_MembersInjector(Provider<SCSGroupMemberPresent> mPresentProvider) {
    // Java asserts run only when assertions are enabled, so normally a null provider gets through
    // here and fails later inside get().
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<SCSGroupMemberActivity> create(Provider<SCSGroupMemberPresent> mPresentProvider) {
    return new SCSGroupMemberActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(SCSGroupMemberActivity instance) {
    // Refuses a null activity before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with a provider passed in per call and no null check on
   * the activity.
   */
  public static void injectMPresent(
      SCSGroupMemberActivity instance, Provider<SCSGroupMemberPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }
}
