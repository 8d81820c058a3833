/*
 * Declares the activity-level Dagger graph. It depends on ApplicationComponent, so the four
 * objects that component exposes (ApiService, Scheduler, SQLiteDatabase, DaoSession) can be
 * injected alongside whatever ActivityModules provides. Three provision methods hand out the base
 * activity and presenter types, and one inject overload per activity class fills that activity's
 * @Inject members. Bindings marked @ActivityScope yield one instance per built component, so
 * activities sharing one component instance also share those objects. The generated builder must
 * be given an ApplicationComponent before build(), which throws IllegalStateException if it is
 * left unset.
 */
package com.garroren.college.dagger.components;

import com.garroren.college.dagger.modules.ActivityModules;
import com.garroren.college.dagger.scope.ActivityScope;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.garroren.college.ui.activity.collect.CourseCollectedActivity;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity;
import com.garroren.college.ui.activity.courselist.CourseListActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseDetailActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseListActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.exam.ExamResultActivity;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.feedback.FeedbackMsgActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;
import com.garroren.college.ui.activity.feedback.PublishFeedbackActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;
import com.garroren.college.ui.activity.message.ActiveInfActivity;
import com.garroren.college.ui.activity.message.MessageCenterActivity;
import com.garroren.college.ui.activity.mypage.AboutActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.ui.activity.mypage.PublishSuggestActivity;
import com.garroren.college.ui.activity.mypage.SettingActivity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.ui.activity.startup.SplashActivity;
import com.garroren.college.ui.activity.study_circle.SCSCreateCircleActivity;
import com.garroren.college.ui.activity.study_circle.SCSReleaseActivity1;
import com.garroren.college.ui.activity.study_circle.notice.SCSJoinActivity;
import com.garroren.college.ui.activity.study_circle.notice.SCSNoticeActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeDescActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangeNameActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSGroupMemberActivity;
import com.garroren.college.ui.activity.study_circle.setting.StudyCircleSettingActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyCircleApplyJoinActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.ui.activity.user.PersonInfoActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.base.BasePresentImpl;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,modules = ActivityModules.class)
public interface ActivityComponent {
    BaseActivity getActivity();
    BasePresentImpl getBasePresentImpl();
    /**
     * BasePresent and BasePresentImpl are requested separately, so each needs its own binding; the
     * interface is not satisfied by the implementation unless a binding links them.
     */
    BasePresent getBasePresent();
    /**
     * Members injection is generated for the parameter's static type, so each activity needs an
     * overload naming its own class. Passing it to ApplicationComponent.inject(BaseActivity)
     * instead fills only fields declared in BaseActivity and its parents.
     */
    void inject(LoginActivity loginActivity);
    void inject(HomeActivity homeActivity);
    void inject(AdManageActivity adManageActivity);
    void inject(AdTemplateActivity adTemplateActivity);
    void inject(CourseCollectedActivity courseCollectedActivity);
    void inject(CourseGroupListActivity courseGroupListActivity);
    void inject(CourseListActivity courseListActivity);
    void inject(SpecialCourseDetailActivity specialCourseDetailActivity);
    void inject(SpecialCourseListActivity specialCourseListActivity);
    void inject(CourseDetailActivity courseDetailActivity);
    void inject(ExamActivity examActivity);
    void inject(ExamResultActivity examResultActivity);
    void inject(FeedBackActivity feedBackActivity);
    void inject(FeedbackDetailActivity feedbackDetailActivity);

    /**
     * Overloads are chosen by the argument's compile-time type. A variable typed as BaseActivity
     * cannot be passed to this interface, since it has no inject(BaseActivity).
     */
    void inject(FeedbackMsgActivity feedbackMsgActivity);

    void inject(MyFeedBackActivity myFeedBackActivity);

    void inject(PublishFeedbackActivity publishFeedbackActivity);

    void inject(WebviewReqActivity webviewReqActivity);

    void inject(ActiveInfActivity activeInfActivity);

    void inject(MessageCenterActivity messageCenterActivity);

    void inject(AboutActivity aboutActivity);

    void inject(MyDownActivity myDownActivity);

    void inject(PublishSuggestActivity publishSuggestActivity);

    void inject(SettingActivity settingActivity);

    void inject(PdfViewActivity pdfViewActivity);

    void inject(SearchFeedActivity searchFeedActivity);

    void inject(SplashActivity splashActivity);

    void inject(SCSCreateCircleActivity scsCreateCircleActivity);

    /**
     * The numbered activity is injected as its own exact type, and any other release activity
     * class would need a separate overload.
     */
    void inject(SCSReleaseActivity1 scsReleaseActivity1);

    void inject(SCSJoinActivity scsJoinActivity);

    void inject(SCSNoticeActivity scsNoticeActivity);

    void inject(SCSChangeDescActivity scsChangeDescActivity);

    void inject(SCSChangeNameActivity scsChangeNameActivity);

    void inject(SCSChangePowerActivity scsChangePowerActivity);

    void inject(SCSGroupMemberActivity scsGroupMemberActivity);

    void inject(StudyCircleSettingActivity studyCircleSettingActivity);

    void inject(MyStudyRangeListActivity myStudyRangeListActivity);

    void inject(StudyArticleDetailActivity studyArticleDetailActivity);

    void inject(StudyCircleApplyJoinActivity studyCircleApplyJoinActivity);

    void inject(StudyRangeActivity studyRangeActivity);

    void inject(StudyRangeDetailListActivity studyRangeDetailListActivity);

    void inject(PersonInfoActivity personInfoActivity);
}
