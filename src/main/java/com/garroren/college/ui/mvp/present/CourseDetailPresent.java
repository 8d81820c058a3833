/*
 * Runs the course detail screen. setBundle stores the host activity and course id, then reads this
 * user's local download record and requests page 1 of the course detail. The first successful
 * detail response goes through bindDatas, which fills the fields that later drive downloading
 * (noticeDown, startService), the player setup, the share bundle and the exam buttons. Comments,
 * replies, likes and collecting call ApiService through execute or a direct subscription and
 * report back to the CourseDetailView. Download-state broadcasts come in through receiveMsg. The
 * detail list and the related-course list read and write the same page counter.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.CourseCommitBean;
import com.garroren.college.bean.CourseDetail;
import com.garroren.college.bean.CourseInfoBean;
import com.garroren.college.bean.course.CourseRelatedBean;
import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.http.filedownload.DownloadPdfAsynTask;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.CourseDetailView;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.NetUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.VideoPlayView;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDetailPresent extends BasePresent<CourseDetailView> {
    /**
     * Set by setReviewId together with pmsgid and reviewFlag. It is appended to the next reply so
     * the quoted comment travels with it.
     */
    private String reviewContent;// 被回复评论的内容
    /**
     * When true, the next reqCourseComement posts a reply instead of a plain comment.
     * reqMessageComment clears it.
     */
    private boolean reviewFlag;
    private String shareUrl;
    private String pmsgid;
    private String courseId;
    private String liveUrl;
    private String referid;
    /**
     * Stays empty until bindDatas copies the stage from the first detail response. getStageId and
     * registVideoParams read it.
     */
    private String mStageId = "";
    /**
     * Taken from the second "-" separated piece of liveUrl. It is only assigned when liveUrl has
     * at least two pieces.
     */
    private String vodId;
    private String coverUrl;
    /**
     * A non-empty value makes startService treat the course as a PDF download instead of a video.
     */
    private String filePath;
    private String courseTitle;
    private String stage;
    /**
     * Starts as String.valueOf(getIsCollect()) in bindDatas. After a successful collect it is
     * replaced by the server's reData, so a later removal sends that id.
     */
    private String collectId;//收藏ID  用于取消收藏时 用到
    private String examStatus;//考试状态
    private String examScore;
    private String studyStatus;//学习状态
    private CourseRelatedBean relatedCourse;
    /**
     * Passed to each DefaultSubscriber for detail and related requests. While true, a detail
     * success also runs bindDatas and setUIView. It is cleared only when a detail page is
     * delivered to onRefreshSuccess.
     */
    private boolean isFirstLoading = true;
    private boolean isCanDown = false;
    /**
     * Last page that loaded successfully. reqCourseDetail and reqRelatedCourseList both read and
     * write it, so a load-more on one list continues from the other list's count.
     */
    private int page = 1;
    private int isExistExam;//是否有考试

    private String courseDesc;
    /**
     * Copied from getIs_can_look. A value of 0 blocks noticeDown with flag 1 and is also handed to
     * the player.
     */
    private int mIsCanLook;
    private String isNeedLogin;
    private int courseType;
    private Activity mActivity;
    private String mStageName;
    private String mTypeIdName;
    private String mid;
    private DownCourseEntity mDownCourseEntity;
    public static final int LIMI_PLAY_TIME2 = 100000;
    public static final int LIMI_PLAY_TIME1 = 300000;

    public CourseDetailPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * The activity is stored even when the bundle is null. In that case courseId stays unset and
     * no request is made.
     */
    public void setBundle(Bundle bundle, Activity activity) {
        mActivity = activity;
        if (bundle != null) {
            this.courseId = bundle.getString("courseId");
            this.referid = bundle.getString("refer_id");
            // The local record is read before the network request, so the screen can show download
            // state while the detail loads.
            reqLocalData();
            reqCourseDetail(false);
        }
    }

    // 获取本地存储的课程数据
    public void reqLocalData() {
        // The database is queried only while no entity is cached. Repeated calls, including the
        // ones from receiveMsg, keep the first record found and only log it.
        if (mDownCourseEntity == null)
            mDownCourseEntity = CourseDownUtil.getDownCourse(courseId, CommUtils.getUserId());
        if (mDownCourseEntity == null) {
            LogUtils.printTagLuo("DB内没有此课程信息...");
        } else {
            LogUtils.printTagLuo(mDownCourseEntity.toString());
        }
    }

    /**
     * 课程留言
     *
     * @param content
     */
    public void reqCourseComement(String content) {
        // reviewFlag, set by setReviewId, routes this text to the reply endpoint instead of
        // posting a new comment.
        if (reviewFlag) {
            reqMessageComment(content);
        } else {
            Observable<CourseCommitBean> observable = mApiService.requestMessageComment(courseId, content, CommUtils.getUserToken());
            execute(observable, new DefaultSubscriber<CourseCommitBean>() {
                @Override
                protected void onSuccess(CourseCommitBean commResult) {
                    iView.onComitSuccess();
                    // Reloading with false resets the detail list to page 1, so the new comment
                    // appears at the top of a fresh list.
                    reqCourseDetail(false);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("课件留言", "留言成功");
                    //统计评论数
                    UMenEventutil.onEvEntClick(iView.getContext(), "course_commit_success", map);
                }
            });
        }
    }

    /**
     * 回复评论
     *
     * @param content
     */
    public void reqMessageComment(String content) {
        // The quoted comment is appended after the user's text as "text //回复Name:comment", using
        // the name and content captured by setReviewId.
        content = content + " //回复" + reviewContent;
        // The flag is cleared before the request is sent. A failed reply therefore still returns
        // the next submit to plain-comment mode.
        reviewFlag = false;
        Observable<CourseCommitBean> observable = mApiService.requestReivewComment(courseId, content, pmsgid, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseCommitBean>() {
            @Override
            protected void onSuccess(CourseCommitBean commResult) {
                iView.onComitSuccess();
                Map<String, String> map = new HashMap<String, String>();
                map.put("课件留言", "留言成功");
                UMenEventutil.onEvEntClick(iView.getContext(), "course_commit_success", map);
                reqCourseDetail(false);
            }
        });
    }

    /**
     * 上传学习状态
     */
    public void reqStudyStatus() {
        // Sends whatever studyStatus holds, from bindDatas or setStudyStatus. The response is
        // ignored, and false is passed to DefaultSubscriber.
        Observable<CommResult> observable = mApiService.requestStudyStatus(courseId, studyStatus, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>(false) {
            @Override
            protected void onSuccess(CommResult commResult) {

            }
        });
    }

    /**
     * 取消课件收藏
     */
    public void reqCourseCollectRemove() {
        // Uses the collectId from bindDatas or from the last successful reqCourseCollect.
        Observable<CommResult> observable = mApiService.requestCollectDelete(collectId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                SystemUtils.showToast(iView.getContext(), "课件删除成功");
                iView.updateCollectStatus(false);
            }
        });
    }

    /**
     * 请求下载课程
     */
    public void noticeDown(int flag) {
        // The checks run in order: network, login, stage permission (which applies only to flag 1)
        // and free space. Only when all of them pass is the flag acted on.
        if (!NetUtils.isNetworkConnected(iView.getContext())) {
            SystemUtils.showToast(iView.getContext(), "无网络链接!");
        } else if (!LoginCheckManager.isLogin) {
            SystemUtils.showToast(iView.getContext(), "请登录后下载");
            // mActivity comes from setBundle, so that method must have run before this branch is
            // reached.
            mActivity.startActivityForResult(new Intent(iView.getContext(), LoginActivity.class), 0);
        } else if (mIsCanLook == 0 && flag == 1) {
            SystemUtils.showToast(mActivity, "阶段权限不足");
        } else if (!checkSDPlace()) {
            SystemUtils.showToast(mActivity, "空间不足");
        } else {
            switch (flag) {
                case 1:
                    // Any network type other than the exact string "Wi-Fi" asks for confirmation
                    // first. The download then starts from the dialog callback.
                    if (!"Wi-Fi".equals(NetUtils.getCurrentNetworkType())) {
                        AlertDialogUtils.dialogShow1(iView.getContext(), "提示", "使用移动网络下载将消耗大\n量流量，是否继续？", "取消", "继续下载", new AlertDialogUtils.ICallBack() {
                            @Override
                            public boolean OnCallBackDispath(boolean hasCancelDown, Object o) {
                                startService(DownCourseBean.DOWN_ADD);
                                return false;
                            }
                        });
                    } else {
                        startService(DownCourseBean.DOWN_ADD);
                    }
                    break;
                // Flags 2 and 3 both open the downloads page, and flag 4 only shows a toast. Any
                // other value does nothing.
                case 2:
                    gotoMyDownPage();
                    break;
                case 3://跳到下载页
                    gotoMyDownPage();
                    break;
                case 4:
                    SystemUtils.showToast(iView.getContext(), "已下载");
                    break;
                default:

                    break;
            }
        }

    }


    public boolean checkSDPlace() {
        // The available size is divided by 1024 twice and must reach 300. For example, 314,572,800
        // passes, while 314,572,799 truncates to 299 and fails.
        long unSize = FileUtil.getAvailableInternalMemorySize();
        int requireSpace = 300;
        return (int) (unSize / 1024 / 1024) >= requireSpace;
    }


    /**
     * Messages for any other course id are ignored. An unset courseId also ignores everything.
     */
    public void receiveMsg(String courseId2, String courseState) {
        if (StringUtil.isNotEmpty(courseId) && courseId.equals(courseId2)) {
            reqLocalData();
            // Integer.parseInt throws on a non-numeric state. States outside 1–4 change neither
            // the cached entity nor the button.
            switch ((Integer.parseInt(courseState))) {
                case 1:
                    if (this.mDownCourseEntity != null)
                        this.mDownCourseEntity.setCourseState(1 + "");
                    iView.updateDownButState(1);
                    break;
                case 2:
                    if (mDownCourseEntity != null)
                        this.mDownCourseEntity.setCourseState(2 + "");
                    iView.updateDownButState(2);
                    break;
                case 3:
                    if (mDownCourseEntity != null)
                        this.mDownCourseEntity.setCourseState(3 + "");
                    iView.updateDownButState(3);
                    break;
                case 4:
                    if (mDownCourseEntity != null)
                        this.mDownCourseEntity.setCourseState(4 + "");
                    iView.updateDownButState(4);
                    break;
            }
        }
    }


    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String cid) {
        this.courseId = cid;
    }


    /**
     * Opens the downloads screen on the tab that MyDownPresent.TAB_2 selects.
     */
    public void gotoMyDownPage() {
        Intent intent = new Intent(iView.getContext(), MyDownActivity.class);
        intent.putExtra(MyDownPresent.TAB_STR, MyDownPresent.TAB_2);
        iView.getContext().startActivity(intent);
    }


    //启动加入下载的service
    public void startService(int action) {
        // The loading indicator is shown in both branches, and this method never hides it.
        iView.showLoadding(true);
        // A non-empty filePath marks a PDF course. It is added to the database and downloaded only
        // when this user has no record for the course yet. If a record exists, nothing beyond the
        // loading indicator happens. Other courses are handed to the download singleton as video,
        // with the given action.
        if (StringUtil.isNotEmpty(filePath)) {
            DownCourseEntity dce = genDownCourseEntity();
            DownCourseEntity en = CourseDownUtil.getDownCourse(dce.getCourseId(), dce.getUserId());
            if (en == null) {
                CourseDownUtil.addDownCourse(dce);
                DownloadPdfAsynTask downloadPdfAsynTask = new DownloadPdfAsynTask(mActivity);
                // The task receives its parameters in this order: source file URL, target folder,
                // course id and user id.
                String[] params = new String[]{filePath, FileUtil.DOWN_COURSE_PDF_PATH, courseId, CommUtils.getUserId()};
                downloadPdfAsynTask.execute(params);
            }
        } else {
            DownCourseBean bean = new DownCourseBean(action);
            bean.setCourseId(courseId);
            bean.setLiveId(vodId);
            bean.setUserId(CommUtils.getUserId());
            bean.setCourseIcon(coverUrl);
            bean.setCourseTitle(courseTitle);
            // Every video download is queued with state "2". receiveMsg later moves the button
            // through the states 1 to 4.
            bean.setCourseState("2");
            DownCourseSingletion.getInstance(iView.getContext()).onStartCommand(bean);
        }
    }


    /**
     * Builds the PDF record. The course id doubles as both download id and live id, with state "2"
     * and content type "2", so getDownCourse can find it by course and user.
     */
    public DownCourseEntity genDownCourseEntity() {
        DownCourseEntity dce = new DownCourseEntity();
        dce.setCourseId(courseId);
        dce.setUserId(CommUtils.getUserId());
        dce.setCourseIcon(coverUrl);
        dce.setCourseTitle(this.courseTitle);
        dce.setDownLoadId(courseId);
        dce.setLiveId(courseId);
        dce.setFilePath(filePath);
        dce.setCourseState("2");
        dce.setContentType("2");
        return dce;
    }

    /**
     * 课程收藏
     */
    public void reqCourseCollect() {
        Observable<CommResult> observable = mApiService.requestCollectAdd(courseId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                // The returned id is kept so reqCourseCollectRemove can delete this exact
                // collection entry.
                collectId = commResult.getReData();
                SystemUtils.showToast(iView.getContext(), "课件收藏成功");
                iView.updateCollectStatus(true);
            }
        });
    }

    public void reqCourseDetail(final boolean isLoadMore) {
        // Load more asks for the next page, kept once it arrives, and a refresh starts again at
        // page 1.
        if (!isLoadMore) {
            this.page = 1;
        }
        // A load-more after page 3 requests page 4. page changes only in onSuccess, so a failed
        // request leaves it at 3.
        final int reqPage = isLoadMore ? page + 1 : 1;
        Observable<CourseDetail> observable = mApiService.getCourseDetail(courseId, reqPage, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseDetail>(isFirstLoading) {
            @Override
            protected void onSuccess(CourseDetail courseDetail) {
                page = reqPage;
                // Only the literal "0" disables downloading. Any other value, including null,
                // enables it.
                if ("0".equals(courseDetail.getReData().getVideo().getIs_download())) {
                    isCanDown = false;
                } else {
                    isCanDown = true;
                }
                // Fields and the header view are bound only on the first successful load, so later
                // pages and reloads after comments do not reset them.
                if (isFirstLoading) {
                    bindDatas(courseDetail.getReData().getVideo());
                    iView.setUIView(courseDetail.getReData().getVideo());
                }
                // A total of 0 is treated as no limit, so the page is always delivered. Otherwise,
                // for example with a total of 2 and page 3, onNoMoreData is called and
                // isFirstLoading stays unchanged.
                if (courseDetail.getReData().getPager().getTotalPager() != 0 && page > courseDetail.getReData().getPager().getTotalPager()) {
                    iView.onNoMoreData();
                } else {
                    iView.onRefreshSuccess(courseDetail, isLoadMore);
                    isFirstLoading = false;
                }

            }
        });

    }


    // 请求相关课程的列表
    public void  reqRelatedCourseList(final boolean isLoadMore){
        // Follows the same paging rule as reqCourseDetail and stores the whole response in
        // relatedCourse for haveMoreData.
        if (!isLoadMore) {
            this.page = 1;
        }
        final int reqPage = isLoadMore ? page + 1 : 1;
        Observable<CourseRelatedBean> observable = mApiService.reqRelatedCourseListData(courseId, reqPage + "" , CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseRelatedBean>(isFirstLoading) {
            @Override
            protected void onSuccess(CourseRelatedBean relatedBean) {
                page = reqPage;
                relatedCourse = relatedBean;
                iView.setRelatedCourseData(relatedCourse, isLoadMore);
            }
        });

    }


    public boolean haveMoreData() {
        // True only after a related list with a pager has loaded and its current page is below the
        // total. For example, page 2 of 3 gives true and page 3 of 3 gives false.
        return relatedCourse != null && relatedCourse.getReData().getPager() != null && relatedCourse.getReData().getPager().getCurpage() < relatedCourse.getReData().getPager().getTotalPage();
    }
    /**
     * 点赞
     *
     * @param entity
     */
    public void reqCourseDianzan(final CourseDetail.ReDataBean.RowsBean entity) {
        // Subscribes directly with io and main-thread schedulers instead of going through execute.
        // On success it marks the row as liked and adds one to its count.
        Observable<CommResult> observable = mApiService.requestCommentLike(courseId, entity.getId(), CommUtils.getUserToken());
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                entity.setMsgUserZan(1);
                try {
                    // A non-numeric count is caught and left unchanged, but the like flag above is
                    // already set and the adapter is still refreshed.
                    entity.setFavourNum(String.valueOf(Integer.parseInt(entity.getFavourNum()) + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iView.onRefreshAdapter();
            }
        });
    }

    /**
     * Copies the fields that downloading, sharing, the player and the exam buttons depend on. It
     * only runs on the first successful detail load.
     */
    private void bindDatas(CourseInfoBean result) {
        this.shareUrl = result.getShare_url();
        this.liveUrl = result.getLive_url();
        this.coverUrl = result.getCover_img();
        this.filePath = result.getFile_path();
        this.courseTitle = result.getCourse_title();
        this.courseDesc = result.getDesc();
        this.courseType = result.getCourseType();
        this.collectId = String.valueOf(result.getIsCollect());
        //点播视频播放
        if (liveUrl != null && !liveUrl.equals("")) {
            // For example, "abc-123-x" gives vodId "123". A liveUrl without "-" leaves vodId
            // unchanged.
            String[] liveurls = liveUrl.split("-");
            if (liveurls.length > 1)
                this.vodId = liveurls[1];
        }
        mStageId = result.getStage();//当前课程是属于哪一个阶段
        mIsCanLook = result.getIs_can_look();//是否能看
        isNeedLogin = result.getIsNeedLogin();
        studyStatus = result.getStudyStatus();//学习状态
        examStatus = result.getExamStatus();
        examScore = result.getExamScore();//考试分数
        // Exam and study UI is updated only when the study status is present. isShowExam 1 chooses
        // the combined exam and study view.
        if (studyStatus != null) {
            int isShowExam = result.getIsShowExam();//1 显示 0 不显示
            if (isShowExam == 1) {
                iView.setExamStudyStatus(studyStatus, result);
            } else {
                iView.setStudyStatus(studyStatus);
            }
            isExistExam = result.getIsExistExam();
            iView.showExamBut(isExistExam, studyStatus, examStatus);

        }

    }

    //注册播放器的参数
    public void registVideoParams(VideoPlayView videoPalyView) {
        videoPalyView.setCourseId(courseId);
        videoPalyView.setCourseTitle(this.courseTitle);
        videoPalyView.setVodId(this.vodId);
        videoPalyView.setCourseType(courseType);
        videoPalyView.setIsCanLook(mIsCanLook);
        videoPalyView.setIsNeedLogin(isNeedLogin);
        videoPalyView.setPdfUrl(filePath);
        videoPalyView.setStage(mStageId);
        videoPalyView.showTitle(false);
    }

    public Bundle getShareBundle() {
        Bundle bundle = new Bundle();
        // A video course shares its liveUrl. Otherwise the PDF filePath is shared, which is null
        // until bindDatas has run.
        if (!TextUtils.isEmpty(liveUrl)) {
            bundle.putString("showUrl", liveUrl);
        } else {
            bundle.putString("showUrl", filePath);
        }
        bundle.putString("imgUrl", coverUrl);
        bundle.putString("desc", courseDesc);
        bundle.putString("title", courseTitle);
        bundle.putString("shareurl", shareUrl);
        bundle.putBoolean("add_ad", true);
        bundle.putString("share_type", "1");
        return bundle;
    }

    public void goExamiActivity() {
        Intent intent = new Intent(iView.getContext(), ExamActivity.class);
        intent.putExtra("cid", courseId);
        iView.getContext().startActivity(intent);
    }

    /**
     * Captures the comment being answered so that the next reqCourseComement is sent as a reply to
     * it.
     */
    public void setReviewId(CourseDetail.ReDataBean.RowsBean bean) {
        pmsgid = bean.getId();
        reviewContent = bean.getRealName() + ":" + bean.getSContent();
        reviewFlag = true;
    }


    public int getCourseType() {
        return courseType;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getStudyStatus() {
        return studyStatus;
    }

    public int getIsExistExam() {
        return isExistExam;
    }

    public void setStudyStatus(String studyStatus) {
        this.studyStatus = studyStatus;
    }

    public String getStageId() {
        return mStageId;
    }

    /**
     * Setting true makes the next successful detail load run bindDatas and setUIView again.
     */
    public void setIsFirstLoading(boolean load) {
        this.isFirstLoading = load;
    }

    public boolean isCanDown() {
        return isCanDown;
    }

    public void setCanDown(boolean canDown) {
        isCanDown = canDown;
    }

    public DownCourseEntity getDownCourseEntity() {
        return mDownCourseEntity;
    }

    public void setDownCourseEntity(DownCourseEntity entity) {
        this.mDownCourseEntity = entity;
    }

    //跳转详情
    public void gotoDetail(String courseId) {
        // The current screen is finished after the new detail screen starts, so the new screen
        // takes its place.
        Intent intent = new Intent(mActivity, CourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        mActivity.startActivity(intent);
        mActivity.finish();
    }
}
