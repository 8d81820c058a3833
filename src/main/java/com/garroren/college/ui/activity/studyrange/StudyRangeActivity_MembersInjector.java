/*
 * Fills the five dependency fields of a StudyRangeActivity (presenter, adapter, banner, sticky
 * header view and empty view) from Dagger providers. The providers are captured once, through
 * create or the constructor. Each injectMembers call then asks every provider for a value and
 * writes it straight into the activity's fields, so those fields must stay non-private and in the
 * same package. The static inject helpers set one field at a time from a provider the caller
 * passes in, without needing an instance of this class.
 */
package com.garroren.college.ui.activity.studyrange;

import com.garroren.college.ui.adapter.StudyRangeAdapter;
import com.garroren.college.ui.mvp.present.StudyRangePresent;
import com.garroren.college.widget.banner.BannerView;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.studyrange.MyStudyRangeStickView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StudyRangeActivity_MembersInjector implements MembersInjector<StudyRangeActivity> {
  /**
   * One provider per injected field; all are final and set only in the constructor, so one
   * injector always serves the same sources.
   */
  private final Provider<StudyRangePresent> mPresentProvider;
  private final Provider<StudyRangeAdapter> mStudyRangeAdapterProvider;
  private final Provider<MyStudyRangeStickView> mStickViewProvider;
  private final Provider<EmptyListView> mEmptyViewProvider;
  private final Provider<BannerView> mBannerViewProvider;

  /**
   * The banner provider is the third parameter, before the sticky-view and empty-view providers,
   * which differs from the field declaration order; callers must pass arguments in this parameter
   * order. Each assert only checks when Java assertions are enabled; otherwise a null provider is
   * stored and fails later with a NullPointerException at get().
   */
  public StudyRangeActivity_MembersInjector(
      Provider<StudyRangePresent> mPresentProvider,
      Provider<StudyRangeAdapter> mStudyRangeAdapterProvider,
      Provider<BannerView> mBannerViewProvider,
      Provider<MyStudyRangeStickView> mStickViewProvider,
      Provider<EmptyListView> mEmptyViewProvider) {
    assert mPresentProvider != null;
    this.mPresentProvider = mPresentProvider;
    assert mStudyRangeAdapterProvider != null;
    this.mStudyRangeAdapterProvider = mStudyRangeAdapterProvider;
    assert mBannerViewProvider != null;
    this.mBannerViewProvider = mBannerViewProvider;
    assert mStickViewProvider != null;
    this.mStickViewProvider = mStickViewProvider;
    assert mEmptyViewProvider != null;
    this.mEmptyViewProvider = mEmptyViewProvider;
  }

  /**
   * Factory with the same parameter order as the constructor, passing the arguments through
   * unchanged.
   */
  public static MembersInjector<StudyRangeActivity> create(
      Provider<StudyRangePresent> mPresentProvider,
      Provider<StudyRangeAdapter> mStudyRangeAdapterProvider,
      Provider<BannerView> mBannerViewProvider,
      Provider<MyStudyRangeStickView> mStickViewProvider,
      Provider<EmptyListView> mEmptyViewProvider) {
    return new StudyRangeActivity_MembersInjector(
        mPresentProvider,
        mStudyRangeAdapterProvider,
        mBannerViewProvider,mStickViewProvider,mEmptyViewProvider);
  }

  @Override
  public void injectMembers(StudyRangeActivity instance) {
    // Rejecting null up front gives a clear message instead of a NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order presenter, adapter, banner, sticky view, empty view. Each
    // provider is queried once per call, so whether the activity gets a new or a shared object
    // depends on that provider.
    instance.mPresent = mPresentProvider.get();
    instance.mStudyRangeAdapter = mStudyRangeAdapterProvider.get();
    instance.mBannerView = mBannerViewProvider.get();
    instance.mStickView = mStickViewProvider.get();
    instance.mEmptyView = mEmptyViewProvider.get();
  }

  /**
   * Sets only the presenter field; the other fields are left as they are.
   */
  public static void injectMPresent(
      StudyRangeActivity instance, Provider<StudyRangePresent> mPresentProvider) {
    instance.mPresent = mPresentProvider.get();
  }

  public static void injectMStudyRangeAdapter(
      StudyRangeActivity instance, Provider<StudyRangeAdapter> mStudyRangeAdapterProvider) {
    instance.mStudyRangeAdapter = mStudyRangeAdapterProvider.get();
  }

  public static void injectMBannerView(
      StudyRangeActivity instance, Provider<BannerView> mBannerViewProvider) {
    instance.mBannerView = mBannerViewProvider.get();
  }

  public static void injectMStickView(
          StudyRangeActivity instance, Provider<MyStudyRangeStickView> mStickViewProvider) {
    instance.mStickView = mStickViewProvider.get();
  }

  public static void injectMEmptyView(
          StudyRangeActivity instance, Provider<EmptyListView> mEmptyViewProvider) {
    instance.mEmptyView = mEmptyViewProvider.get();
  }
}
