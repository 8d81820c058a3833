/*
 * Sets the activity's injected presenter field from a provider, either through an injector
 * instance made by create or through the static injectMPresent.
 */
package com.garroren.college.ui.activity.studyrange;

import com.garroren.college.ui.mvp.present.StudyArticlePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyArticleDetailActivity_MembersInjector implements MembersInjector<StudyArticleDetailActivity> {
  private final Provider<StudyArticlePresent> mPresentProvider;

  public StudyArticleDetailActivity_MembersInjector(Provider<StudyArticlePresent> mPresentProvider) {  
    // The assert runs only when assertions are enabled.
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<StudyArticleDetailActivity> create(Provider<StudyArticlePresent> mPresentProvider) {  
      return new StudyArticleDetailActivity_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(StudyArticleDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; whether that value is new depends on the
    // provider's scope.
    instance.mPresent = mPresentProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for a null instance.
   */
  public static void injectMPresent(StudyArticleDetailActivity instance, Provider<StudyArticlePresent> mPresentProvider) {  
    instance.mPresent = mPresentProvider.get();
  }
}
