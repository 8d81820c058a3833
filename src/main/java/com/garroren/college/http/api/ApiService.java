/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit builds an implementation
 * in which each method issues one POST and returns an RxJava 1 Observable that emits the response
 * body converted into the named bean type. Paths have no leading slash, so they resolve against
 * the base URL held by the Retrofit instance, under a mobi/ or college/ prefix. Most methods send
 * form-encoded fields and carry the session token as a field named token rather than a header. Two
 * methods send multipart part maps, and a few send no token. Some paths back two methods each:
 * mobi/Course/list, mobi/version-update/new and mobi/ad/save_template.
 */
package com.garroren.college.http.api;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.CourseCollect;
import com.garroren.college.bean.CourseCommitBean;
import com.garroren.college.bean.CourseDetail;
import com.garroren.college.bean.CourseExam;
import com.garroren.college.bean.CourseExamComment;
import com.garroren.college.bean.CourseExamMark;
import com.garroren.college.bean.CourseExamResult;
import com.garroren.college.bean.CourseList;
import com.garroren.college.bean.FeedbackCommitBean;
import com.garroren.college.bean.FeedbackDetail;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.FeedbackType;
import com.garroren.college.bean.FeedbackUnreadMsg;
import com.garroren.college.bean.LikeResultBeean;
import com.garroren.college.bean.MsgListActiveBean;
import com.garroren.college.bean.MsgUnreadBeean;
import com.garroren.college.bean.PersonInfo;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.bean.UserHomeBean;
import com.garroren.college.bean.UserInfo;
import com.garroren.college.bean.VersionCheck;
import com.garroren.college.bean.ad_manage.AdCallback;
import com.garroren.college.bean.ad_manage.AdManageItem;
import com.garroren.college.bean.ad_manage.AdSaveBean;
import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.bean.course.CourseDetailBean;
import com.garroren.college.bean.course.CourseGroupBean;
import com.garroren.college.bean.course.CourseHistoryBean;
import com.garroren.college.bean.course.CourseRelatedBean;
import com.garroren.college.bean.course.SpecialListBean;
import com.garroren.college.bean.home.HomeIndexData;
import com.garroren.college.bean.home.SplashBean;
import com.garroren.college.bean.study_circle.AllMessageBean;
import com.garroren.college.bean.study_circle.SCSGroupMemberBean;
import com.garroren.college.bean.study_circle.SCSJoinBean;
import com.garroren.college.bean.study_circle.SCSNoticeBean;
import com.garroren.college.bean.study_circle.SearchStudyResult;
import com.garroren.college.bean.study_circle.StudyArticleCommitBean;
import com.garroren.college.bean.study_circle.StudyArticleDetail;
import com.garroren.college.bean.study_circle.StudyArticleLikeBean;
import com.garroren.college.bean.study_circle.StudyArticleListResult;
import com.garroren.college.bean.study_circle.StudyCircleListBean;
import com.garroren.college.bean.study_circle.StudyCircleSetting;
import com.garroren.college.bean.study_circle.StudyHomeResultBean;
import com.garroren.college.bean.study_circle.StudyJoinResult;
import com.garroren.college.bean.task.TaskDailyBean;
import com.garroren.college.bean.task.TaskMasterBean;
import com.garroren.college.bean.task.VersionUpdate;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 请求的api接口类
 */
public interface ApiService {

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("mobi/Login")
    Observable<UserInfo> loginByPhoneNum(
            @Field("uname") String uname,
            @Field("upass") String upass
    );

    /**
     * 个人详情
     */
    @FormUrlEncoded
    @POST("mobi/user-Info")
    Observable<PersonInfo> getUserInfo(
            @Field("token") String token
    );

    /**
     * 访问版本更新
     */
    @POST("mobi/version-update/new")
    Observable<VersionCheck> checkVersion();

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("mobi/core-Product-Feedback/advise-Add")
    Observable<CommResult> submitSuggest(
            @Field("message") String message,
            @Field("token") String token
    );

    /**
     * 销毁登陆状态
     */
    @FormUrlEncoded
    @POST("mobi/login-out")
    Observable<CommResult> logout(
            @Field("token") String token
    );

    /**
     * 课程大分类
     */
    @FormUrlEncoded
    @POST("mobi/Course/category")
    Observable<CourseCategory> requestCategory(
            @Field("token") String token
    );

    /**
     * 搜索结果
     */
    @FormUrlEncoded
    @POST("mobi/course/search")
    Observable<SearchResult> requestSearch(
            @Field("pager") int pager,
            @Field("skey") String skey,
            @Field("searchType") String searchType,
            @Field("token") String token
    );

    /**
     * 课程列表1
     */
    @FormUrlEncoded
    @POST("mobi/Course/list")
    Observable<CourseList> requestCourseListByca(
            @Field("page") int page,
            @Field("order") String order,
            @Field("type") String type,
            @Field("category") String category,
            @Field("token") String token
    );

    /**
     * 课程列表2
     */
    @FormUrlEncoded
    @POST("mobi/Course/list")
    Observable<CourseList> requestCourseListBysubCa(
            @Field("page") int page,
            @Field("order") String order,
            @Field("subCategory") String subCategory,
            @Field("token") String token
    );

    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("mobi/Course/detail")
    Observable<CourseDetail> getCourseDetail(
            @Field("courseID") String courseID,
            @Field("page") int page,
            @Field("token") String token
    );

    /**
     * 添加收藏课程
     */
    @FormUrlEncoded
    @POST("mobi/Add-Collect-Course")
    Observable<CommResult> requestCollectAdd(
            @Field("id") String collectId,
            @Field("token") String token
    );

    /**
     * 学习状态
     */
    @FormUrlEncoded
    @POST("mobi/set-study-status/index")
    Observable<CommResult> requestStudyStatus(
            @Field("id") String id,
            @Field("status") String status,
            @Field("token") String token
    );

    /**
     * 课程评论
     */
    @FormUrlEncoded
    @POST("mobi/Evaluate")
    Observable<CourseCommitBean> requestMessageComment(
            @Field("cid") String cid,
            @Field("message") String message,
            @Field("token") String token
    );

    /**
     * 课程评论回复
     */
    @FormUrlEncoded
    @POST("mobi/evaluate/msg-and-msg")
    Observable<CourseCommitBean> requestReivewComment(
            @Field("cid") String cid,
            @Field("message") String message,
            @Field("p_msg_id") String p_msg_id,
            @Field("token") String token
    );


    /**
     * 通知消息列表
     */
    @FormUrlEncoded
    @POST("mobi/notice/message-list")
    Observable<MsgListActiveBean> requestMsglist(
            @Field("msgTypeId") String msgTypeId,
            @Field("pager") String pager,
            @Field("token") String token
    );


    /**
     * 反馈视频列表
     */
    @FormUrlEncoded
    @POST("mobi/core-product-feedback/core-product-feedback-list-new")
    Observable<FeedbackList> getFeedbackList(
            @Field("coreProductOrder") String coreProductOrder,
            @Field("coreProductType") String coreProductType,
            @Field("pager") int pager,
            @Field("myUserId") String myUserId,
            @Field("type") String type,
            @Field("keywords") String keywords,
            @Field("token") String token
    );

    /**
     * 反馈问题类型
     */
    @FormUrlEncoded
    @POST("mobi/core-product-feedback/core-product-type")
    Observable<FeedbackType> getFeedbackType(
            @Field("token") String token
    );

    /**
     * 提交反馈
     */
    @Multipart
    @POST("mobi/core-product-feedback/core-product-feedback-add")
    Observable<CommResult> submitFeedback(@PartMap Map<String, RequestBody> partMap);

    /**
     * 反馈视频 消息未读列表
     */
    @FormUrlEncoded
    @POST("mobi/core-Product-Feedback/core-Product-Feedback-Msg-Un-Read-List")
    Observable<FeedbackUnreadMsg> getFeedbackUnreadMsgList(
            @Field("pager") String pager,
            @Field("token") String token
    );

    /**
     * 反馈视频 未读消息清空
     */
    @FormUrlEncoded
    @POST("mobi/core-Product-Feedback/core-Product-Feedback-Msg-Un-Read-Clear")
    Observable<CommResult> clearFeedbackMsg(
            @Field("token") String token
    );


    /**
     * 反馈视频 点赞
     */
    @FormUrlEncoded
    @POST("mobi/core-product-feedback/feedback-zan")
    Observable<LikeResultBeean> requestFeedLike(
            @Field("feedbackId") String feedbackId,
            @Field("myUserId") String myUserId,
            @Field("token") String token
    );

    /**
     * 分享返赞
     */
    @FormUrlEncoded
    @POST("mobi/core-product-feedback/share-relay")
    Observable<CommResult> feedbackShareback(
            @Field("feedbackId") String feedbackId,
            @Field("myUserId") String myUserId,
            @Field("s_type") String s_type,
            @Field("token") String token
    );

    /**
     * 视频反馈详情
     */
    @FormUrlEncoded
    @POST("mobi/core-product-feedback/core-product-feedback-detail")
    Observable<FeedbackDetail> requestFeedbackDetail(
            @Field("coreProductFeedbackId") String coreProductFeedbackId,
            @Field("pager") String pager,
            @Field("token") String token
    );

    /**
     * 反馈视频详情 评论
     */
    @FormUrlEncoded
    @POST("mobi/core-Product-Feedback/core-Product-Feedback-Msg-Add")
    Observable<FeedbackCommitBean> requestFeedCommit(
            @Field("coreProductFeedbackId") String coreProductFeedbackId,
            @Field("mesgId") String mesgId,
            @Field("message") String message,
            @Field("token") String token
    );

    /**
     * 反馈列表顶部背景修改
     */
    @FormUrlEncoded
    @POST("mobi/core-product-feedback/core-product-feedback-my-pic-edite")
    Observable<CommResult> updateMyFeedBgPic(
            @Field("coreProductFeedbackMyPic") String coreProductFeedbackMyPic,
            @Field("token") String token
    );

    //==============研学圈=================================================

    /**
     * 个人研学圈列表
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/myStudycircle")
    Observable<StudyCircleListBean> requestCircleList(
            @Field("page") String page,
            @Field("userid") String userid,
            @Field("token") String token
    );

    /**
     * 研学圈申请
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/applyjoin")
    Observable<StudyJoinResult> requestJoin(
            @Field("circleId") String circleId,
            @Field("token") String token
    );

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("mobi/Course/message-dianzan")
    Observable<CommResult> requestCommentLike(
            @Field("cid") String cid,
            @Field("mid") String mid,
            @Field("token") String token
    );

    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("mobi/course-collect/list")
    Observable<CourseCollect> requestCollectList(
            @Field("page") String page,
            @Field("token") String token
    );

    /**
     * 删除我的收藏
     */
    @FormUrlEncoded
    @POST("mobi/course-collect/delete")
    Observable<CommResult> requestCollectDelete(
            @Field("id") String id,
            @Field("token") String token
    );

    /**
     * 用户未读消息总数
     */
    @FormUrlEncoded
    @POST("mobi/notice/new-message")
    Observable<MsgUnreadBeean> requestUnreadMsg(
            @Field("message") String message,
            @Field("token") String token
    );

    /**
     * 研学圈 文章列表
     *
     * @param circleId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/studyDetailList")
    Observable<StudyArticleListResult> getArticleList(
            @Field("page") String page,
            @Field("circleId") String circleId,
            @Field("token") String token);

    /**
     * 研学圈 打开文章详情
     *
     * @param articleId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/studyArticleDetail")
    Observable<StudyArticleDetail> loadArticleData(
            @Field("articleId") String articleId,
            @Field("page") String page,
            @Field("token") String token);

    /**
     * 研学圈 文章点赞
     *
     * @param articleId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/like")
    Observable<StudyArticleLikeBean> requestArticleLike(
            @Field("articleId") String articleId,
            @Field("token") String token);

    /**
     * 研学圈 文章二级评论
     *
     * @param articleId
     * @param msgId
     * @param message
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/msgCommit")
    Observable<StudyArticleCommitBean> requestArticleComit(
            @Field("articleId") String articleId,
            @Field("msgId") String msgId,
            @Field("message") String message,
            @Field("token") String token);

    @FormUrlEncoded
    @POST("mobi/studycircle/msgDelete")
    Observable<CommResult> articleMsgDelete(
            @Field("msgId") String articleDeleteId,
            @Field("token") String token
    );

    /**
     * 删除 文章
     *
     * @param articleId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/delete")
    Observable<CommResult> requestArticleDelete(
            @Field("articleId") String articleId,
            @Field("token") String token);

    /**
     * 文章分享统计
     *
     * @param articleId
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/share")
    Observable<CommResult> requestArticleShare(
            @Field("articleId") String articleId,
            @Field("token") String token);

    /**
     * 文章不感兴趣
     *
     * @param articleId
     * @param reason
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/inform")
    Observable<CommResult> requestInform(
            @Field("articleId") String articleId,
            @Field("reason") String reason,
            @Field("token") String token);

    /**
     * 研学圈 文章置顶
     * 取消置顶，传0
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/to_top")
    Observable<CommResult> requestToTop(
            @Field("circleId") String circleId,
            @Field("articleId") String articleId,
            @Field("isToTop") String isToTop,
            @Field("token") String token);

    /**
     * 研学圈搜索
     *
     * @param pager
     * @param skey
     * @param searchType
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/search")
    Observable<SearchStudyResult> studySearch(
            @Field("page") int pager,
            @Field("skey") String skey,
            @Field("searchType") String searchType,
            @Field("circleId") String circleId,
            @Field("token") String token);

    /**
     * 研学圈置首页数据
     *
     * @param pager
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/studyhome")
    Observable<StudyHomeResultBean> requestStudyHome(
            @Field("page") String pager,
            @Field("token") String token);

    /**
     * apphome
     * 个人中心 点赞，评论，被评论
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/newMsg")
    Observable<AllMessageBean> getAllNewMsg(@Field("token") String token);


    //====================个人首页=============================
    @FormUrlEncoded
    @POST("mobi/user-Home")
    Observable<UserHomeBean> requestUserHome(
            @Field("page") int page,
            @Field("token") String token);


    /**
     * 首页接口
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("college/Course/homeData")
    Observable<HomeIndexData> reqHomeIndexData(@Field("token") String token);


    /**
     * 课程分类
     *
     * @param cateId   大分类ID 都有
     * @param subCateId 子分类ID 选取tag会传
     * @param orderType 排序 最新、最热
     * @return
     */
    @FormUrlEncoded
    @POST("college/Course/list")
    Observable<CourseDetailBean> requestCourseList(@Field("page") int pager,
                                                   @Field("cateId") String cateId,
                                                   @Field("subCateId") String subCateId,
                                                   @Field("orderType") String orderType,
                                                   @Field("token") String token);

    /**
     * 课程分组
     *
     * @param courseTypeId 上个接口返回的分组信息
     * @return
     */
    @FormUrlEncoded
    @POST("college/Course/typeCourseList")
    Observable<CourseGroupBean> requestCourseGroupList(@Field("page") int pager,
                                                       @Field("courseTypeId") String courseTypeId,
                                                       @Field("token") String token);

    /**
     * 专栏课程
     *
     * @param page
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("college/Theme/themeList")
    Observable<SpecialListBean> reqSpecialCourseList(@Field("page") int page,
                                                     @Field("token") String token);


    /**
     * 添加课程相关的练习
     */
    @FormUrlEncoded
    @POST("mobi/Exam/index")
    Observable<CourseExam> requestCourseExamByCid(@Field("page") int pager,
                                                  @Field("cid") String cid,
                                                  @Field("token") String token);

    /**
     * Submits the exercise set of course cid. The body holds only cid and token, so this request
     * carries no answers of its own. Per-question answers travel through requestCourseExamMark,
     * and requestCourseExamByCid fetches the questions for the same cid. The result is parsed into
     * CourseExamResult. Under Retrofit's RxJava adapter the returned Observable is cold: building
     * it sends nothing, and each subscription sends one more POST, so subscribing twice submits
     * twice.
     */
    @FormUrlEncoded
    @POST("mobi/Exam/submit")
    Observable<CourseExamResult> requestCourseExamSubmit(@Field("cid") String cid,
                                                         @Field("token") String token);

    /**
     * Sends the answer to one question. qid picks the question within course cid, and answer
     * carries the user's choice as a string, both form-encoded next to the token. Each call covers
     * a single question, so a set of N questions takes N separate POSTs, each answered by its own
     * CourseExamMark. Retrofit does not check the values. An empty string is still sent as an
     * answer field with no text, while a null answer drops the field from the body entirely.
     */
    @FormUrlEncoded
    @POST("mobi/Exam/mark")
    Observable<CourseExamMark> requestCourseExamMark(@Field("cid") String cid,
                                                     @Field("qid") String qid,
                                                     @Field("answer") String answer,
                                                     @Field("token") String token);

    /**
     * Rates course cid with two integer scores. Retrofit turns each int into its decimal text
     * before encoding, so lecturerScore 5 and courseScore 4 produce the pairs lecturerScore=5 and
     * courseScore=4 in the body. Because both are primitives, they can never be null and are
     * always present, unlike the String fields, which are dropped when null. No range is enforced
     * here: any int, including 0 or a negative number, is sent as given.
     */
    @FormUrlEncoded
    @POST("mobi/Exam/comment")
    Observable<CourseExamComment> requestCourseExamComment(@Field("cid") String cid,
                                                           @Field("lecturerScore") int lecturerScore,
                                                           @Field("courseScore") int courseScore,
                                                           @Field("token") String token);

    /**
     * 首页闪屏接口
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("college/splash")
    Observable<SplashBean> reqSplashData(@Field("token") String token);

    /**
     * 搜索课程记录
     *
     * @param token
     */
    @FormUrlEncoded
    @POST("college/search/userlogs")
    Observable<CourseHistoryBean> reqCourseSearchHisList(@Field("token") String token);

    /**
     * Clears the course search history of the user named by token. It pairs with
     * reqCourseSearchHisList, which reads the same logs from college/search/userlogs. No entry id
     * is passed, so this request cannot target single records; it names only the token. The reply
     * is the generic CommResult, and nothing in this interface links the two Observables, so a
     * screen showing the history list must reload or empty that list itself after success.
     */
    @FormUrlEncoded
    @POST("college/search/clearlogs")
    Observable<CommResult> reqDelCourseSearchHisList(@Field("token") String token);

    /**
     * 相关课程列表
     *
     * @param courseID
     * @param page
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("college/Course/relatedCourse")
    Observable<CourseRelatedBean> reqRelatedCourseListData(@Field("courseID") String courseID,
                                                           @Field("page") String page,
                                                           @Field("token") String token);

    // ==================投稿===============================
    @FormUrlEncoded
    @POST("mobi/studycircle/apply")
    Observable<SCSJoinBean> reqStudyCircleApply(@Field("token") String token,
                                                @Field("circleId") String circleId,
                                                @Field("page") String page,
                                                @Field("pageSize") String pageSize);

    /**
     * Acts on one entry of a circle's submission list. reqStudyCircleApply pages through that list
     * for circleId, and this call sends a single applyId together with an option string that tells
     * the server what to do with it. The option values are not defined in this interface, so
     * callers pass the literal strings the server accepts. Token comes first here, unlike in most
     * earlier methods, but form fields are matched by key, so their order does not change the
     * meaning.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/apply_option")
    Observable<BooleanReqBean> reqStudyCircleApplyOption(@Field("token") String token,
                                                         @Field("circleId") String circleId,
                                                         @Field("applyId") String applyId,
                                                         @Field("option") String option);

    /**
     * 研学圈设置信息
     *
     * @param token
     * @param circleId
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/setting")
    Observable<StudyCircleSetting> reqStudyCircleSetting(@Field("token") String token,
                                                         @Field("circleId") String circleId);

    /**
     * Changes the top flag of circle circleId through the isTop string. It belongs to the
     * mobi/studycircle/change_* calls, which send token and circleId plus the changed value and
     * answer with BooleanReqBean. A settings screen therefore issues one POST per edited setting
     * rather than one combined save, and reqStudyCircleSetting reads the current values back. This
     * call differs from requestToTop, which flags an article inside a circle and sends isToTop.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/change_top")
    Observable<BooleanReqBean> reqStudyCircleSettingTop(@Field("token") String token,
                                                        @Field("circleId") String circleId,
                                                        @Field("isTop") String isTop);

    /**
     * Sets the circle's image by URL. imgUrl is an ordinary form field, so this request carries
     * only the address string and no image bytes, unlike the multipart calls in this interface.
     * The string is form URL-encoded, so characters such as ?, & and = inside the URL are escaped
     * and arrive intact as a single value instead of being read as extra fields.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/change_img")
    Observable<BooleanReqBean> reqStudyCircleChangeImg(@Field("token") String token,
                                                       @Field("circleId") String circleId,
                                                       @Field("imgUrl") String imgUrl);

    /**
     * Renames circle circleId. Besides circleName it sends an option string, so unlike the other
     * change_* calls it carries two values. The values of option are not defined here, and several
     * other calls use a field with the same key for their own actions: reqStudyCircleApplyOption,
     * reqStudyCircleSubsist, reqStudyCircleNoticeOption and reqStudyCircleGroupMemberOption. If
     * circleName is null the field is left out of the body, while an empty string is sent as an
     * empty value, so the two cases reach the server as different bodies.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/change_name")
    Observable<BooleanReqBean> reqStudyCircleChangeName(@Field("token") String token,
                                                        @Field("circleId") String circleId,
                                                        @Field("option") String option,
                                                        @Field("circleName") String circleName);

    /**
     * Changes circlePower for circle circleId. The parameter note on reqStudyCircleCreate calls
     * this the entry permission, and that method sends the same key when a circle is created. Both
     * calls send circlePower under the same key as a plain string, and neither checks its value.
     * As with the other change_* calls, the reply is a BooleanReqBean, and the new value is only
     * confirmed by what the server reports back.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/change_power")
    Observable<BooleanReqBean> reqStudyCircleChangePower(@Field("token") String token,
                                                         @Field("circleId") String circleId,
                                                         @Field("circlePower") String circlePower);

    /**
     * Replaces the description of circle circleId with circleDesc, the same key that
     * reqStudyCircleCreate sends when a circle is created. The text goes into the form body rather
     * than the URL, so URL length limits do not bound it. It is form URL-encoded, so line breaks
     * and & characters are escaped and reach the server as part of the one value.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/change_desc")
    Observable<BooleanReqBean> reqStudyCircleChangeDesc(@Field("token") String token,
                                                        @Field("circleId") String circleId,
                                                        @Field("circleDesc") String circleDesc);

    /**
     * Sends an option string for circle circleId to mobi/studycircle/subsist and gets a
     * BooleanReqBean back. The option values are not defined in this interface; only the field key
     * is fixed. The methods around this one take token as their first parameter, but that has no
     * effect on the request, since form fields are matched by key, not by position.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/subsist")
    Observable<BooleanReqBean> reqStudyCircleSubsist(@Field("token") String token,
                                                     @Field("circleId") String circleId,
                                                     @Field("option") String option);

    /**
     * 研学圈 公告
     *
     * @param token
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/notice")
    Observable<SCSNoticeBean> reqStudyCircleNoticeData(@Field("token") String token,
                                                       @Field("page") String page,
                                                       @Field("pageSize") String pageSize);


    /**
     * Applies an option to the notice chosen by noticeId. Neither this call nor
     * reqStudyCircleNoticeData sends a circleId; that method pages the notice list with page and
     * pageSize passed as strings. The list request therefore carries only the token and the paging
     * values, and the ids acted on here are those found in that list. A null noticeId or option
     * drops that field from the body rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/notice_option")
    Observable<BooleanReqBean> reqStudyCircleNoticeOption(@Field("token") String token,
                                                          @Field("noticeId") String noticeId,
                                                          @Field("option") String option);

    /**
     * 创建成员列表
     *
     * @param token
     * @param circleId
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/member")
    Observable<SCSGroupMemberBean> reqStudyCircleGroupMember(@Field("token") String token,
                                                             @Field("circleId") String circleId);

    /**
     * 成员设置、解散
     *
     * @param token
     * @param circleId
     * @param memberId
     * @param option    //会长禁言、踢出  用户部分返回常量
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/member_setting")
    Observable<BooleanReqBean> reqStudyCircleGroupMemberOption(@Field("token") String token,
                                                               @Field("circleId") String circleId,
                                                               @Field("memberId") String memberId,
                                                               @Field("option") String option);

    /**
     * 研学圈创建
     *
     * @param token
     * @param circleImg
     * @param circleName
     * @param circleDesc
     * @param circlePower //入圈权限
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/create")
    Observable<BooleanReqBean> reqStudyCircleCreate(@Field("token") String token,
                                                    @Field("circleImg") String circleImg,
                                                    @Field("circleName") String circleName,
                                                    @Field("circleDesc") String circleDesc,
                                                    @Field("circlePower") String circlePower);

    /**
     * 文章内容
     *
     * @param token
     * @param circleId
     * @param contentJson //  ArticleContentBean
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/studycircle/release_content")
    Observable<BooleanReqBean> reqStudyCircleCommitContent(@Field("token") String token,
                                                           @Field("circleId") String circleId,
                                                           @Field("contentJson") String contentJson);


    // ====================================广告功能===================================================

    /**
     * 广告模块 相对较固定接口数据分页列表
     *
     * @param token
     * @param category
     * @param orderType
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/ad/manage")
    Observable<AdManageItem> reqAdManageData(@Field("token") String token,
                                             @Field("category") String category,
                                             @Field("orderType") String orderType,
                                             @Field("page") String page,
                                             @Field("pageSize") String pageSize);

    /**
     * 广告调用预览
     *
     * @param token
     * @param templateId
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/ad/preview")
    Observable<AdTemplate> reqAdPreview(@Field("token") String token,
                                        @Field("templateId") String templateId);

    /**
     * 保存广告模板页面
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/ad/save_template")
    Observable<AdTemplate> reqAdPreviewSave(@Field("token") String token,
                                            @Field("params") String params);

    /**
     * Multipart save of an ad template to the same path as reqAdPreviewSave, which instead sends a
     * single form field params and parses the reply as AdTemplate; this variant parses a
     * BooleanReqBean. Each map key becomes a part name, and each RequestBody supplies that part's
     * bytes and content type, so text fields and files can share one request. There is no separate
     * token parameter, so the caller must put any token into the map. A null map, key or value
     * makes Retrofit fail the request with an IllegalArgumentException instead of sending it.
     */
    @Multipart
    @POST("mobi/ad/save_template")
    Observable<BooleanReqBean> reqSaveTemplate(@PartMap Map<String, RequestBody> partMap);

    /**
     * 广告绑定url、分享信息
     *
     * @param token
     * @param type       0 背景图、1 -自定义
     * @param typeUrl
     * @param templateId
     * @param shareTitle
     * @param shareDesc
     * @param shareImg
     * @param adId
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/ad/save_ad")
    Observable<AdSaveBean> reqAdSaveBinding(@Field("token") String token,
                                            @Field("type") String type,
                                            @Field("typeUrl") String typeUrl,
                                            @Field("templateId") String templateId,
                                            @Field("shareTitle") String shareTitle,
                                            @Field("shareDesc") String shareDesc,
                                            @Field("shareImg") String shareImg,
                                            @Field("adId") String adId);

    /**
     * 删除广告
     *
     * @param token
     * @param adId
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/ad/delete")
    Observable<BooleanReqBean> reqAdDelete(@Field("token") String token,
                                           @Field("adId") String adId);

    /**
     * 分享广告回调
     *
     * @param token
     * @param adId
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/ad/share_callback")
    Observable<AdCallback> reqAdShareCallback(@Field("token") String token,
                                              @Field("adId") String adId);


    /**
     * 下载版本检测
     * @param platform
     * @param app_version
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/version-update/new")
    Observable<VersionUpdate> checkVersionUpdate(@Field("platform") String platform,
                                                 @Field("app_version") String app_version);

    /**
     * 任务统计
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/Task/main-thread")
    Observable<TaskMasterBean> reqTaskMasterData(@Field("token")String token);

    /**
     * 每日任务
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/Task/daily")
    Observable<TaskDailyBean> reqTaskDailyData(@Field("token")String token);

    /**
     *  奖励获取
     * @param token
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("mobi/Task/receive-awards")
    Observable<BooleanReqBean> reqTaskRewardData(@Field("token")String token,@Field("id")String id);
}
