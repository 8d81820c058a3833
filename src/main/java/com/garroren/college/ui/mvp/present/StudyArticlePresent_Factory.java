/*
 * Dagger factory for StudyArticlePresent. The presenter's constructor is package-private, and this
 * class can call it because it shares the package.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.ui.mvp.model.StudyArticleModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyArticlePresent_Factory implements Factory<StudyArticlePresent> {
  private final MembersInjector<StudyArticlePresent> studyArticlePresentMembersInjector;

  private final Provider<StudyArticleModel> modelProvider;

  public StudyArticlePresent_Factory(
      MembersInjector<StudyArticlePresent> studyArticlePresentMembersInjector,
      Provider<StudyArticleModel> modelProvider) {
    // The null checks apply only when the JVM runs with assertions enabled.
    assert studyArticlePresentMembersInjector != null;
    this.studyArticlePresentMembersInjector = studyArticlePresentMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudyArticlePresent get() {
    // Each call makes a new presenter from a new provider value and passes it through the members
    // injector before returning it.
    return MembersInjectors.injectMembers(
        studyArticlePresentMembersInjector, new StudyArticlePresent(modelProvider.get()));
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<StudyArticlePresent> create(
      MembersInjector<StudyArticlePresent> studyArticlePresentMembersInjector,
      Provider<StudyArticleModel> modelProvider) {
    return new StudyArticlePresent_Factory(studyArticlePresentMembersInjector, modelProvider);
  }
}
