/*
 * Fills the four dependency fields of a StudyRangeDetailListActivity (presenter, adapter,
 * empty-list view and article header view) from providers captured when the injector is built.
 * injectMembers asks each provider once and writes the results into the activity's package-visible
 * fields. afterCreate dereferences the presenter, adapter and header view, so injection must
 * happen before it runs. The static helpers set single fields from a provider the caller passes
 * in, without needing an instance of this class.
 */
package com.garroren.college.ui.activity.studyrange;

import com.garroren.college.ui.adapter.StudyRangeAdapter;
import com.garroren.college.ui.mvp.present.StudyRangeDetailListPresent;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.studyrange.StudyArticleListHeadView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StudyRangeDetailListActivity_MembersInjector
    implements MembersInjector<StudyRangeDetailListActivity> {
  /**
   * Final provider fields, one per injected member, fixed for the injector's lifetime.
   */
  private final Provider<StudyRangeDetailListPresent> mPresentProvider;
  private final Provider<StudyRangeAdapter> mStudyRangeAdapterProvider;
  private final Provider<EmptyListView> mEmptyListViewProvider;
  private final Provider<StudyArticleListHeadView> mArticleListHeadViewProvider;

  /**
   * Parameters here follow the field order. Each assert checks only when Java assertions are
   * enabled; otherwise a null provider is stored and fails with a NullPointerException on its
   * first get().
   */
  public StudyRangeDetailListActivity_MembersInjector(
      Provider<StudyRangeDetailListPresent> mPresentProvider,
      Provider<StudyRangeAdapter> mStudyRangeAdapterProvider,
      Provider<EmptyListView> mEmptyListViewProvider,
      Provider<StudyArticleListHeadView> mArticleListHeadViewProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
    assert mStudyRangeAdapterProvider != null;
    this.mStudyRangeAdapterProvider = mStudyRangeAdapterProvider;
    assert mEmptyListViewProvider != null;
    this.mEmptyListViewProvider = mEmptyListViewProvider;
    assert mArticleListHeadViewProvider != null;
    this.mArticleListHeadViewProvider = mArticleListHeadViewProvider;
  }

  /**
   * Factory with the same parameter order, returning a new injector each time.
   */
  public static MembersInjector<StudyRangeDetailListActivity> create(
      Provider<StudyRangeDetailListPresent> mPresentProvider,
      Provider<StudyRangeAdapter> mStudyRangeAdapterProvider,
      Provider<EmptyListView> mEmptyListViewProvider,
      Provider<StudyArticleListHeadView> mArticleListHeadViewProvider) {
    return new StudyRangeDetailListActivity_MembersInjector(mPresentProvider,
        mStudyRangeAdapterProvider,mEmptyListViewProvider,mArticleListHeadViewProvider);
  }

  @Override
  public void injectMembers(StudyRangeDetailListActivity instance) {
    // A null target is rejected before any provider is asked for a value, so no provider's get()
    // runs for a failing call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call; whether the activity receives a new or shared object
    // depends on that provider's scope.
    instance.mPresent = mPresentProvider.get();
    instance.mStudyRangeAdapter = mStudyRangeAdapterProvider.get();
    instance.mEmptyListView = mEmptyListViewProvider.get();
    instance.mArticleListHeadView = mArticleListHeadViewProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the other injected fields untouched.
   */
  public static void injectMPresent(
      StudyRangeDetailListActivity instance, Provider<StudyRangeDetailListPresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMStudyRangeAdapter(
      StudyRangeDetailListActivity instance, Provider<StudyRangeAdapter> mStudyRangeAdapterProvider) {
    instance.mStudyRangeAdapter = mStudyRangeAdapterProvider.get();
  }

  public static void injectMEmptyListView(
      StudyRangeDetailListActivity instance, Provider<EmptyListView> mEmptyListViewProvider) {
    instance.mEmptyListView = mEmptyListViewProvider.get();
  }

  /**
   * Sets only the header view field that afterCreate adds to the list and wires for header clicks.
   */
  public static void injectMArticleListHeadView(
      StudyRangeDetailListActivity instance, Provider<StudyArticleListHeadView> mArticleListHeadViewProvider) {
    instance.mArticleListHeadView = mArticleListHeadViewProvider.get();
  }
}
