/*
 * Supplies Dagger with the objects an activity-level component needs, all tied to one BaseActivity
 * passed in at construction. The activity is bound twice, as BaseActivity and as Context. The
 * Context binding feeds BaseDataModel, which in turn feeds BasePresentImpl. Every other provider
 * builds a presenter straight from the ApiService that Dagger resolves from the component's graph,
 * since this module binds no ApiService itself. Each binding carries @ActivityScope, so a
 * component of that scope creates each object once and hands that instance to every injection
 * point.
 */
package com.garroren.college.dagger.modules;

import android.content.Context;

import com.garroren.college.dagger.scope.ActivityScope;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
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
import com.garroren.college.ui.mvp.present.HomePresent;
import com.garroren.college.ui.mvp.present.LoginPresent;
import com.garroren.college.ui.mvp.present.MessageCenterPresent;
import com.garroren.college.ui.mvp.present.MyFeedBackPresent;
import com.garroren.college.ui.mvp.present.PdfViewPresent;
import com.garroren.college.ui.mvp.present.PublishFeedBackPresent;
import com.garroren.college.ui.mvp.present.PublishSuggestPresent;
import com.garroren.college.ui.mvp.present.WebviewReqPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchFeedFragmentPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSChangeDescPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSChangeNamePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSCreateCirclePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSJoinPresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSNoticePresent;
import com.garroren.college.ui.mvp.present.study_circle.SCSPowerPresent;

import dagger.Provides;

/**
 * 提供者：Dagger2
 * 说明：一个Module类似一个提供者；本类提供Activity范围内的对象
 */
@dagger.Module
public class ActivityModules{

    /**
     * The module's only state; every Context and BaseActivity injection in the component resolves
     * to this reference.
     */
    private BaseActivity mBaseActivity;

    public ActivityModules(BaseActivity mainActivity) {
        this.mBaseActivity = mainActivity;
    }

    /**
     * Returns the stored activity unchanged; any BaseActivity given to the constructor comes back
     * here, whatever the method name says.
     */
    @Provides
    @ActivityScope
    BaseActivity provideMainActivity(){
        return mBaseActivity;
    }

    /**
     * Exposes the same activity object under the Context type, so anything asking for a Context in
     * this component gets the activity.
     */
    @Provides
    @ActivityScope
    Context provideContext(){
        return mBaseActivity;
    }

    /**
     * BasePresent takes only the service, unlike BasePresentImpl below, which goes through a data
     * model.
     */
    @Provides
    @ActivityScope
    BasePresent provideBasePresent(ApiService service){
        return new BasePresent(service);
    }

    /**
     * The Context argument comes from provideContext, so the model is built with the activity, and
     * being scoped, one model is shared by every consumer in the component.
     */
    @Provides
    @ActivityScope
    BaseDataModel provideBaseDataSource(Context context,ApiService service){
        return new BaseDataModel(context,service);
    }

    /**
     * Depends on provideBaseDataSource, so requesting BasePresentImpl first creates the scoped
     * data model if it does not exist yet.
     */
    @Provides
    @ActivityScope
    BasePresentImpl provideBasePresentImpl(BaseDataModel source){
        return new BasePresentImpl(source);
    }

    /**
     * From here on each provider follows one pattern, taking the ApiService and constructing one
     * presenter type with it; a new presenter needs one more method of this shape with the same
     * scope annotation.
     */
    @Provides
    @ActivityScope
    MyFeedBackPresent provideMyFeedPresent(ApiService service){
        return new MyFeedBackPresent(service);
    }

    @Provides
    @ActivityScope
    PublishFeedBackPresent providePublishBackPresent(ApiService service){
        return new PublishFeedBackPresent(service);
    }

    @Provides
    @ActivityScope
    CourseDetailPresent provideCourseDetailPresent(ApiService service){
        return new CourseDetailPresent(service);
    }

    @Provides
    @ActivityScope
    PdfViewPresent providePdfViewPresent(ApiService service){
        return new PdfViewPresent(service);
    }

    @Provides
    @ActivityScope
    CourseListPresent provideCourseListPresent(ApiService service){
        return new CourseListPresent(service);
    }

    @Provides
    @ActivityScope
    FeedbackDetailPresent provideFeedbackDetailPresent(ApiService service){
        return new FeedbackDetailPresent(service);
    }

    @Provides
    @ActivityScope
    HomePresent provideHomePresent(ApiService service){
        return new HomePresent(service);
    }

    @Provides
    @ActivityScope
    CourseExamPresent provideCourseExamPresent(ApiService service){
        return new CourseExamPresent(service);
    }

    @Provides
    @ActivityScope
    CourseExamCommentPresent provideCourseExamCommentPresent(ApiService service){
        return new CourseExamCommentPresent(service);
    }

    @Provides
    @ActivityScope
    AboutPresent provideAboutPresent(ApiService service){
        return new AboutPresent(service);
    }

    @Provides
    @ActivityScope
    PublishSuggestPresent providePublishSuggestPresent(ApiService service){
        return new PublishSuggestPresent(service);
    }

    @Provides
    @ActivityScope
    MessageCenterPresent provideMessageCenterPresent(ApiService service){
        return new MessageCenterPresent(service);
    }

    @Provides
    @ActivityScope
    ActiveInfPresent provideActiveInfPresent(ApiService service){
        return new ActiveInfPresent(service);
    }

    @Provides
    @ActivityScope
    CourseCollectedPresent provideCourseCollectedPresent(ApiService service){
        return new CourseCollectedPresent(service);
    }

    @Provides
    @ActivityScope
    FeedbackMsgPresent provideFeedbackMsgPresent(ApiService service){
        return new FeedbackMsgPresent(service);
    }

    @Provides
    @ActivityScope
    AdManagePresent provideAdManagePresent(ApiService service){
        return new AdManagePresent(service);
    }

    @Provides
    @ActivityScope
    AdTemplatePresent provideAdTemplatePresent(ApiService service){
        return new AdTemplatePresent(service);
    }

    @Provides
    @ActivityScope
    WebviewReqPresent provideWebViewPresent(ApiService service){
        return new WebviewReqPresent(service);
    }

    @Provides
    @ActivityScope
    LoginPresent provideLoginPresent(ApiService service){
        return new LoginPresent(service);
    }

    /**
     * Each provider binds a distinct return type, and a second provider for the same type in this
     * component would be a duplicate-binding error when Dagger generates the component.
     */
    @Provides
    @ActivityScope
    SCSChangeNamePresent provideSCSChangeNamePresent(ApiService service){
        return new SCSChangeNamePresent(service);
    }

    @Provides
    @ActivityScope
    SCSChangeDescPresent provideSCSChangeDescPresent(ApiService service){
        return new SCSChangeDescPresent(service);
    }

    @Provides
    @ActivityScope
    SearchFeedFragmentPresent provideSearchFeedFragmentPresent(ApiService service){
        return new SearchFeedFragmentPresent(service);
    }

    @Provides
    @ActivityScope
    SCSPowerPresent provideSCSPowerPresent(ApiService service){
        return new SCSPowerPresent(service);
    }

    @Provides
    @ActivityScope
    SCSJoinPresent provideSCSJoinPresent(ApiService service){
        return new SCSJoinPresent(service);
    }

    @Provides
    @ActivityScope
    SCSCreateCirclePresent provideSCSCreateCirclePresent(ApiService service){
        return new SCSCreateCirclePresent(service);
    }

    @Provides
    @ActivityScope
    SCSNoticePresent provideSCSNoticesPresent(ApiService service){
        // Dagger matches providers by return type only, so the method name differing from
        // SCSNoticePresent has no effect on injection.
        return new SCSNoticePresent(service);
    }
}
