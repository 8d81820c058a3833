/*
 * Shows one course: a video player, a description and teacher panel, a comment list and a
 * related-course list switched by three tabs, plus share, collect, download and exam buttons. The
 * injected presenter does all loading and holds the course, study, exam and download state. The
 * activity attaches itself as the presenter's view, hands it the launch intent's extras, and then
 * mostly draws what the presenter calls back with. Study, exam and download state are read back
 * from the presenter each time a button is redrawn. EventBus delivers study, network and download
 * events from afterCreate until onDestroy.
 */
package com.garroren.college.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.media.VODPlayer;
import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.R;
import com.garroren.college.bean.CourseDetail;
import com.garroren.college.bean.CourseInfoBean;
import com.garroren.college.bean.course.CourseRelatedBean;
import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.service.event.NetSwitchEvent;
import com.garroren.college.service.event.PdfEvent;
import com.garroren.college.service.event.StudyEvent;
import com.garroren.college.ui.adapter.CommentAdapter;
import com.garroren.college.ui.adapter.course.CourseGroupAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.CourseDetailView;
import com.garroren.college.ui.mvp.present.CourseDetailPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.ProgressDialog1;
import com.garroren.college.widget.VideoPlayView;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.widget.titlebar.TitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseDetailActivity extends BaseActivity implements CourseDetailView, CommentAdapter.OnLikeClickListener,
        VideoPlayView.OnVideoViewClickListener, CourseGroupAdapter.CourseGroupItemListener {
    /**
     * Injected in setInjectActivity. It must be attached in afterCreate before initDatas passes it
     * the bundle, because every data request below goes through it.
     */
    @Inject
    CourseDetailPresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.videoview)
    VideoPlayView mVideoPlayView;
    @BindView(R.id.course_detail_tv_title)
    TextView mCourseDetailTvTitle;
    @BindView(R.id.course_detail_tv_desc)
    TextView mCourseDetailTvDesc;
    @BindView(R.id.related_course_list)
    XRecyclerView mRelatedCourseList;
    @BindView(R.id.course_detail_tv_studycount)
    TextView mCourseDetailTvStudycount;
    @BindView(R.id.course_detail_tv_addtime)
    TextView mCourseDetailTvAddtime;
    @BindView(R.id.classify)
    TextView mClassify;
    @BindView(R.id.state)
    TextView mStage;
    @BindView(R.id.recycleview)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.line_conment_tab)
    AutoLinearLayout mLineConmentTab;
    @BindView(R.id.textview_teacher)
    TextView mTextviewTeacher;
    @BindView(R.id.textview_teacher_lv)
    TextView mTextviewTeacherLv;
    @BindView(R.id.textview_teacher_des)
    TextView mTextviewTeacherDes;
    @BindView(R.id.imageUserPic)
    ImageView mImageUserPic;
    /**
     * Comment rows: onRefreshSuccess replaces them on a reload and appends them on a load-more.
     * Like and reply taps come back through onClick(int, RowsBean).
     */
    private CommentAdapter mCommentAdapter;
    @BindView(R.id.course_tab_comment)
    TextView mCourseTabComment;
    @BindView(R.id.edit_comment)
    EditText mEditComment;
    @BindView(R.id.course_detail_scroll_view)
    ScrollView mCourseDetailScrollView;
    @BindView(R.id.course_ll_tab_comment)
    AutoRelativeLayout mCourseLlTabComment;
    @BindView(R.id.course_ll_tab_desc)
    AutoRelativeLayout mCourseLlTabDesc;
    @BindView(R.id.edit_ll)
    AutoRelativeLayout mEditLl;
    /**
     * Shown and hidden only through showLoadding. Back can cancel it, but a touch outside cannot.
     */
    private ProgressDialog1 mProgressDialog;
    @BindView(R.id.course_detail_down)
    ImageView mCourseDetailDown;
    /**
     * Loaded in afterCreate with a linear interpolator; handleDown cancels it before each redraw
     * of the download button.
     */
    private Animation animation; //下载缓存动画
    @BindView(R.id.linearLayout)
    AutoLinearLayout mlinearLayout;
    @BindView(R.id.tab_item3)
    AutoRelativeLayout mTabItem3;
    /**
     * Related-course rows; a tap on one comes back through itemClick.
     */
    private CourseGroupAdapter mRelatedAdapter;
    @BindView(R.id.award_tv)
    TextView mAwardTv;
    @BindView(R.id.award_exam)
    TextView mExamTv;
    @BindView(R.id.passing_score_tv)
    TextView mPassingScoreTv;
    @BindView(R.id.rl_award_passing_task)
    AutoRelativeLayout mRlAwardPassingTask;
    @BindView(R.id.study_tv)
    TextView mStudyTv;
    @BindView(R.id.test_questions_tv)
    TextView mTestQuestionsTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initTitleBar() {
        // The right side of the title bar holds a share icon and a collect icon, each with its own
        // listener below.
        mTitleBar.setTitleContent("课程详情");
        mTitleBar.setRightVisibly(View.VISIBLE);
        mTitleBar.setOnRightIconCickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                //弹出分享框
                ShareDialog dialog = new ShareDialog();
                // The presenter builds the share dialog's arguments for the current course.
                dialog.setArguments(mPresent.getShareBundle());
                dialog.show(getSupportFragmentManager(), "ShareDialog");
            }
        });
        mTitleBar.setOnRightCollectCickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                //收藏
                if (LoginCheckManager.getInstance().checkLogin(CourseDetailActivity.this)) {
                    if (mTitleBar.getTitleRightIvCollect().isSelected()) {
                        mPresent.reqCourseCollectRemove();
                    } else {
                        mPresent.reqCourseCollect();
                    }
                }
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "课件详情页";
    }

    @Override
    protected void afterCreate() {
        // Order matters here: attach the view, register on the bus, wire the two lists and
        // listeners, then run initUri before initDatas.
        mPresent.attachView(this);
        // Registration makes onEvent, netEvent and handlerDowning receive posts; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        final Intent intent = getIntent();
        mCommentAdapter = new CommentAdapter(this);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnLikeClick(this);
        // The description tab starts selected, matching the state the description-tab branch of
        // onClick produces.
        mCourseLlTabDesc.setSelected(true);
        mRelatedAdapter = new CourseGroupAdapter(this);
        mRelatedAdapter.setListener(this);
        mRelatedCourseList.setAdapter(mRelatedAdapter);
        mRelatedCourseList.setLayoutManager(new LinearLayoutManager(this));
        initListener();
        mProgressDialog = new ProgressDialog1(this, R.style.loading_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
        animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // A linear interpolator keeps the rotation at a constant speed instead of easing in and
        // out.
        animation.setInterpolator(new LinearInterpolator());
        // initUri can write courseId into this same intent, so it must run before initDatas reads
        // the extras.
        initUri(intent);
        initDatas(intent);
    }

    /**
     * Turns a deep link into an ordinary launch extra. When the data URI's scheme contains
     * "college" and its host is "coursedetail", the courseId query parameter is copied into the
     * intent as extra "courseId". For example, a query courseId=42 gives the extra "42". Other
     * hosts, and intents without data, are left as they are.
     */
    public void initUri(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme.contains("college")) {
                Bundle bundle = new Bundle();
                switch (uri.getHost()) {
                    case "coursedetail": {
                        String courseid = uri.getQueryParameter("courseId");
                        intent.putExtra("courseId", courseid);
                        break;
                    }
                }
            }
        }
    }

    private void initListener() {
        // For comments, reqCourseDetail(false) reloads from the start and reqCourseDetail(true)
        // fetches the next page. These match the isLoadMore branches of onRefreshSuccess.
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the "no more" footer that onNoMoreData may have set, so loading more
                // works again after a refresh.
                mXRecyclerView.setNoMore(false);
                mPresent.reqCourseDetail(false);
            }

            @Override
            public void onLoadMore() {
                mPresent.reqCourseDetail(true);
            }
        });
        mVideoPlayView.setListener(this);
        mEditComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP sends, so one Enter press sends one comment instead of two (down
                // and up). Returning false still lets the EditText handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    sendCommit();
                }
                return false;
            }
        });
        mRelatedCourseList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRelatedCourseList.setNoMore(false);
                mPresent.reqRelatedCourseList(false);
            }

            @Override
            public void onLoadMore() {
                // The presenter decides whether another page exists. If not, the footer shows "no
                // more" and no request is made.
                if (!mPresent.haveMoreData()) {
                    mRelatedCourseList.setNoMore(true);
                } else {
                    mPresent.reqRelatedCourseList(true);
                }
            }
        });
    }

    private void initDatas(Intent intent) {
        // Both stay hidden until data arrives: setUIView shows the main layout, and the comment
        // tab or a reply tap shows the input bar.
        mlinearLayout.setVisibility(View.GONE);
        mEditLl.setVisibility(View.GONE);
        Bundle bundle = intent.getExtras();
        // Passes every extra, including a courseId added by initUri, to the presenter, which
        // starts loading from it.
        mPresent.setBundle(bundle, this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Guarded because the presenter may report completion when the list view is no longer
        // bound.
        if (mXRecyclerView != null) {
            mXRecyclerView.refreshComplete();
            mXRecyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onNoMoreData() {
        mXRecyclerView.noMoreLoading();
    }

    /**
     * A PDF study update is ignored once the local status is "2", so a finished course never goes
     * back. Otherwise it updates the label and local status, rebroadcasts as a StudyEvent, asks
     * the presenter to send the status, and redraws the exam button. updateStudyStatus and
     * onSeekBarPosition run the same steps.
     */
    @Subscribe
    public void onEvent(PdfEvent event) {
        if (!mPresent.getStudyStatus().equals("2")) {
            mStudyTv.setText(event.getStudy());
            //更新本地学习状态
            mPresent.setStudyStatus(event.getStudyStatus());
            EventBus.getDefault().post(new StudyEvent(event.getStudy(), event.getStudyStatus()));
            mPresent.reqStudyStatus();
            showExamBut(mPresent.getIsExistExam(), mPresent.getStudyStatus(), mPresent.getExamStatus());
        }
    }

    /**
     * When the network drops, it builds a COURSE_DETAIL download bean for the current course with
     * state "4", the cancel code in handleDown's legend. It passes the bean straight to
     * handlerDowning, so the presenter gets the cancel and the loading dialog closes.
     */
    @Subscribe
    public void netEvent(NetSwitchEvent event) {
        if (!event.isNetConnect()) {
            LogUtils.printHttp("网络关闭....");
            DownCourseBean bean = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
            bean.setCourseId(mPresent.getCourseId());
            bean.setCourseState("4");
            this.handlerDowning(bean);
        }
    }

    @Override
    public void onComitSuccess() {
        // Clears the input only after the presenter reports success, so a failed post keeps the
        // text.
        mEditComment.setText("");
        SystemUtils.showToast(this, "留言成功");
    }

    /**
     * State codes: 1 done, 2 downloading, 3 failed or paused, 4 cancelled; 3 and 4 share the error
     * icon. Any other value keeps the old background. clearAnimation runs first so an earlier
     * animation does not carry over to the new icon.
     */
    @Override
    public void updateDownButState(int state) {
        if (mCourseDetailDown == null) return;
        mCourseDetailDown.clearAnimation();
        switch (state) {
            case 1://下载成功
                mCourseDetailDown.setBackgroundResource(R.drawable.down_complete);
                break;
            case 2:          //下载中
                mCourseDetailDown.setBackgroundResource(R.drawable.downing_anni);
                // This must follow setBackgroundResource, because addAnimation casts the current
                // background to AnimationDrawable. downing_anni therefore has to be an animation
                // drawable.
                addAnimation(mCourseDetailDown);
                break;
            case 3:         //下载失败或暂停
                mCourseDetailDown.setBackgroundResource(R.drawable.down_err);
                break;
            case 4: //下载取消
                mCourseDetailDown.setBackgroundResource(R.drawable.down_err);
                break;
        }

    }

    /**
     * 下载动画
     *
     * @param iv
     */
    public void addAnimation(ImageView iv) {
        //获取下载图片的背景，Animatable是动画接口
        AnimationDrawable anni = (AnimationDrawable) iv.getBackground();
        //动画开启方法
        anni.start();
    }

    /**
     * The button is hidden unless isExistExam is 1. If studyStatus is "0" or "1", it shows a grey,
     * unclickable exam entry. If it is "2", the button becomes active, and a non-empty examState
     * other than "0" overrides it: "1" shows waiting for review, "2" shows the score, and both are
     * unclickable; "3" offers a clickable retake. For example, studyStatus "2", examState "3" and
     * score 45 give "前往补考:45". Any other studyStatus leaves the earlier text and style.
     */
    @Override
    public void showExamBut(int isExistExam, String studyStatus, String examState) {
        if (1 == isExistExam) {
            mExamTv.setVisibility(View.VISIBLE);
            if ("2".equals(studyStatus)) {
                mExamTv.setText("课件试题");
                mExamTv.setTextColor(NormalUtil.getColor(this, R.color.white));
                mExamTv.setBackgroundResource(R.drawable.task_daily_text_bg);
                mExamTv.setClickable(true);
                if (StringUtil.isNotEmpty(examState) && !"0".equals(examState)) {
                    if ("1".equals(examState)) {
                        mExamTv.setText("等待审核");
                        mExamTv.setTextColor(NormalUtil.getColor(this, R.color.c_40a89f));
                        mExamTv.setBackgroundResource(R.drawable.button_shape);
                        mExamTv.setClickable(false);
                    } else if ("2".equals(examState)) {
                        mExamTv.setText("考试分数:" + mPresent.getExamScore());
                        mExamTv.setTextColor(NormalUtil.getColor(this, R.color.white));
                        mExamTv.setBackgroundResource(R.drawable.button_shape);
                        mExamTv.setClickable(false);
                    } else if ("3".equals(examState)) {
                        mExamTv.setText("前往补考:" + mPresent.getExamScore());
                        mExamTv.setTextColor(NormalUtil.getColor(this, R.color.white));
                        mExamTv.setBackgroundResource(R.drawable.task_daily_text_bg);
                        mExamTv.setClickable(true);
                    }
                }

            } else if ("0".equals(studyStatus)) {
                mExamTv.setText("课件试题");
                mExamTv.setTextColor(NormalUtil.getColor(this, R.color.c_666666));
                mExamTv.setBackgroundResource(R.drawable.button_shape);
                mExamTv.setClickable(false);
            } else if ("1".equals(studyStatus)) {
                mExamTv.setText("课件试题");
                mExamTv.setTextColor(NormalUtil.getColor(this, R.color.c_666666));
                mExamTv.setBackgroundResource(R.drawable.button_shape);
                mExamTv.setClickable(false);
            }

        } else {
            mExamTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRelatedCourseData(CourseRelatedBean data, boolean isRefresh) {
        // When isRefresh is true the rows are appended; when false they replace the list. Both
        // list indicators are then stopped.
        if (isRefresh) {
            mRelatedAdapter.addData(data.getReData().getRows());
        } else {
            mRelatedAdapter.setData(data.getReData().getRows());
        }
        mRelatedCourseList.refreshComplete();
        mRelatedCourseList.loadMoreComplete();
    }

    @Override
    public void updateCollectStatus(boolean isCollect) {
        // Keeps the collect icon in step with the server, which decides add or remove on the next
        // tap.
        mTitleBar.getTitleRightIvCollect().setSelected(isCollect);
    }

    @Override
    public void showLoadding(boolean show) {
        // The null check covers calls made before afterCreate creates the dialog.
        if (mProgressDialog != null) {
            if (show) {
                mProgressDialog.show();
            } else {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onRefreshSuccess(CourseDetail result, boolean isLoadMore) {
        // The player's parameters are registered again on every successful comment load, before
        // the rows are applied.
        mPresent.registVideoParams(mVideoPlayView);
        if (isLoadMore) {
            mCommentAdapter.addData(result.getReData().getRows());
            mXRecyclerView.loadMoreComplete();
        } else {
            mCommentAdapter.setData(result.getReData().getRows());
            mXRecyclerView.refreshComplete();
        }
    }

    @Override
    public void setStudyStatus(String studyStatus) {
        // Maps "0", "1" and "2" to not started, studying and finished. Any other value leaves the
        // label unchanged.
        switch (studyStatus) {
            case "0":
                mStudyTv.setText("未学习");
                break;
            case "1":
                mStudyTv.setText("学习中");
                break;
            case "2":
                mStudyTv.setText("已学完");
                break;
        }
    }

    @Override
    public void setExamStudyStatus(String studyStatus, CourseInfoBean result) {
        // Shows the award, passing-score and test-question rows. setUIView also writes mAwardTv in
        // a different format, so whichever of the two runs last sets the text.
        mRlAwardPassingTask.setVisibility(View.VISIBLE);
        mPassingScoreTv.setVisibility(View.VISIBLE);
        mTestQuestionsTv.setVisibility(View.VISIBLE);
        mAwardTv.setText(String.format("奖励 :%s学分", result.getCredits()));//奖励

        // The string status is turned into 0, 1 or 2 and then into a label. Unknown strings stay
        // at -1, and the label is left unchanged.
        int studyId = -1;
        switch (studyStatus) {
            case "0":
                studyId = 0;
                break;
            case "1":
                studyId = 1;
                break;
            case "2":
                studyId = 2;
                break;
        }
        switch (studyId) {
            case 0:
                mStudyTv.setText("未学习");
                break;
            case 1:
                mStudyTv.setText("学习中");
                break;
            case 2:
                mStudyTv.setText("已学完");
                break;
        }
    }


    @Override
    public void setUIView(CourseInfoBean result) {
        // Reveals the main layout that initDatas hid, then fills it from the course info.
        mlinearLayout.setVisibility(View.VISIBLE);
        mVideoPlayView.setCoverImageView(result.getCover_img());
        mCourseDetailTvTitle.setText(result.getCourse_title());
        mAwardTv.setText(String.format("奖励 : %s%s", result.getCredits(), "积分"));//奖励
        mCourseDetailTvStudycount.setText(result.getStudyCount());
        mCourseDetailTvAddtime.setText(CommUtils.getFormatTimesp(result.getAdd_time()));

        mCourseDetailTvDesc.setText(result.getDesc());
        // Teacher fields are written only when non-empty, so layout defaults stay when the server
        // sends nothing.
        setTextIfNotEmpty(mTextviewTeacher, result.getCouseTeacherName());
        setTextIfNotEmpty(mTextviewTeacherLv, result.getCouseTeacherRank());
        if (!TextUtils.isEmpty(result.getCouseTeacherDesc())) {
            mTextviewTeacherDes.setVisibility(View.VISIBLE);
            // The two tab characters indent the teacher description.
            mTextviewTeacherDes.setText(String.format("\t\t%s", result.getCouseTeacherDesc()));
        }
        if (!TextUtils.isEmpty(result.getCouseTeacherPic())) {
            ImageUtils.displayImage(result.getCouseTeacherPic(), mImageUserPic, true);
        }
        // 0 means not collected; any other value shows the icon as selected.
        if (result.getIsCollect() == 0) {//收藏
            mTitleBar.getTitleRightIvCollect().setSelected(false);
        } else {
            mTitleBar.getTitleRightIvCollect().setSelected(true);
        }
        mStage.setText(result.getStage_name());
        mClassify.setText(result.getType_id_name());
        // Draws the first download icon with click=false, so nothing starts downloading.
        handleDown(false);
    }

    /**
     * Leaves the view's existing text in place for null or empty values.
     */
    private void setTextIfNotEmpty(TextView tv, String text) {
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    @Override
    public void onRefreshAdapter() {
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        // The player resumes before super.onResume runs.
        mVideoPlayView.resume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login, the presenter is reset to its first-loading state and the
        // detail is reloaded from the start.
        if (resultCode == LoginActivity.LOGIN_RESULT_SUCCESS) {
            mPresent.setIsFirstLoading(true);
            mPresent.reqCourseDetail(false);
        }
    }

    @OnClick({2131230942, 2131230943, 2131230977, 2131231480, 2131230835, 2131230925, 2131231453})
    public void onClick(View v) {
        // Each tab branch selects its own tab and deselects the other two, and shows exactly one
        // of the description scroll view, the comment list or the related list.
        switch (v.getId()) {
            case R.id.course_detail_down:
                handleDown(true);
                break;
            case R.id.course_ll_tab_desc:
                mCourseLlTabComment.setSelected(false);
                mCourseLlTabDesc.setSelected(true);
                mTabItem3.setSelected(false);
                mXRecyclerView.setVisibility(View.GONE);
                mRelatedCourseList.setVisibility(View.GONE);
                mCourseDetailScrollView.setVisibility(View.VISIBLE);
                // The description tab uses INVISIBLE for the input bar, so it keeps its space; the
                // related tab uses GONE.
                mEditLl.setVisibility(View.INVISIBLE);
                break;
            case R.id.course_ll_tab_comment:
                mCourseLlTabDesc.setSelected(false);
                mCourseLlTabComment.setSelected(true);
                mTabItem3.setSelected(false);
                mXRecyclerView.setVisibility(View.VISIBLE);
                mRelatedCourseList.setVisibility(View.GONE);
                mCourseDetailScrollView.setVisibility(View.GONE);
                mEditLl.setVisibility(View.VISIBLE);
                mEditComment.setFocusable(true);
                mXRecyclerView.setNoMore(false);
                // Starts the pull-to-refresh, so comments reload through the listener set in
                // initListener.
                mXRecyclerView.setRefreshing(true);
                Map<String, String> map = new HashMap<>();
                map.put("课件留言", "评论点击");
                // Reports a comment-tab click as an analytics event.
                UMenEventutil.onEvEntClick(this, "course_commit_click", map);
                break;
            case R.id.tab_item3:
                mCourseLlTabDesc.setSelected(false);
                mCourseLlTabComment.setSelected(false);
                mTabItem3.setSelected(true);
                mXRecyclerView.setVisibility(View.GONE);
                mRelatedCourseList.setVisibility(View.VISIBLE);
                mCourseDetailScrollView.setVisibility(View.GONE);
                mEditLl.setVisibility(View.GONE);
                mEditComment.setFocusable(true);
                mRelatedCourseList.setNoMore(false);
                // Starts the pull-to-refresh so the related list reloads through its listener in
                // initListener.
                mRelatedCourseList.setRefreshing(true);
                break;
            case R.id.edit_botton:
                sendCommit();
                break;
            case R.id.award_exam://课件试题
                // The player is released and this screen finishes, so the exam screen replaces it.
                mPresent.goExamiActivity();
                mVideoPlayView.release();
                finish();
                break;

        }
    }

    /**
     * With click=false it only draws the icon; with click=true it acts. With no download record, a
     * course that cannot be downloaded shows a toast or the no_down icon, and one that can calls
     * noticeDown(1) or shows the download icon. With a record, states 1, 2 and 5, and 3 and 4 call
     * noticeDown(4), (2) and (3) on a click, or show the done, animated and error icons. The
     * record's state must be a numeric string for parseInt.
     */
    public void handleDown(boolean click) {
        animation.cancel();
        mCourseDetailDown.setVisibility(View.VISIBLE);
        if (mPresent.getDownCourseEntity() == null) { //未下载
            if (click) {//点击按钮 才进来
                if (!mPresent.isCanDown()) {
                    SystemUtils.showToast(this, "此课件不可下载");
                }else if(mPresent.isCanDown()){
                    mPresent.noticeDown(1);
                }
            } else {//初始化
                if (!mPresent.isCanDown()) {
                    mCourseDetailDown.setBackgroundResource(R.drawable.no_down);
                } else if(mPresent.isCanDown()){
                    mCourseDetailDown.setBackgroundResource(R.drawable.download);
                }
            }
        } else {//已下载
            //entity.getCourseState()  1 完成，2下载中，3失败，4取消
            switch (Integer.parseInt(mPresent.getDownCourseEntity().getCourseState())) {
                // Example: a finished download (state "1") tapped again calls noticeDown(4); on
                // first draw it only shows the done icon.
                case 1:
                    if (click) {//点击按钮 才进来
                        mPresent.noticeDown(4);
                    } else {
                        mCourseDetailDown.setBackgroundResource(R.drawable.down_complete);
                    }
                    break;
                case 2:
                    if (click) {//点击按钮 才进来
                        mPresent.noticeDown(2);
                    } else {
                        mCourseDetailDown.setBackgroundResource(R.drawable.downing_anni);
                        addAnimation(mCourseDetailDown);
                    }
                    break;
                case 3:
                    if (click) {//点击按钮 才进来
                        mPresent.noticeDown(3);
                    } else {
                        mCourseDetailDown.setBackgroundResource(R.drawable.down_err);
                    }
                    break;
                case 4:
                    if (click) {//点击按钮 才进来
                        mPresent.noticeDown(3);
                    } else {
                        mCourseDetailDown.setBackgroundResource(R.drawable.down_err);
                    }
                    break;
                // State 5 has no entry in the legend above, but it is treated the same as 2
                // (downloading).
                case 5:
                    if (click) {//点击按钮 才进来
                        mPresent.noticeDown(2);
                    } else {
                        mCourseDetailDown.setBackgroundResource(R.drawable.downing_anni);
                        addAnimation(mCourseDetailDown);
                    }
                    break;
            }

        }
    }

    /**
     * The text is trimmed first, so "  great  " counts as five characters and is rejected by the
     * 10-character minimum. Empty text, short text and a failed login each show their own toast.
     * Only a long enough message from a logged-in user hides the keyboard and is sent to the
     * presenter.
     */
    private void sendCommit() {
        String message = mEditComment.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            SystemUtils.showToast(this, "留言不能为空哦");
        } else if (message.length() < 10) {
            SystemUtils.showToast(this, "再多说点吧");
        } else if (LoginCheckManager.getInstance().checkLogin(this)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the request, so it is already closed when the success
            // toast appears.
            imm.hideSoftInputFromWindow(mEditComment.getWindowToken(), 0);
            mPresent.reqCourseComement(message);
        } else {
            SystemUtils.showToast(this, "登录后才可以留言");
        }
    }

    @Override
    public void onClick(int viewId, CourseDetail.ReDataBean.RowsBean bean) {
        // A like tap sends a like for that row. A reply tap shows the input bar, puts the author's
        // name in the hint, focuses the box and stores the row in the presenter for the next
        // comment request.
        switch (viewId) {
            case R.id.course_comment_ll_favour:
                mPresent.reqCourseDianzan(bean);
                break;
            case R.id.course_comment_ll_comment:
                mEditLl.setVisibility(View.VISIBLE);
                mEditComment.setHint("回复: " + bean.getRealName());
                mEditComment.requestFocus();
                // The keyboard is shown through SystemUtils.startTimer with a delay of 20, after
                // requestFocus has run, not in the same step.
                SystemUtils.startTimer(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mEditComment, 0);
                    }
                }, 20);
                mPresent.setReviewId(bean);
                break;
        }
    }

    /**
     * Receives bus posts and is also called directly by netEvent. Only COURSE_DETAIL actions are
     * handled: the course id and state go to the presenter, the loading dialog closes, and a toast
     * appears if the bean asks for one.
     */
    @Subscribe
    public void handlerDowning(DownCourseBean bean) {
        switch (bean.getAction()) {
            case DownCourseBean.COURSE_DETAIL:
                mPresent.receiveMsg(bean.getCourseId(), bean.getCourseState());
                showLoadding(false);
                if (bean.isShowToast()) {
                    SystemUtils.showToast(this, "已开始下载");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the bus registration from afterCreate is removed.
        mVideoPlayView.release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back only leaves full screen and keeps the activity. Otherwise the player
        // is released before the normal back handling.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mVideoPlayView.dismissFullScreen();
        } else {
            mVideoPlayView.release();
            super.onBackPressed();
        }
    }

    /**
     * Marks the course finished once position reaches max minus 300000, in the player's units. For
     * example, max 1800000 and position 1500000 gives 1500000 >= 1500000, so it is marked
     * finished. A max below 300000 makes the threshold negative, so any position qualifies. The
     * check skips an empty status and "2", so this runs once, with the same steps as onEvent.
     */
    @Override
    public void onSeekBarPosition(int position, int max, VODPlayer mVODPlayer) {
        if (!StringUtil.isEmpty(mPresent.getStudyStatus()) && !mPresent.getStudyStatus().equals("2")) {//学习完成不用在保存了
            //300000 = 5分钟
            if (position >= (max - 300000)) {
                mPresent.setStudyStatus("2");
                mStudyTv.setText("已学完");
                EventBus.getDefault().post(new StudyEvent("已学完", "2"));
                mPresent.reqStudyStatus();
                showExamBut(mPresent.getIsExistExam(), mPresent.getStudyStatus(), mPresent.getExamStatus());
            }
        }
    }

    @Override
    public void updateStudyStatus(String studyStatus, String text) {
        // Acts only when the status differs from the presenter's, so repeating a status does not
        // rebroadcast or send another request.
        if (!studyStatus.equals(mPresent.getStudyStatus())) {
            mStudyTv.setText(text);
            //更新本地学习状态
            mPresent.setStudyStatus(studyStatus);
            EventBus.getDefault().post(new StudyEvent(text, studyStatus));
            mPresent.reqStudyStatus();
            showExamBut(mPresent.getIsExistExam(), mPresent.getStudyStatus(), mPresent.getExamStatus());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The window's full-screen flag follows the requested orientation: set for landscape,
        // cleared otherwise.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onFullScreenClick(int visibily) {
        // Takes the player's visibility value and applies it to the title bar, main layout and
        // input bar together.
        mTitleBar.setVisibility(visibily);
        mlinearLayout.setVisibility(visibily);
        mEditLl.setVisibility(visibily);
    }

    @Override
    public void itemClick(String cId, String cName) {
        // Only the course id is passed on; the presenter opens that course's detail.
        mPresent.gotoDetail(cId);
    }
}
