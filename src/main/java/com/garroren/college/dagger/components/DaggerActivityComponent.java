/*
 * Wires the activity-level object graph: a Builder collects an ActivityModules instance and an
 * ApplicationComponent, and the private constructor turns them into a web of Provider and
 * MembersInjector objects before any inject call can run. Each inject method hands an activity to
 * the injector prepared for its type, and that injector pulls presenters, models, adapters and
 * views from the providers and writes them into the activity. Providers backed by module methods
 * are wrapped in DoubleCheck and so return one instance for the life of this component, while the
 * model, presenter, adapter and view factories are left unwrapped and are asked again on every
 * get. The ApiService is fetched from the application component on each request, and the Context
 * and BaseActivity come once from the module. Fields are assigned in dependency order across
 * initialize and then initialize2, so no factory is handed a provider field that has not been set
 * yet.
 */
package com.garroren.college.dagger.components;

import android.content.Context;

import com.garroren.college.dagger.modules.ActivityModules;
import com.garroren.college.dagger.modules.ActivityModules_ProvideAboutPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideActiveInfPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideAdManagePresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideAdTemplatePresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideBaseDataSourceFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideBasePresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideBasePresentImplFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideContextFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideCourseCollectedPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideCourseDetailPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideCourseExamCommentPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideCourseExamPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideCourseListPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideFeedbackDetailPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideFeedbackMsgPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideHomePresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideLoginPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideMainActivityFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideMessageCenterPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideMyFeedPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvidePdfViewPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvidePublishBackPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvidePublishSuggestPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSCSChangeDescPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSCSChangeNamePresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSCSCreateCirclePresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSCSJoinPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSCSNoticesPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSCSPowerPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideSearchFeedFragmentPresentFactory;
import com.garroren.college.dagger.modules.ActivityModules_ProvideWebViewPresentFactory;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.LoginActivity_MembersInjector;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.HomeActivity_MembersInjector;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity_MembersInjector;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity_MembersInjector;
import com.garroren.college.ui.activity.collect.CourseCollectedActivity;
import com.garroren.college.ui.activity.collect.CourseCollectedActivity_MembersInjector;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity_MembersInjector;
import com.garroren.college.ui.activity.courselist.CourseListActivity;
import com.garroren.college.ui.activity.courselist.CourseListActivity_MembersInjector;
import com.garroren.college.ui.activity.courselist.SpecialCourseDetailActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseListActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseListActivity_MembersInjector;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity_MembersInjector;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.exam.ExamActivity_MembersInjector;
import com.garroren.college.ui.activity.exam.ExamResultActivity;
import com.garroren.college.ui.activity.exam.ExamResultActivity_MembersInjector;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.FeedBackActivity_MembersInjector;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity_MembersInjector;
import com.garroren.college.ui.activity.feedback.FeedbackMsgActivity;
import com.garroren.college.ui.activity.feedback.FeedbackMsgActivity_MembersInjector;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity_MembersInjector;
import com.garroren.college.ui.activity.feedback.PublishFeedbackActivity;
import com.garroren.college.ui.activity.feedback.PublishFeedbackActivity_MembersInjector;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity_MembersInjector;
import com.garroren.college.ui.activity.message.ActiveInfActivity;
import com.garroren.college.ui.activity.message.ActiveInfActivity_MembersInjector;
import com.garroren.college.ui.activity.message.MessageCenterActivity;
import com.garroren.college.ui.activity.message.MessageCenterActivity_MembersInjector;
import com.garroren.college.ui.activity.mypage.AboutActivity;
import com.garroren.college.ui.activity.mypage.AboutActivity_MembersInjector;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity_MembersInjector;
import com.garroren.college.ui.activity.mypage.PublishSuggestActivity;
import com.garroren.college.ui.activity.mypage.PublishSuggestActivity_MembersInjector;
import com.garroren.college.ui.activity.mypage.SettingActivity;
import com.garroren.college.ui.activity.mypage.SettingActivity_MembersInjector;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity_MembersInjector;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.ui.activity.search.SearchFeedActivity_MembersInjector;
import com.garroren.college.ui.activity.startup.SplashActivity;
import com.garroren.college.ui.activity.startup.SplashActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.SCSCreateCircleActivity;
import com.garroren.college.ui.activity.study_circle.SCSCreateCircleActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1_MembersInjector;
import com.garroren.college.ui.activity.study_circle.notice.SCSJoinActivity;
import com.garroren.college.ui.activity.study_circle.notice.SCSJoinActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.notice.SCSNoticeActivity;
import com.garroren.college.ui.activity.study_circle.notice.SCSNoticeActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeDescActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeDescActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeNameActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeNameActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.setting.SCSGroupMemberActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSGroupMemberActivity_MembersInjector;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity_MembersInjector;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity_MembersInjector;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity_MembersInjector;
import com.garroren.college.ui.activity.studyrange.StudyCircleApplyJoinActivity;
import com.garroren.college.ui.activity.studyrange.StudyCircleApplyJoinActivity_MembersInjector;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity_MembersInjector;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity_MembersInjector;
import com.garroren.college.ui.activity.user.PersonInfoActivity;
import com.garroren.college.ui.activity.user.PersonInfoActivity_MembersInjector;
import com.garroren.college.ui.adapter.MyStudyRangeAdapter;
import com.garroren.college.ui.adapter.MyStudyRangeAdapter_Factory;
import com.garroren.college.ui.adapter.RecycleViewAdapter;
import com.garroren.college.ui.adapter.RecycleViewAdapter_Factory;
import com.garroren.college.ui.adapter.StudyRangeAdapter;
import com.garroren.college.ui.adapter.StudyRangeAdapter_Factory;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.model.FeedbackModel;
import com.garroren.college.ui.mvp.model.FeedbackModel_Factory;
import com.garroren.college.ui.mvp.model.MyStudyRangeListModel;
import com.garroren.college.ui.mvp.model.MyStudyRangeListModel_Factory;
import com.garroren.college.ui.mvp.model.PersonInfoModel;
import com.garroren.college.ui.mvp.model.PersonInfoModel_Factory;
import com.garroren.college.ui.mvp.model.SettingModel;
import com.garroren.college.ui.mvp.model.SettingModel_Factory;
import com.garroren.college.ui.mvp.model.SplashModel;
import com.garroren.college.ui.mvp.model.SplashModel_Factory;
import com.garroren.college.ui.mvp.model.StudyArticleModel;
import com.garroren.college.ui.mvp.model.StudyArticleModel_Factory;
import com.garroren.college.ui.mvp.model.StudyRangeDetListModel;
import com.garroren.college.ui.mvp.model.StudyRangeDetListModel_Factory;
import com.garroren.college.ui.mvp.model.StudyRangeModel;
import com.garroren.college.ui.mvp.model.StudyRangeModel_Factory;
import com.garroren.college.ui.mvp.model.study_circle.SCSGroupMemberModel;
import com.garroren.college.ui.mvp.model.study_circle.SCSGroupMemberModel_Factory;
import com.garroren.college.ui.mvp.model.study_circle.SCSReleaseModel;
import com.garroren.college.ui.mvp.model.study_circle.SCSReleaseModel_Factory;
import com.garroren.college.ui.mvp.model.study_circle.StudyApplyJoinModel;
import com.garroren.college.ui.mvp.model.study_circle.StudyApplyJoinModel_Factory;
import com.garroren.college.ui.mvp.model.study_circle.StudyCircleSettingModel;
import com.garroren.college.ui.mvp.model.study_circle.StudyCircleSettingModel_Factory;
import com.garroren.college.ui.mvp.present.AboutPresent;
import com.garroren.college.ui.mvp.present.ActiveInfPresent;
import com.garroren.college.ui.mvp.present.AdManagePresent;
import com.garroren.college.ui.mvp.present.AdTemplatePresent;
import com.garroren.college.ui.mvp.present.CourseCollectedPresent;
import com.garroren.college.ui.mvp.present.CourseDetailPresent;
import com.garroren.college.ui.mvp.present.CourseExamCommentPresent;
import com.garroren.college.ui.mvp.present.CourseExamPresent;
import com.garroren.college.ui.mvp.present.CourseListPresent;
import com.garroren.college.ui.mvp.present.FeedbackDetailPresent;
import com.garroren.college.ui.mvp.present.FeedbackMsgPresent;
import com.garroren.college.ui.mvp.present.FeedbackPresent;
import com.garroren.college.ui.mvp.present.FeedbackPresent_Factory;
import com.garroren.college.ui.mvp.present.HomePresent;
import com.garroren.college.ui.mvp.present.LoginPresent;
import com.garroren.college.ui.mvp.present.MessageCenterPresent;
import com.garroren.college.ui.mvp.present.MyDownPresent;
import com.garroren.college.ui.mvp.present.MyDownPresent_Factory;
import com.garroren.college.ui.mvp.present.MyFeedBackPresent;
import com.garroren.college.ui.mvp.present.MyStudyRangeListPresent;
import com.garroren.college.ui.mvp.present.MyStudyRangeListPresent_Factory;
import com.garroren.college.ui.mvp.present.PdfViewPresent;
import com.garroren.college.ui.mvp.present.PersonInfoPresent;
import com.garroren.college.ui.mvp.present.PersonInfoPresent_Factory;
import com.garroren.college.ui.mvp.present.PublishFeedBackPresent;
import com.garroren.college.ui.mvp.present.PublishSuggestPresent;
import com.garroren.college.ui.mvp.present.SettingPresent;
import com.garroren.college.ui.mvp.present.SettingPresent_Factory;
import com.garroren.college.ui.mvp.present.SplashPresent;
import com.garroren.college.ui.mvp.present.SplashPresent_Factory;
import com.garroren.college.ui.mvp.present.StudyArticlePresent;
import com.garroren.college.ui.mvp.present.StudyArticlePresent_Factory;
import com.garroren.college.ui.mvp.present.StudyRangeDetailListPresent;
import com.garroren.college.ui.mvp.present.StudyRangeDetailListPresent_Factory;
import com.garroren.college.ui.mvp.present.StudyRangePresent;
import com.garroren.college.ui.mvp.present.StudyRangePresent_Factory;
import com.garroren.college.ui.mvp.present.WebviewReqPresent;
import com.garroren.college.ui.mvp.present.course.CourseGroupPresent;
import com.garroren.college.ui.mvp.present.course.CourseGroupPresent_Factory;
import com.garroren.college.ui.mvp.present.course.SpecialListPresent;
import com.garroren.college.ui.mvp.present.course.SpecialListPresent_Factory;
import com.garroren.college.ui.mvp.present.fragment.SearchFeedFragmentPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSChangeDescPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSChangeNamePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSCreateCirclePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSGroupMemberPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSGroupMemberPresent_Factory;
import com.garroren.college.ui.mvp.present.study_circle.SCSJoinPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSNoticePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSPowerPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSReleasePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSReleasePresent_Factory;
import com.garroren.college.ui.mvp.present.study_circle.StudyApplyJoinPresent;
import com.garroren.college.ui.mvp.present.study_circle.StudyApplyJoinPresent_Factory;
import com.garroren.college.ui.mvp.present.study_circle.StudyCircleSettingPresent;
import com.garroren.college.ui.mvp.present.study_circle.StudyCircleSettingPresent_Factory;
import com.garroren.college.widget.banner.BannerView;
import com.garroren.college.widget.banner.BannerView_Factory;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.emptyview.EmptyListView_Factory;
import com.garroren.college.widget.studyrange.MyStudyRangeStickView;
import com.garroren.college.widget.studyrange.MyStudyRangeStickView_Factory;
import com.garroren.college.widget.studyrange.StudyArticleListHeadView;
import com.garroren.college.widget.studyrange.StudyArticleListHeadView_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by keeping one provider per dependency and one members injector per
 * activity type; the constructor is private, so instances are made only through builder() and
 * Builder.build.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoized through DoubleCheck, so every model, adapter and view built with a Context from this
   * component receives the same object the module returned on the first get.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not memoized here: each get goes back to the application component, so whether callers share
   * one ApiService is decided by that component, not by this one.
   */
  private Provider<ApiService> getApiserviceProvider;

  /**
   * Built from the shared Context and ApiService; there is no DoubleCheck wrapper, so this
   * component keeps no SplashModel between calls.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * Fed by splashModelProvider, so each SplashPresent the factory builds obtains its model from
   * that unwrapped model factory.
   */
  private Provider<SplashPresent> splashPresentProvider;

  /**
   * Receives splashPresentProvider; because that provider is not memoized, nothing in this
   * component reuses a presenter from an earlier injection.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Module-built and memoized, unlike splashPresentProvider, so all HomeActivity injections
   * through one component share a single HomePresent.
   */
  private Provider<HomePresent> provideHomePresentProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<CourseDetailPresent> provideCourseDetailPresentProvider;

  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;

  /**
   * Model behind feedbackPresentProvider, built like the splash model from Context and ApiService.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  private Provider<FeedbackPresent> feedbackPresentProvider;

  /**
   * Memoized BaseActivity taken from the module; RecycleViewAdapter construction and getActivity
   * both read this one provider, so they see the same object.
   */
  private Provider<BaseActivity> provideMainActivityProvider;

  /**
   * Unwrapped adapter factory shared by the FeedBackActivity and MyFeedBackActivity injectors;
   * each get builds from the memoized BaseActivity above.
   */
  private Provider<RecycleViewAdapter> recycleViewAdapterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  /**
   * Module presenter for MyFeedBackActivity; it takes only the ApiService, unlike the feedback
   * presenter, which goes through FeedbackModel.
   */
  private Provider<MyFeedBackPresent> provideMyFeedPresentProvider;

  private MembersInjector<MyFeedBackActivity> myFeedBackActivityMembersInjector;

  private Provider<PublishFeedBackPresent> providePublishBackPresentProvider;

  private MembersInjector<PublishFeedbackActivity> publishFeedbackActivityMembersInjector;

  private Provider<PdfViewPresent> providePdfViewPresentProvider;

  private MembersInjector<PdfViewActivity> pdfViewActivityMembersInjector;

  private Provider<CourseListPresent> provideCourseListPresentProvider;

  private MembersInjector<CourseListActivity> courseListActivityMembersInjector;

  private Provider<FeedbackDetailPresent> provideFeedbackDetailPresentProvider;

  private MembersInjector<FeedbackDetailActivity> feedbackDetailActivityMembersInjector;

  private Provider<CourseExamPresent> provideCourseExamPresentProvider;

  private MembersInjector<ExamActivity> examActivityMembersInjector;

  private Provider<CourseExamCommentPresent> provideCourseExamCommentPresentProvider;

  private MembersInjector<ExamResultActivity> examResultActivityMembersInjector;

  /**
   * SettingModel uses the Context-plus-ApiService model pattern; the presenter above it in the
   * chain is not memoized, unlike most of the module presenters declared around it.
   */
  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingPresent> settingPresentProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<AboutPresent> provideAboutPresentProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<PublishSuggestPresent> providePublishSuggestPresentProvider;

  private MembersInjector<PublishSuggestActivity> publishSuggestActivityMembersInjector;

  private Provider<MessageCenterPresent> provideMessageCenterPresentProvider;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private Provider<ActiveInfPresent> provideActiveInfPresentProvider;

  private MembersInjector<ActiveInfActivity> activeInfActivityMembersInjector;

  private Provider<CourseCollectedPresent> provideCourseCollectedPresentProvider;

  private MembersInjector<CourseCollectedActivity> courseCollectedActivityMembersInjector;

  private Provider<FeedbackMsgPresent> provideFeedbackMsgPresentProvider;

  private MembersInjector<FeedbackMsgActivity> feedbackMsgActivityMembersInjector;

  private Provider<AdManagePresent> provideAdManagePresentProvider;

  private MembersInjector<AdManageActivity> adManageActivityMembersInjector;

  private Provider<AdTemplatePresent> provideAdTemplatePresentProvider;

  private MembersInjector<AdTemplateActivity> adTemplateActivityMembersInjector;

  private Provider<WebviewReqPresent> provideWebViewPresentProvider;

  private MembersInjector<WebviewReqActivity> webviewReqActivityMembersInjector;

  private Provider<LoginPresent> provideLoginPresentProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * PersonInfo model, same construction pattern as SettingModel, feeding an unmemoized
   * PersonInfoPresent.
   */
  private Provider<PersonInfoModel> personInfoModelProvider;

  private Provider<PersonInfoPresent> personInfoPresentProvider;

  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  private Provider<StudyRangeModel> studyRangeModelProvider;

  private Provider<StudyRangePresent> studyRangePresentProvider;

  /**
   * Adapter built from Context alone; both the StudyRangeActivity and StudyRangeDetailListActivity
   * injectors draw from this provider.
   */
  private Provider<StudyRangeAdapter> studyRangeAdapterProvider;

  private Provider<BannerView> bannerViewProvider;

  private Provider<MyStudyRangeStickView> myStudyRangeStickViewProvider;

  /**
   * Shared by three injectors (StudyRangeActivity, MyStudyRangeListActivity and
   * StudyRangeDetailListActivity); it is not memoized here, so this component does not make them
   * share one view.
   */
  private Provider<EmptyListView> emptyListViewProvider;

  /**
   * Takes five providers, the most of any injector here; all five must be assigned before this
   * field in initialize.
   */
  private MembersInjector<StudyRangeActivity> studyRangeActivityMembersInjector;

  private Provider<MyStudyRangeListModel> myStudyRangeListModelProvider;

  private Provider<MyStudyRangeListPresent> myStudyRangeListPresentProvider;

  private Provider<MyStudyRangeAdapter> myStudyRangeAdapterProvider;

  private MembersInjector<MyStudyRangeListActivity> myStudyRangeListActivityMembersInjector;

  private Provider<StudyRangeDetListModel> studyRangeDetListModelProvider;

  private Provider<StudyRangeDetailListPresent> studyRangeDetailListPresentProvider;

  /**
   * Header view built from Context, used only by the StudyRangeDetailListActivity injector.
   */
  private Provider<StudyArticleListHeadView> studyArticleListHeadViewProvider;

  private MembersInjector<StudyRangeDetailListActivity> studyRangeDetailListActivityMembersInjector;

  private Provider<StudyCircleSettingModel> studyCircleSettingModelProvider;

  private Provider<StudyCircleSettingPresent> studyCircleSettingPresentProvider;

  private MembersInjector<StudyCircleSettingActivity> studyCircleSettingActivityMembersInjector;

  private Provider<StudyArticleModel> studyArticleModelProvider;

  private Provider<StudyArticlePresent> studyArticlePresentProvider;

  private MembersInjector<StudyArticleDetailActivity> studyArticleDetailActivityMembersInjector;

  private Provider<StudyApplyJoinModel> studyApplyJoinModelProvider;

  private Provider<StudyApplyJoinPresent> studyApplyJoinPresentProvider;

  private MembersInjector<StudyCircleApplyJoinActivity> studyCircleApplyJoinActivityMembersInjector;

  private Provider<SCSChangeNamePresent> provideSCSChangeNamePresentProvider;

  private MembersInjector<SCSChangeNameActivity> sCSChangeNameActivityMembersInjector;

  private Provider<SCSChangeDescPresent> provideSCSChangeDescPresentProvider;

  private MembersInjector<SCSChangeDescActivity> sCSChangeDescActivityMembersInjector;

  private Provider<SCSPowerPresent> provideSCSPowerPresentProvider;

  private MembersInjector<SCSChangePowerActivity> sCSChangePowerActivityMembersInjector;

  /**
   * Model for the group-member screen; with sCSReleaseModelProvider it is one of the two
   * study-circle models built by a constructor factory rather than a module method.
   */
  private Provider<SCSGroupMemberModel> sCSGroupMemberModelProvider;

  private Provider<SCSGroupMemberPresent> sCSGroupMemberPresentProvider;

  private MembersInjector<SCSGroupMemberActivity> sCSGroupMemberActivityMembersInjector;

  private Provider<SCSJoinPresent> provideSCSJoinPresentProvider;

  private MembersInjector<SCSJoinActivity> sCSJoinActivityMembersInjector;

  private Provider<SCSCreateCirclePresent> provideSCSCreateCirclePresentProvider;

  private MembersInjector<SCSCreateCircleActivity> sCSCreateCircleActivityMembersInjector;

  private Provider<SCSNoticePresent> provideSCSNoticesPresentProvider;

  private MembersInjector<SCSNoticeActivity> sCSNoticeActivityMembersInjector;

  private Provider<SCSReleaseModel> sCSReleaseModelProvider;

  private Provider<SCSReleasePresent> sCSReleasePresentProvider;

  private MembersInjector<SCSReleaseActivity1> sCSReleaseActivity1MembersInjector;

  private Provider<SearchFeedFragmentPresent> provideSearchFeedFragmentPresentProvider;

  private MembersInjector<SearchFeedActivity> searchFeedActivityMembersInjector;

  /**
   * Presenter built straight from the ApiService provider, with no model or Context in between.
   */
  private Provider<MyDownPresent> myDownPresentProvider;

  private MembersInjector<MyDownActivity> myDownActivityMembersInjector;

  private Provider<CourseGroupPresent> courseGroupPresentProvider;

  private MembersInjector<CourseGroupListActivity> courseGroupListActivityMembersInjector;

  private Provider<SpecialListPresent> specialListPresentProvider;

  private MembersInjector<SpecialCourseListActivity> specialCourseListActivityMembersInjector;

  /**
   * Only read by getBasePresent; no activity injector depends on it.
   */
  private Provider<BasePresent> provideBasePresentProvider;

  /**
   * Memoized base data model that provideBasePresentImplProvider is built on.
   */
  private Provider<BaseDataModel> provideBaseDataSourceProvider;

  private Provider<BasePresentImpl> provideBasePresentImplProvider;

  /**
   * Reached only from Builder.build after both inputs were checked; initialize must run before
   * initialize2 because the second method reads getApiserviceProvider and provideContextProvider,
   * which only the first assigns, and reversing them would hand null providers to the factories.
   */
  private DaggerActivityComponent(Builder builder) {  
    // Checked only when assertions are enabled; otherwise a null builder shows up as a
    // NullPointerException when initialize reads builder.activityModules.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }
  
  /**
   * Entry point for making this component: set activityModules and applicationComponent on the
   * returned Builder, then call build.
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Assigns almost every provider and injector used by the inject methods, each one after the
   * providers it consumes, since factory create calls keep the provider references they are given
   * at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Placed first because most model, adapter and view factories below take this provider;
    // DoubleCheck means the module's context method runs at most once per component.
    this.provideContextProvider = DoubleCheck.provider(ActivityModules_ProvideContextFactory.create(builder.activityModules));
    // Adapts the application component's getApiservice to a Provider so it can be passed to
    // factories; it comes second because nearly every later provider consumes it.
    this.getApiserviceProvider = new Factory<ApiService>(){
      // Captures the builder's component when this provider is created, so calling
      // applicationComponent on the builder again later does not affect an already built
      // component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
    
      @Override
      public ApiService get() {  
        // Runs on every get with no caching; a null from the application component throws
        // NullPointerException with this message rather than passing null into a model or
        // presenter.
        return Preconditions.checkNotNull(applicationComponent.getApiservice(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector tells the factory that SplashModel has no fields to fill after
    // construction, only constructor arguments.
    this.splashModelProvider = SplashModel_Factory.create(MembersInjectors.<SplashModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.splashPresentProvider = SplashPresent_Factory.create(MembersInjectors.<SplashPresent>noOp(), splashModelProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresentProvider);
    // Wrapping in DoubleCheck means the module method runs on the first get only; a second
    // HomeActivity injected through the same component receives that same HomePresent.
    this.provideHomePresentProvider = DoubleCheck.provider(ActivityModules_ProvideHomePresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(provideHomePresentProvider);
    this.provideCourseDetailPresentProvider = DoubleCheck.provider(ActivityModules_ProvideCourseDetailPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.courseDetailActivityMembersInjector = CourseDetailActivity_MembersInjector.create(provideCourseDetailPresentProvider);
    this.feedbackModelProvider = FeedbackModel_Factory.create(MembersInjectors.<FeedbackModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.feedbackPresentProvider = FeedbackPresent_Factory.create(MembersInjectors.<FeedbackPresent>noOp(), feedbackModelProvider);
    // Must precede recycleViewAdapterProvider, which is built from it; being memoized, the adapter
    // and getActivity always refer to the same BaseActivity.
    this.provideMainActivityProvider = DoubleCheck.provider(ActivityModules_ProvideMainActivityFactory.create(builder.activityModules));
    this.recycleViewAdapterProvider = RecycleViewAdapter_Factory.create(MembersInjectors.<RecycleViewAdapter>noOp(), provideMainActivityProvider);
    // Argument order follows this injector's create signature, presenter then adapter; the
    // MyFeedBackActivity injector below takes adapter first, so the two calls are not
    // interchangeable.
    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(feedbackPresentProvider, recycleViewAdapterProvider);
    this.provideMyFeedPresentProvider = DoubleCheck.provider(ActivityModules_ProvideMyFeedPresentFactory.create(builder.activityModules, getApiserviceProvider));
    // Reuses recycleViewAdapterProvider rather than a dedicated adapter, paired with the memoized
    // MyFeedBackPresent.
    this.myFeedBackActivityMembersInjector = MyFeedBackActivity_MembersInjector.create(recycleViewAdapterProvider, provideMyFeedPresentProvider);
    // From here through the login presenter, each module presenter takes only the ApiService
    // provider, is memoized, and is handed at once to its activity's injector; the settings chain
    // in between is the one constructor-built exception.
    this.providePublishBackPresentProvider = DoubleCheck.provider(ActivityModules_ProvidePublishBackPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.publishFeedbackActivityMembersInjector = PublishFeedbackActivity_MembersInjector.create(providePublishBackPresentProvider);
    this.providePdfViewPresentProvider = DoubleCheck.provider(ActivityModules_ProvidePdfViewPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.pdfViewActivityMembersInjector = PdfViewActivity_MembersInjector.create(providePdfViewPresentProvider);
    this.provideCourseListPresentProvider = DoubleCheck.provider(ActivityModules_ProvideCourseListPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.courseListActivityMembersInjector = CourseListActivity_MembersInjector.create(provideCourseListPresentProvider);
    this.provideFeedbackDetailPresentProvider = DoubleCheck.provider(ActivityModules_ProvideFeedbackDetailPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.feedbackDetailActivityMembersInjector = FeedbackDetailActivity_MembersInjector.create(provideFeedbackDetailPresentProvider);
    this.provideCourseExamPresentProvider = DoubleCheck.provider(ActivityModules_ProvideCourseExamPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.examActivityMembersInjector = ExamActivity_MembersInjector.create(provideCourseExamPresentProvider);
    this.provideCourseExamCommentPresentProvider = DoubleCheck.provider(ActivityModules_ProvideCourseExamCommentPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.examResultActivityMembersInjector = ExamResultActivity_MembersInjector.create(provideCourseExamCommentPresentProvider);
    // Breaks the module pattern around it: model and presenter come from constructor factories, so
    // SettingActivity gets a presenter that this component does not cache.
    this.settingModelProvider = SettingModel_Factory.create(MembersInjectors.<SettingModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.settingPresentProvider = SettingPresent_Factory.create(MembersInjectors.<SettingPresent>noOp(), settingModelProvider);
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresentProvider);
    this.provideAboutPresentProvider = DoubleCheck.provider(ActivityModules_ProvideAboutPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideAboutPresentProvider);
    this.providePublishSuggestPresentProvider = DoubleCheck.provider(ActivityModules_ProvidePublishSuggestPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.publishSuggestActivityMembersInjector = PublishSuggestActivity_MembersInjector.create(providePublishSuggestPresentProvider);
    this.provideMessageCenterPresentProvider = DoubleCheck.provider(ActivityModules_ProvideMessageCenterPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.messageCenterActivityMembersInjector = MessageCenterActivity_MembersInjector.create(provideMessageCenterPresentProvider);
    this.provideActiveInfPresentProvider = DoubleCheck.provider(ActivityModules_ProvideActiveInfPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.activeInfActivityMembersInjector = ActiveInfActivity_MembersInjector.create(provideActiveInfPresentProvider);
    this.provideCourseCollectedPresentProvider = DoubleCheck.provider(ActivityModules_ProvideCourseCollectedPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.courseCollectedActivityMembersInjector = CourseCollectedActivity_MembersInjector.create(provideCourseCollectedPresentProvider);
    this.provideFeedbackMsgPresentProvider = DoubleCheck.provider(ActivityModules_ProvideFeedbackMsgPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.feedbackMsgActivityMembersInjector = FeedbackMsgActivity_MembersInjector.create(provideFeedbackMsgPresentProvider);
    this.provideAdManagePresentProvider = DoubleCheck.provider(ActivityModules_ProvideAdManagePresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.adManageActivityMembersInjector = AdManageActivity_MembersInjector.create(provideAdManagePresentProvider);
    this.provideAdTemplatePresentProvider = DoubleCheck.provider(ActivityModules_ProvideAdTemplatePresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.adTemplateActivityMembersInjector = AdTemplateActivity_MembersInjector.create(provideAdTemplatePresentProvider);
    this.provideWebViewPresentProvider = DoubleCheck.provider(ActivityModules_ProvideWebViewPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.webviewReqActivityMembersInjector = WebviewReqActivity_MembersInjector.create(provideWebViewPresentProvider);
    this.provideLoginPresentProvider = DoubleCheck.provider(ActivityModules_ProvideLoginPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(provideLoginPresentProvider);
    // Same constructor-built chain as settings, giving PersonInfoActivity an unmemoized presenter
    // over a model made from Context and ApiService.
    this.personInfoModelProvider = PersonInfoModel_Factory.create(MembersInjectors.<PersonInfoModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.personInfoPresentProvider = PersonInfoPresent_Factory.create(MembersInjectors.<PersonInfoPresent>noOp(), personInfoModelProvider);
    this.personInfoActivityMembersInjector = PersonInfoActivity_MembersInjector.create(personInfoPresentProvider);
    // Start of the StudyRangeActivity chain: model, presenter, adapter and three views are all
    // assigned before its injector.
    this.studyRangeModelProvider = StudyRangeModel_Factory.create(MembersInjectors.<StudyRangeModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.studyRangePresentProvider = StudyRangePresent_Factory.create(MembersInjectors.<StudyRangePresent>noOp(), studyRangeModelProvider);
    this.studyRangeAdapterProvider = StudyRangeAdapter_Factory.create(MembersInjectors.<StudyRangeAdapter>noOp(), provideContextProvider);
    this.bannerViewProvider = BannerView_Factory.create(MembersInjectors.<BannerView>noOp(), provideContextProvider);
    this.myStudyRangeStickViewProvider = MyStudyRangeStickView_Factory.create(MembersInjectors.<MyStudyRangeStickView>noOp(), provideContextProvider);
    // Assigned here, ahead of the three injectors that take it, so none of them receives a null
    // provider.
    this.emptyListViewProvider = EmptyListView_Factory.create(MembersInjectors.<EmptyListView>noOp(), provideContextProvider);
    // Order matches the injector's create signature: presenter, adapter, banner, stick view, empty
    // view.
    this.studyRangeActivityMembersInjector = StudyRangeActivity_MembersInjector.create(studyRangePresentProvider, studyRangeAdapterProvider, bannerViewProvider, myStudyRangeStickViewProvider, emptyListViewProvider);
    this.myStudyRangeListModelProvider = MyStudyRangeListModel_Factory.create(MembersInjectors.<MyStudyRangeListModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.myStudyRangeListPresentProvider = MyStudyRangeListPresent_Factory.create(MembersInjectors.<MyStudyRangeListPresent>noOp(), myStudyRangeListModelProvider);
    this.myStudyRangeAdapterProvider = MyStudyRangeAdapter_Factory.create(MembersInjectors.<MyStudyRangeAdapter>noOp(), provideContextProvider);
    this.myStudyRangeListActivityMembersInjector = MyStudyRangeListActivity_MembersInjector.create(myStudyRangeListPresentProvider, myStudyRangeAdapterProvider, emptyListViewProvider);
    // StudyRangeDetailListActivity reuses studyRangeAdapterProvider and emptyListViewProvider and
    // only adds its own model, presenter and header view.
    this.studyRangeDetListModelProvider = StudyRangeDetListModel_Factory.create(MembersInjectors.<StudyRangeDetListModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.studyRangeDetailListPresentProvider = StudyRangeDetailListPresent_Factory.create(MembersInjectors.<StudyRangeDetailListPresent>noOp(), studyRangeDetListModelProvider);
    this.studyArticleListHeadViewProvider = StudyArticleListHeadView_Factory.create(MembersInjectors.<StudyArticleListHeadView>noOp(), provideContextProvider);
    // Takes the same StudyRangeAdapter provider as StudyRangeActivity, plus the header view built
    // just above.
    this.studyRangeDetailListActivityMembersInjector = StudyRangeDetailListActivity_MembersInjector.create(studyRangeDetailListPresentProvider, studyRangeAdapterProvider, emptyListViewProvider, studyArticleListHeadViewProvider);
    this.studyCircleSettingModelProvider = StudyCircleSettingModel_Factory.create(MembersInjectors.<StudyCircleSettingModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.studyCircleSettingPresentProvider = StudyCircleSettingPresent_Factory.create(MembersInjectors.<StudyCircleSettingPresent>noOp(), studyCircleSettingModelProvider);
    this.studyCircleSettingActivityMembersInjector = StudyCircleSettingActivity_MembersInjector.create(studyCircleSettingPresentProvider);
    this.studyArticleModelProvider = StudyArticleModel_Factory.create(MembersInjectors.<StudyArticleModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.studyArticlePresentProvider = StudyArticlePresent_Factory.create(MembersInjectors.<StudyArticlePresent>noOp(), studyArticleModelProvider);
    this.studyArticleDetailActivityMembersInjector = StudyArticleDetailActivity_MembersInjector.create(studyArticlePresentProvider);
    this.studyApplyJoinModelProvider = StudyApplyJoinModel_Factory.create(MembersInjectors.<StudyApplyJoinModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.studyApplyJoinPresentProvider = StudyApplyJoinPresent_Factory.create(MembersInjectors.<StudyApplyJoinPresent>noOp(), studyApplyJoinModelProvider);
    this.studyCircleApplyJoinActivityMembersInjector = StudyCircleApplyJoinActivity_MembersInjector.create(studyApplyJoinPresentProvider);
    // The study-circle presenters from here on come from the module and are memoized per
    // component, except the group-member and release screens, which use constructor factories.
    this.provideSCSChangeNamePresentProvider = DoubleCheck.provider(ActivityModules_ProvideSCSChangeNamePresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.sCSChangeNameActivityMembersInjector = SCSChangeNameActivity_MembersInjector.create(provideSCSChangeNamePresentProvider);
    this.provideSCSChangeDescPresentProvider = DoubleCheck.provider(ActivityModules_ProvideSCSChangeDescPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.sCSChangeDescActivityMembersInjector = SCSChangeDescActivity_MembersInjector.create(provideSCSChangeDescPresentProvider);
    this.provideSCSPowerPresentProvider = DoubleCheck.provider(ActivityModules_ProvideSCSPowerPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.sCSChangePowerActivityMembersInjector = SCSChangePowerActivity_MembersInjector.create(provideSCSPowerPresentProvider);
    // Group-member model and presenter are constructor-built, so unlike the neighbouring
    // study-circle presenters they are not cached by this component.
    this.sCSGroupMemberModelProvider = SCSGroupMemberModel_Factory.create(MembersInjectors.<SCSGroupMemberModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.sCSGroupMemberPresentProvider = SCSGroupMemberPresent_Factory.create(MembersInjectors.<SCSGroupMemberPresent>noOp(), sCSGroupMemberModelProvider);
    this.sCSGroupMemberActivityMembersInjector = SCSGroupMemberActivity_MembersInjector.create(sCSGroupMemberPresentProvider);
    this.provideSCSJoinPresentProvider = DoubleCheck.provider(ActivityModules_ProvideSCSJoinPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.sCSJoinActivityMembersInjector = SCSJoinActivity_MembersInjector.create(provideSCSJoinPresentProvider);
    this.provideSCSCreateCirclePresentProvider = DoubleCheck.provider(ActivityModules_ProvideSCSCreateCirclePresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.sCSCreateCircleActivityMembersInjector = SCSCreateCircleActivity_MembersInjector.create(provideSCSCreateCirclePresentProvider);
    this.provideSCSNoticesPresentProvider = DoubleCheck.provider(ActivityModules_ProvideSCSNoticesPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.sCSNoticeActivityMembersInjector = SCSNoticeActivity_MembersInjector.create(provideSCSNoticesPresentProvider);
    // Release screen chain, built the same way as the group-member one.
    this.sCSReleaseModelProvider = SCSReleaseModel_Factory.create(MembersInjectors.<SCSReleaseModel>noOp(), provideContextProvider, getApiserviceProvider);
    this.sCSReleasePresentProvider = SCSReleasePresent_Factory.create(MembersInjectors.<SCSReleasePresent>noOp(), sCSReleaseModelProvider);
    this.sCSReleaseActivity1MembersInjector = SCSReleaseActivity1_MembersInjector.create(sCSReleasePresentProvider);
    // The search activity receives the presenter from the module's search-feed-fragment method,
    // memoized like the other module presenters.
    this.provideSearchFeedFragmentPresentProvider = DoubleCheck.provider(ActivityModules_ProvideSearchFeedFragmentPresentFactory.create(builder.activityModules, getApiserviceProvider));
    this.searchFeedActivityMembersInjector = SearchFeedActivity_MembersInjector.create(provideSearchFeedFragmentPresentProvider);
    // No model and no Context: the presenter factory is given the ApiService provider directly.
    this.myDownPresentProvider = MyDownPresent_Factory.create(MembersInjectors.<MyDownPresent>noOp(), getApiserviceProvider);
    this.myDownActivityMembersInjector = MyDownActivity_MembersInjector.create(myDownPresentProvider);
  }

  /**
   * Finishes the wiring begun by initialize and relies on it having run first, since every factory
   * here reads getApiserviceProvider or provideContextProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {  
    // Built like MyDownPresent, straight from the ApiService provider and not memoized.
    this.courseGroupPresentProvider = CourseGroupPresent_Factory.create(MembersInjectors.<CourseGroupPresent>noOp(), getApiserviceProvider);
    this.courseGroupListActivityMembersInjector = CourseGroupListActivity_MembersInjector.create(courseGroupPresentProvider);
    this.specialListPresentProvider = SpecialListPresent_Factory.create(MembersInjectors.<SpecialListPresent>noOp(), getApiserviceProvider);
    this.specialCourseListActivityMembersInjector = SpecialCourseListActivity_MembersInjector.create(specialListPresentProvider);
    // Backs getBasePresent only; DoubleCheck is lazy, so the module method does not run until that
    // accessor is first called.
    this.provideBasePresentProvider = DoubleCheck.provider(ActivityModules_ProvideBasePresentFactory.create(builder.activityModules, getApiserviceProvider));
    // Memoized base data model built from Context and ApiService; assigned before
    // provideBasePresentImplProvider, which is created from it.
    this.provideBaseDataSourceProvider = DoubleCheck.provider(ActivityModules_ProvideBaseDataSourceFactory.create(builder.activityModules, provideContextProvider, getApiserviceProvider));
    // Both this provider and its data model are memoized, so getBasePresentImpl returns the same
    // object around the same model on every call.
    this.provideBasePresentImplProvider = DoubleCheck.provider(ActivityModules_ProvideBasePresentImplFactory.create(builder.activityModules, provideBaseDataSourceProvider));
  }

  /**
   * Each inject override just hands the activity to the injector prepared for its type; the
   * injector fills the activity's injected members from the providers set up in the constructor.
   */
  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Writes the memoized HomePresent, so re-injecting or injecting another HomeActivity with this
   * component yields the same presenter object.
   */
  @Override
  public void inject(HomeActivity homeActivity) {  
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(CourseDetailActivity courseDetailActivity) {  
    courseDetailActivityMembersInjector.injectMembers(courseDetailActivity);
  }

  /**
   * Supplies a FeedbackPresent and a RecycleViewAdapter; the adapter's BaseActivity comes from the
   * module, not from the activity passed to this method.
   */
  @Override
  public void inject(FeedBackActivity feedBackActivity) {  
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);
  }

  @Override
  public void inject(MyFeedBackActivity myFeedBackActivity) {  
    myFeedBackActivityMembersInjector.injectMembers(myFeedBackActivity);
  }

  @Override
  public void inject(PublishFeedbackActivity publishFeedbackActivity) {  
    publishFeedbackActivityMembersInjector.injectMembers(publishFeedbackActivity);
  }

  @Override
  public void inject(PdfViewActivity pdfViewActivity) {  
    pdfViewActivityMembersInjector.injectMembers(pdfViewActivity);
  }

  @Override
  public void inject(CourseListActivity courseListActivity) {  
    courseListActivityMembersInjector.injectMembers(courseListActivity);
  }

  @Override
  public void inject(FeedbackDetailActivity feedbackDetailActivity) {  
    feedbackDetailActivityMembersInjector.injectMembers(feedbackDetailActivity);
  }

  @Override
  public void inject(ExamActivity examActivity) {  
    examActivityMembersInjector.injectMembers(examActivity);
  }

  @Override
  public void inject(ExamResultActivity examResultActivity) {  
    examResultActivityMembersInjector.injectMembers(examResultActivity);
  }

  /**
   * The presenter comes from an unmemoized factory chain, so injecting the same activity twice
   * gives it a second, different SettingPresent and SettingModel.
   */
  @Override
  public void inject(SettingActivity settingActivity) {  
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {  
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(PublishSuggestActivity publishSuggestActivity) {  
    publishSuggestActivityMembersInjector.injectMembers(publishSuggestActivity);
  }

  @Override
  public void inject(MessageCenterActivity messageCenterActivity) {  
    messageCenterActivityMembersInjector.injectMembers(messageCenterActivity);
  }

  @Override
  public void inject(ActiveInfActivity activeInfActivity) {  
    activeInfActivityMembersInjector.injectMembers(activeInfActivity);
  }

  @Override
  public void inject(CourseCollectedActivity courseCollectedActivity) {  
    courseCollectedActivityMembersInjector.injectMembers(courseCollectedActivity);
  }

  @Override
  public void inject(FeedbackMsgActivity feedbackMsgActivity) {  
    feedbackMsgActivityMembersInjector.injectMembers(feedbackMsgActivity);
  }

  @Override
  public void inject(AdManageActivity adManageActivity) {  
    adManageActivityMembersInjector.injectMembers(adManageActivity);
  }

  @Override
  public void inject(AdTemplateActivity adTemplateActivity) {  
    adTemplateActivityMembersInjector.injectMembers(adTemplateActivity);
  }

  @Override
  public void inject(WebviewReqActivity webviewReqActivity) {  
    webviewReqActivityMembersInjector.injectMembers(webviewReqActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {  
    personInfoActivityMembersInjector.injectMembers(personInfoActivity);
  }

  /**
   * Supplies the five providers handed to this injector: presenter, adapter, banner view, stick
   * view and empty list view.
   */
  @Override
  public void inject(StudyRangeActivity studyRangeActivity) {  
    studyRangeActivityMembersInjector.injectMembers(studyRangeActivity);
  }

  @Override
  public void inject(MyStudyRangeListActivity myStudyRangeListActivity) {  
    myStudyRangeListActivityMembersInjector.injectMembers(myStudyRangeListActivity);
  }

  @Override
  public void inject(StudyRangeDetailListActivity studyRangeDetailListActivity) {  
    studyRangeDetailListActivityMembersInjector.injectMembers(studyRangeDetailListActivity);
  }

  @Override
  public void inject(StudyCircleSettingActivity studyCircleSettingActivity) {  
    studyCircleSettingActivityMembersInjector.injectMembers(studyCircleSettingActivity);
  }

  @Override
  public void inject(StudyArticleDetailActivity studyArticleDetailActivity) {  
    studyArticleDetailActivityMembersInjector.injectMembers(studyArticleDetailActivity);
  }

  @Override
  public void inject(StudyCircleApplyJoinActivity studyCircleApplyJoinActivity) {  
    studyCircleApplyJoinActivityMembersInjector.injectMembers(studyCircleApplyJoinActivity);
  }

  @Override
  public void inject(SCSChangeNameActivity sCSChangeNameActivity) {  
    sCSChangeNameActivityMembersInjector.injectMembers(sCSChangeNameActivity);
  }

  @Override
  public void inject(SCSChangeDescActivity sCSChangeDescActivity) {  
    sCSChangeDescActivityMembersInjector.injectMembers(sCSChangeDescActivity);
  }

  @Override
  public void inject(SCSChangePowerActivity sCSChangePowerActivity) {  
    sCSChangePowerActivityMembersInjector.injectMembers(sCSChangePowerActivity);
  }

  @Override
  public void inject(SCSGroupMemberActivity sCSGroupMemberActivity) {  
    sCSGroupMemberActivityMembersInjector.injectMembers(sCSGroupMemberActivity);
  }

  @Override
  public void inject(SCSJoinActivity sCSJoinActivity) {  
    sCSJoinActivityMembersInjector.injectMembers(sCSJoinActivity);
  }

  @Override
  public void inject(SCSCreateCircleActivity sCSCreateCircleActivity) {  
    sCSCreateCircleActivityMembersInjector.injectMembers(sCSCreateCircleActivity);
  }

  @Override
  public void inject(SCSNoticeActivity sCSNoticeActivity) {  
    sCSNoticeActivityMembersInjector.injectMembers(sCSNoticeActivity);
  }

  @Override
  public void inject(SCSReleaseActivity1 sCSReleaseActivity1) {  
    sCSReleaseActivity1MembersInjector.injectMembers(sCSReleaseActivity1);
  }

  @Override
  public void inject(SearchFeedActivity searchFeedActivity) {  
    searchFeedActivityMembersInjector.injectMembers(searchFeedActivity);
  }

  @Override
  public void inject(MyDownActivity myDownActivity) {  
    myDownActivityMembersInjector.injectMembers(myDownActivity);
  }

  @Override
  public void inject(CourseGroupListActivity courseGroupListActivity) {  
    courseGroupListActivityMembersInjector.injectMembers(courseGroupListActivity);
  }

  @Override
  public void inject(SpecialCourseListActivity specialCourseListActivity) {  
    specialCourseListActivityMembersInjector.injectMembers(specialCourseListActivity);
  }

  @Override
  public void inject(SpecialCourseDetailActivity specialCourseDetailActivity) {  
    // SpecialCourseDetailActivity has no injector field; the no-op injector accepts the activity
    // and fills nothing.
    MembersInjectors.<SpecialCourseDetailActivity>noOp().injectMembers(specialCourseDetailActivity);
  }

  /**
   * Returns the module's BaseActivity from the memoized provider, the same instance every
   * RecycleViewAdapter from this component was built with.
   */
  @Override
  public BaseActivity getActivity() {  
    return provideMainActivityProvider.get();
  }

  /**
   * First call runs the module's base-presenter method; later calls return that cached instance.
   */
  @Override
  public BasePresent getBasePresent() {  
    return provideBasePresentProvider.get();
  }

  @Override
  public BasePresentImpl getBasePresentImpl() {  
    return provideBasePresentImplProvider.get();
  }

  /**
   * Collects the two required inputs; the setters may be called in any order and repeated to
   * replace a value, and build checks that both were set.
   */
  public static final class Builder {
    /**
     * Read by initialize and initialize2 as the module passed to every module-backed factory.
     */
    private ActivityModules activityModules;
  
    /**
     * Used only once, when initialize captures it inside the ApiService provider.
     */
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
    
    /**
     * Fails fast with IllegalStateException naming the missing type; for example, setting only
     * activityModules passes the first check and fails at the applicationComponent check. Each
     * successful call builds a new component with its own memoized providers.
     */
    public ActivityComponent build() {  
      if (activityModules == null) {
        throw new IllegalStateException(ActivityModules.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
    
    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder activityModules(ActivityModules activityModules) {  
      this.activityModules = Preconditions.checkNotNull(activityModules);
      return this;
    }
    
    /**
     * The component stored here is captured when build runs, so replacing it on the builder
     * afterwards changes only components built later.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
