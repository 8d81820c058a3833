/*
 * Shows a course's cover and, on tap, either downloads its PDF or resolves and plays its recorded
 * video inside an embedded SDK video view. It also provides play/pause, a seek bar, timed hiding
 * of the controls and a switch between portrait and full-screen landscape. Playback begins in
 * startPlay, which checks login and viewing rights; initPlay then asks VodSite for the recording
 * path, and onVodObject builds the VODPlayer lazily and plays it. Every player callback only posts
 * a message to myHandler, so all view updates happen on the main looper; the handler also drives
 * VIEDOPAUSEPALY, the shared play state that the click handlers switch on. The host activity
 * supplies course data through setters and receives full-screen, position and study-status events
 * through OnVideoViewClickListener.
 */
package com.garroren.college.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSVideoView;
import com.gensee.vod.VodSite;
import com.rey.material.widget.ProgressView;
import com.garroren.college.R;
import com.garroren.college.http.filedownload.DownloadFileAsynTask;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * VideoPlayView 播放和全屏切换
 **/

public class VideoPlayView extends LinearLayout implements GSOLPlayer.OnOLPlayListener, SeekBar.OnSeekBarChangeListener {
    public static final String COURSE_STAGE_PUBLIC_CLASS = "2";
    private String courseTitle;
    private String courseId;
    private String vodId;
    private String mstage;
    private String pdfUrl;
    private int courseType;
    private int mIsCanLook;
    private String isNeedLogin;

    @BindView(R.id.course_detail_back_but)
    ImageView mCourseDetailBackBut;
    @BindView(R.id.course_detail_title)
    TextView mCourseDetailTitle;
    @BindView(R.id.course_detail_operation_title)
    LinearLayout mCourseDetailOperationTitle;
    @BindView(R.id.gsvideoview)
    GSVideoView mGsvideoview;
    @BindView(R.id.pauseresumeplay)
    ImageView mPauseresumeplay;
    @BindView(R.id.full_screen_iv)
    ImageView mFullScreenIv;
    @BindView(R.id.course_detail_play_icon)
    ImageView mCourseDetailPlayIcon;
    @BindView(R.id.palynowtime)
    TextView mPalynowtime;
    @BindView(R.id.seekbarpalyviedo)
    SeekBar mSeekbarpalyviedo;
    @BindView(R.id.palyalltime)
    TextView mPalyalltime;
    @BindView(R.id.progress_loading)
    ProgressView mProgressLoading;
    @BindView(R.id.seekbarpalyviedo_ll)
    AutoLinearLayout mSeekbarpalyviedoLl;
    @BindView(R.id.course_detail_iv_cover)
    ImageView mCourseDetailIvCover;
    private VODPlayer mVODPlayer;
    private Activity mActivity;
    private OnVideoViewClickListener mListener;
    /**
     * Play state read by the click handlers: 1 means not started or stopped (the next tap calls
     * play), 2 means paused (the next tap resumes), 3 means playing. It mostly moves to 2 and 3
     * when the player's callbacks reach myHandler, not when a button is pressed.
     */
    private int VIEDOPAUSEPALY =  1;
    /**
     * Total length reported by onInit, treated as milliseconds; it is also the seek bar's maximum,
     * so seek bar progress and player positions share one unit.
     */
    private int mAllTimeLength;
    @BindView(R.id.palylist)
    AutoLinearLayout mPalylist;

    /**
     * Bound to the main looper, so messages posted from the player callbacks and from the
     * hide-controls timer update views on the UI thread.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG.MSG_ON_INIT:
                    mAllTimeLength = (int) msg.obj;
                    mSeekbarpalyviedo.setMax(mAllTimeLength);
                    mPalyalltime.setText(SystemUtils.getTime(mAllTimeLength / 1000));
                    if(LoginCheckManager.isLogin){
                        // A recording shorter than 5*60*1000 = 300000 ms counts as finished as
                        // soon as it loads: 240000 ms reports "2", while 600000 ms reports "1".
                        // When logged out, nothing is reported and the method returns before
                        // super.handleMessage.
                        if(mAllTimeLength<5*60*1000){
                            mListener.updateStudyStatus("2","已学完");
                        }else{
                            mListener.updateStudyStatus("1","学习中");
                        }
                    }else{
                        return;
                    }
                    break;
                case MSG.MSG_ON_STOP:
                    // A stop releases the player, empties the seek bar and returns to state 1 with
                    // the play icon, so the next tap starts over with play.
                    release();
                    mSeekbarpalyviedo.setMax(0);
                    VIEDOPAUSEPALY=1;
                    mPauseresumeplay.setSelected(false);
                    mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                    break;
                case MSG.MSG_ON_POSITION:
                    int position = (int) msg.obj;
                    mSeekbarpalyviedo.setProgress(position);
                    // Positions are shown in whole seconds: 125400 becomes 125.
                    int nowtimes = position / 1000;
                    mPalynowtime.setText(SystemUtils.getTime(nowtimes));
                    if (mListener != null) {
                        mListener.onSeekBarPosition(position, mAllTimeLength, mVODPlayer);
                    }
                    break;
                case MSG.MSG_ON_PAUSE:
                    VIEDOPAUSEPALY =2;
                    mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                    break;
                case MSG.MSG_ON_RESUME:
                    VIEDOPAUSEPALY=3;
                    // Playback resumed, so the screen is kept awake until release clears the flag.
                    mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    break;
                case MSG.MSG_HIDE_CONTROLS:
                    mPalylist.setVisibility(INVISIBLE);
                    break;
                case MSG.MSG_STARTPLAYING:
                    // The first video frame ends the loading spinner and shows the controls, then
                    // the 5000 delay hands a hide request back through myHandler.
                    mPalylist.setVisibility(VISIBLE);
                    mProgressLoading.stop();
                    mProgressLoading.setVisibility(GONE);
                    VIEDOPAUSEPALY=3;
                    mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    SystemUtils.startTimer(new Runnable() {
                        @Override
                        public void run() {
                            myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_HIDE_CONTROLS, 0));
                        }
                    }, 5000);
                    break;
                case MSG.MSG_ON_ERROR:
                    // A failed play (code 1: no recording, no network) ends the loading and goes
                    // back to the cover, so the next tap plays again.
                    if ((int) msg.obj == 1) {
                        mProgressLoading.stop();
                        mProgressLoading.setVisibility(GONE);
                        VIEDOPAUSEPALY = 1;
                        resume();
                        SystemUtils.showToast(mActivity, "播放失败");
                    }
                    break;
                case MSG.MSG_ON_SEEK:
                    int anyPosition = (int) msg.obj;
                    mSeekbarpalyviedo.setProgress(anyPosition);
                    mPalyalltime.setText(SystemUtils.getTime(anyPosition/1000));
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor there is no Activity to cast to, so nothing is inflated or bound
        // and every bound view stays null.
        if (isInEditMode()){
            return;
        }
        // The view must be created with an Activity context; it needs the window for the
        // keep-screen-on flag and for orientation and activity-result calls.
        mActivity = (Activity) context;
        LayoutInflater.from(context).inflate(R.layout.view_video, this);
        ButterKnife.bind(this);

        // Progress changes update the time label, and releasing the thumb seeks.
        mSeekbarpalyviedo.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Portrait height scales ScreenUtils.mHeight by 360/1136 with integer division: 1920 gives
        // 691200/1136 = 608. In landscape the view takes ScreenUtils.mWidth as its height. The
        // choice follows the requested orientation, which the full-screen button changes, not the
        // current configuration.
        if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.height = (ScreenUtils.mHeight * 360) / 1136;
            this.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.height = ScreenUtils.mWidth;
            this.setLayoutParams(params);
        }

    }

    /**
     * One handler for the five bound views. Taps on the video surface and the pause button do
     * nothing until onVodObject has created mVODPlayer, so the first play can only start from the
     * cover tap and startPlay.
     */
    @OnClick({R.id.course_detail_back_but,R.id.course_detail_iv_cover,R.id.full_screen_iv,R.id.gsvideoview,R.id.pauseresumeplay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_detail_iv_cover:
                startPlay();
                break;
            case R.id.full_screen_iv:
                // Toggles on the requested orientation: from landscape it goes back to portrait
                // and hides the title bar; otherwise it goes landscape, tells the listener GONE
                // and shows the title bar.
                if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    dismissFullScreen();
                    showTitle(false);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mListener.onFullScreenClick(View.GONE);
                    showTitle(true);
                }
                break;
            case R.id.course_detail_back_but:
                // Back always leaves full screen, even in portrait, where it just requests
                // portrait again and reports VISIBLE.
                dismissFullScreen();
                showTitle(false);
                break;
            case R.id.gsvideoview:
                if (null != mVODPlayer) {
                    // State 1 starts the recording by vodId and state 2 resumes; in state 3 a tap
                    // toggles the control bar and title, and hiding them also cancels the pending
                    // hide timer.
                    switch (VIEDOPAUSEPALY){
                        case 1:
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setVisibility(INVISIBLE);
                            mVODPlayer.play(vodId, this,"",false);
                            VIEDOPAUSEPALY = 3;
                            break;
                        case 2:
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setVisibility(INVISIBLE);
                            mVODPlayer.resume();
                            VIEDOPAUSEPALY = 3;
                            break;
                        case 3:
                            if(mPalylist.getVisibility() == VISIBLE){
                                mPalylist.setVisibility(GONE);
                                mCourseDetailOperationTitle.setVisibility(GONE);
                                SystemUtils.cancleTimer();
                            }else{
                                mPalylist.setVisibility(VISIBLE);
                                mCourseDetailOperationTitle.setVisibility(VISIBLE);
                            }
                            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            break;
                    }
                  // Every tap re-arms the 5000 hide timer, including a tap that just hid the
                  // controls.
                  SystemUtils.startTimer(new Runnable() {
                        @Override
                        public void run() {
                            myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_HIDE_CONTROLS,0));
                        }
                    },5000);
                }
                break;
            case R.id.pauseresumeplay:
                if (null != mVODPlayer){
                    mPalylist.setVisibility(VISIBLE);
                    mCourseDetailPlayIcon.setVisibility(INVISIBLE);
                    mCourseDetailIvCover.setVisibility(GONE);
                    // Here state 3 means a pause request. The state becomes 2 only when
                    // onPlayPause posts MSG_ON_PAUSE, and state 1 becomes 3 only once the video
                    // starts or resumes.
                    switch (VIEDOPAUSEPALY){
                        case 1:
                            mVODPlayer.play(vodId, this,"",false);
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setImageResource(R.drawable.icon_pause);
                            break;
                        case 2:
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setVisibility(INVISIBLE);
                            mVODPlayer.resume();
                            break;
                        case 3:
                            mPauseresumeplay.setSelected(false);
                            mCourseDetailPlayIcon.setVisibility(VISIBLE);
                            mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                            mVODPlayer.pause();
                            break;
                    }
                }
                break;
        }

    }

    /**
     * Reports VISIBLE to the listener and requests portrait, which makes onMeasure choose the
     * portrait height. setListener must come first, because mListener is used without a null
     * check.
     */
    public void dismissFullScreen() {
        mListener.onFullScreenClick(VISIBLE);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows or hides the full-screen button; INVISIBLE keeps its space in the layout.
     */
    public void showFullScreenBut(boolean listshow){
        if(listshow){
            mFullScreenIv.setVisibility(VISIBLE);
        }else{
            mFullScreenIv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Gate before playing: a logged-out user is sent to LoginActivity (request code 0) only when
     * isNeedLogin is "1", and otherwise watches freely. A logged-in user is refused when
     * mIsCanLook is 0; any other value allows it.
     */
    private void startPlay() {
        LogUtils.d("startPlay...");
        if (!LoginCheckManager.isLogin) {
            if ("1".equals(isNeedLogin)) {
                SystemUtils.showToast("请登录后观看");
                mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 0);
                return;
            }
        } else {
            if (mIsCanLook == 0) {
                SystemUtils.showToast(mActivity, "你没有权限观看");
                return;
            }
        }
        //非登录 没有限制
        mPauseresumeplay.setSelected(true);
        mCourseDetailPlayIcon.setVisibility(GONE);
        mCourseDetailIvCover.setVisibility(GONE);
        // courseType 1 is a PDF, downloaded with the loading view passed in for progress; every
        // other type is treated as video.
        if (courseType == 1) {
            //pdf 下载文件
            DownloadFileAsynTask downloadFileAsynTask = new DownloadFileAsynTask(mActivity,mProgressLoading);
            downloadFileAsynTask.execute(pdfUrl, FileUtil.PDF_FILE);
        } else {
            //视频播放
            mPalylist.setVisibility(VISIBLE);
            mProgressLoading.setVisibility(VISIBLE);
            // The loading view starts at half progress and spins until MSG_STARTPLAYING, or an
            // error with code 1, stops it.
            mProgressLoading.setProgress(0.5f);
            mProgressLoading.start();
            initPlay();
        }
    }
    /**
     * Restores the idle look (cover and play icon shown, button unselected) so the cover can be
     * tapped again; the error path calls it after resetting the state to 1.
     */
    public void resume() {
        mPauseresumeplay.setSelected(false);
        mCourseDetailPlayIcon.setVisibility(VISIBLE);
        mCourseDetailIvCover.setVisibility(VISIBLE);
    }

    /**
     * Asks VodSite to resolve vodId into a playable path; the answer arrives later through
     * onVodObject or onVodErr. Account and passwords are left empty.
     */
    private void initPlay() {
        InitParam param = new InitParam();
        param.setDomain("vod.example");
        param.setLiveId(vodId);
        param.setLoginAccount("");
        param.setLoginPwd("");
        param.setVodPwd("");
        String userName = CommUtils.getUserId();
        // Viewers without a user id share the fixed guest nickname.
        if (StringUtil.isEmpty(userName)) {
            param.setNickName("temp_user"); //昵称，请游客进行区分，切记
        } else {
            param.setNickName(userName); //昵称，请游客进行区分，切记
        }
        LogUtils.d("initPlay...");
        param.setServiceType(ServiceType.ST_CASTLINE);
        VodSite vodSite = new VodSite(mActivity);
        vodSite.setVodListener(new VodSite.OnVodListener() {
            @Override
            public void onChatHistory(String arg0, List<ChatMsg> arg1, int arg2, boolean arg3) {
                LogUtils.d("vod------onChatHistory" + arg0);
            }

            @Override
            public void onQaHistory(String arg0, List<QAMsg> arg1, int arg2, boolean arg3) {
                LogUtils.d("vod------onQaHistory" + arg0);
            }

            @Override
            public void onVodErr(int arg0) {
                LogUtils.d("vod------onVodErr" + arg0);
                // A lesson that can't be resolved fails as a play does.
                myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, 1));
            }

            @Override
            public void onVodObject(String path) {
                LogUtils.d("vod------onVodObject" + path);
                if (path == null) {
                    Toast.makeText(mActivity, "路径不对", Toast.LENGTH_SHORT).show();
                } else {
                    // The player is built once and bound to the video view; later resolves reuse
                    // it and only call play with the new path.
                    if (mVODPlayer == null) {
                        mVODPlayer = new VODPlayer();
                        mGsvideoview.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);
                        mVODPlayer.setGSVideoView(mGsvideoview);
                    }
                    mVODPlayer.play(path, VideoPlayView.this,"",false);
                }
            }

            @Override
            public void onVodDetail(VodObject arg0) {
                LogUtils.d("vod------onVodDetail" + arg0);
                if (arg0 != null) {
                    arg0.getDuration();
                    arg0.getEndTime();
                    arg0.getStartTime();
                    arg0.getStorage();
                }
            }
        });
        vodSite.getVodObject(param);
    }


    public void showTitle(boolean showTitle) {
        // Null when the constructor returned early in edit mode.
        if(mCourseDetailOperationTitle!=null){
            if (showTitle) {
                mCourseDetailOperationTitle.setVisibility(VISIBLE);
            } else {
                mCourseDetailOperationTitle.setVisibility(GONE);
            }
        }
    }
    /**
     * 加载初始化
     *
     * @param totalTime  回放的总时长
     */
    @Override
    public void onInit(int result, boolean haveVideo, int totalTime, List<DocInfo> listDocVod) {
        LogUtils.d("player-----onInit:onInit");
        // totalTime travels as the message object and becomes the seek bar maximum on the main
        // thread.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_INIT, totalTime));
    }

    @Override
    public void onPlayStop() {
        LogUtils.d("player-----onInit:onPlayStop");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_STOP, 0));
    }

    @Override
    public void onPlayPause() {
        LogUtils.d("player-----onInit:onPlayPause");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAUSE, 0));
    }

    @Override
    public void onPlayResume() {
        LogUtils.d("player-----onInit:onPlayResume");
        // A resume schedules the controls to hide after 5000 and then marks state 3 through
        // MSG_ON_RESUME.
        SystemUtils.startTimer(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("player-----onInit:tingzhile");
                myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_HIDE_CONTROLS,0));
            }
        },5000);
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_RESUME, 0));
    }

    @Override
    public void onPosition(int position) {
        LogUtils.d("player-----onInit:onPosition");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_POSITION, position));
    }

    /**
     * 视频宽高变化
     *
     * @param position
     * @param videoWidth
     * @param videoHeight
     */
    @Override
    public void onVideoSize(int position, int videoWidth, int videoHeight) {
        LogUtils.e("player-----onVideoSize", position + "||" + videoWidth + "||" + videoHeight);
        // No handler case matches MSG_ON_VIDEOSIZE, so this message only reaches
        // super.handleMessage.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_VIDEOSIZE, 0));
    }

    @Override
    public void onPageSize(int position, int w, int h) {

    }

    @Override
    public void onSeek(int i) {

    }

    @Override
    public void onAudioLevel(int level) {
        // Likewise, MSG_ON_AUDIOLEVEL has no handler case.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_AUDIOLEVEL, level));
    }

    @Override
    public void onCaching(boolean b) {

    }

    @Override
    public void onVideoStart() {
        LogUtils.d("player-----onInit:onVideoStart");
        // The first frame is the point where loading ends and the controls appear; see
        // MSG_STARTPLAYING.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_STARTPLAYING, 0));
    }

    @Override
    public void onChat(List<ChatMsg> list) {

    }

    @Override
    public void onDocInfo(List<DocInfo> list) {

    }

    @Override
    public void onChatCensor(String type, String id) {

    }

    @Override
    public void onError(int errCode) {
        LogUtils.d("player-----onInit:onError");
        // The handler acts only on errCode 1; other codes leave the view as it is.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, errCode));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.d("player-----onInit:onProgressChanged");
        // Runs both for user drags and for setProgress from position updates, so the time label
        // follows either.
        int nowtimes = progress  / 1000;
        mPalynowtime.setText(SystemUtils.getTime(nowtimes));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.d("player-----onInit:onStopTrackingTouch");
        // Seeking happens once, when the thumb is released, with progress in the same unit as
        // onPosition. Before the first resolve there is no player, and the drag only moves the
        // label.
        if (mVODPlayer != null) {
            mVODPlayer.seekTo(seekBar.getProgress());
        }
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
        // An empty title keeps whatever text is already shown.
        if (StringUtil.isNotEmpty(courseTitle)) {
            mCourseDetailTitle.setText(courseTitle);
        }
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
        // The icon changes only while not playing and not loading, so a course change during
        // playback leaves the current icon alone; type 1 shows the PDF icon.
        if(VIEDOPAUSEPALY!=3 && mProgressLoading.getVisibility()!=VISIBLE){
            switch (courseType) {
                case 1:
                    mCourseDetailPlayIcon.setImageResource(R.drawable.icon_pdf_player);
                    break;
                default:
                    mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                    break;
            }
            mCourseDetailPlayIcon.setVisibility(VISIBLE);
        }
    }

    public void setIsCanLook(int isCanLook) {
        mIsCanLook = isCanLook;
    }

    public void setIsNeedLogin(String isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setStage(String mstage){
        this.mstage = mstage;
    }

    public void setListener(OnVideoViewClickListener mListener) {
        this.mListener = mListener;
    }

    public void setCoverImageView(String coverUrl) {
        ImageUtils.displayImage(coverUrl, mCourseDetailIvCover);
    }

    public GSVideoView getPlayView() {
        return mGsvideoview;
    }

    /**
     * Stops before releasing, and always clears keep-screen-on, even when no player was ever
     * created.
     */
    public void release() {
        if (mVODPlayer != null) {
            mVODPlayer.stop();
            mVODPlayer.release();
        }
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * What codes for myHandler; each value is distinct, and the player callbacks post them with
     * their argument in obj.
     */
    public interface MSG {
        int MSG_ON_INIT = 0x01;
        int MSG_ON_STOP = 0x02;
        int MSG_ON_POSITION = 0x03;
        int MSG_ON_VIDEOSIZE = 0x04;
        int MSG_ON_PAGE = 0x05;
        int MSG_ON_SEEK = 0x06;
        int MSG_ON_AUDIOLEVEL = 0x07;
        int MSG_ON_ERROR = 0x08;
        int MSG_ON_PAUSE = 0x09;
        int MSG_ON_RESUME = 0x0A;
        int MSG_HIDE_CONTROLS = 0x0B;
        int MSG_STARTPLAYING = 0x0c;
    }

    /**
     * Host callbacks: onFullScreenClick gets GONE on entering landscape and VISIBLE on leaving it.
     * onSeekBarPosition gets each position with the total length and the player. updateStudyStatus
     * gets "1" or "2" with a label once the recording's length is known.
     */
    public interface OnVideoViewClickListener {
        void onFullScreenClick(int visibility);

        void onSeekBarPosition(int position, int allTimeLength, VODPlayer mVODPlayer);

        void updateStudyStatus(String studyStatus, String text);
    }
}
