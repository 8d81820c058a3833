/*
 * Builds StudyArticleListHeadView instances for dependency injection. Its get method takes a
 * context from the provider, calls the one-argument constructor, applies the members injector to
 * the new view and returns it. Each call to get produces a separate view.
 */
package com.garroren.college.widget.studyrange;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StudyArticleListHeadView_Factory implements Factory<StudyArticleListHeadView> {
  private final MembersInjector<StudyArticleListHeadView> studyArticleListHeadViewMembersInjector;
  private final Provider<Context> contextProvider;

  public StudyArticleListHeadView_Factory(
      MembersInjector<StudyArticleListHeadView> studyArticleListHeadViewMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks only run when Java assertions are enabled.
    assert studyArticleListHeadViewMembersInjector != null;
    this.studyArticleListHeadViewMembersInjector = studyArticleListHeadViewMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyArticleListHeadView get() {
    // Member injection runs after the constructor has inflated and bound the header layout.
    return MembersInjectors.injectMembers(
        studyArticleListHeadViewMembersInjector, new StudyArticleListHeadView(contextProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the factory typed as
   * Factory.
   */
  public static Factory<StudyArticleListHeadView> create(
      MembersInjector<StudyArticleListHeadView> studyArticleListHeadViewMembersInjector,
      Provider<Context> contextProvider) {
    return new StudyArticleListHeadView_Factory(studyArticleListHeadViewMembersInjector, contextProvider);
  }
}
