/*
 * A course video player view wraps a VODPlayer around a GSVideoView and adds a cover image, a play
 * icon, a control bar with a seek bar and time labels, and a full-screen toggle. Taps on the
 * cover, the video and the pause button start, resume or pause the player depending on the
 * VIEDOPAUSEPALY state. Player callbacks are posted as MSG codes to a main-looper Handler, so
 * every view update they trigger runs on the main thread. That handler moves the state between not
 * started (1), paused (2) and playing (3) and shows or hides the controls. It also enforces a
 * trial limit for viewers who are not logged in and reports positions to the
 * OnVideoViewClickListener.
 */
package com.garroren.college.widget.video;

import android.annotation.SuppressLint;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSVideoView;
import com.rey.material.widget.ProgressView;
import com.garroren.college.R;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * Function:视频播放控制器
 */

public class VideoPlayViewFullScreen extends LinearLayout implements GSOLPlayer.OnOLPlayListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Stage value compared with mstage: when the stage equals it, or the user is logged in,
     * position updates go to the listener and the trial limit is skipped.
     */
    public static final String COURSE_STAGE_PUBLIC_CLASS = "2";
    private String playPath;
    /**
     * Playback state read by the click handlers: 1 means not started or stopped, so a tap calls
     * play(); 2 means paused, so a tap calls resume(); 3 means playing. The handler sets it to 1
     * on stop or error, 2 on pause, and 3 on resume or start.
     */
    private int VIEDOPAUSEPALY = 1;
    /**
     * Total length in milliseconds from onInit; it is also the seek bar maximum, so seek bar
     * progress and player positions share units.
     */
    private int mAllTimeLength;//总时长

    @BindView(R.id.course_detail_iv_cover)
    ImageView mCourseDetailIvCover;//封面
    @BindView(R.id.course_detail_play_icon)
    ImageView mCourseDetailPlayIcon;//播放按钮
    @BindView(R.id.gsvideoview)
    GSVideoView mGsvideoview;//视频显示
    @BindView(R.id.pauseresumeplay)
    ImageView mPauseresumeplay;//播放和暂停
    @BindView(R.id.palynowtime)
    TextView mPalynowtime;//播放的时间段
    @BindView(R.id.palyalltime)
    TextView mPalyalltime;//总时间
    @BindView(R.id.full_screen_iv)
    ImageView mFullScreenIv;
    @BindView(R.id.palylist)
    AutoLinearLayout mPalylist;//下面的控制条
    @BindView(R.id.seekbarpalyviedo)
    SeekBar mSeekbarpalyviedo;

    @BindView(R.id.seekbarpalyviedo_ll)
    AutoLinearLayout mSeekbarpalyviedoLl;
    /**
     * Created on first use in initPlay, then shared by the click handlers, the seek bar and
     * release.
     */
    private VODPlayer mVODPlayer;
    private String vodId;
    private int courseType;
    private OnVideoViewClickListener mListener;
    @BindView(R.id.progress_loading)
    ProgressView mProgressLoading;
    private String mstage;
    private String pdfUrl;
    private int mIsCanLook;
    private String courseId;

    @OnClick({R.id.pauseresumeplay, R.id.gsvideoview, R.id.full_screen_iv, R.id.course_detail_iv_cover})
    public void onClick(View v) {
        // Clicks on the cover, the video, the pause button and the full-screen icon all arrive
        // here through ButterKnife.
        switch (v.getId()) {
            case R.id.full_screen_iv:
                // Any orientation other than landscape counts as not full screen. The first tap
                // forces landscape and tells the listener to apply GONE; the next tap returns to
                // portrait through dismissFullScreen.
                if (mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    if (mListener != null)
                        mListener.onFullScreenClick(View.GONE);

                } else {
                    dismissFullScreen();

                }
                break;
            case R.id.course_detail_iv_cover:
                startPlay();
                break;

            case R.id.pauseresumeplay:
                // The pause button does nothing until initPlay has created the player. Each tap
                // shows the control bar and hides the cover.
                if (mVODPlayer != null) {
                    mPalylist.setVisibility(VISIBLE);
                    mCourseDetailPlayIcon.setVisibility(View.INVISIBLE);
                    mCourseDetailIvCover.setVisibility(View.GONE);
                    switch (VIEDOPAUSEPALY) {
                        case 1:
                            // Starting fresh leaves VIEDOPAUSEPALY at 1 until onVideoStart posts
                            // MSG_STARTPLAYING, which sets it to 3. playPath wins over vodId when
                            // it is non-empty.
                            mVODPlayer.play(StringUtil.isNotEmpty(playPath) ? playPath : vodId, VideoPlayViewFullScreen.this, "", false);
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setImageResource(R.drawable.icon_pause);
                            break;
                        case 2:
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setVisibility(View.INVISIBLE);
                            mVODPlayer.resume();
                            break;
                        case 3:
                            mPauseresumeplay.setSelected(false);
                            mCourseDetailPlayIcon.setVisibility(VISIBLE);
                            mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                            // The state is not changed here; it becomes 2 only when onPlayPause
                            // posts MSG_ON_PAUSE.
                            mVODPlayer.pause();
                            break;
                    }
                }
                break;
            case R.id.gsvideoview:
                if (mVODPlayer != null) {
                    // Unlike the pause button, a tap on the video sets the state to 3 itself in
                    // the play and resume cases. While playing, the tap toggles the control bar
                    // instead.
                    switch (VIEDOPAUSEPALY) {
                        case 1:
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setVisibility(View.INVISIBLE);
                            mVODPlayer.play(StringUtil.isNotEmpty(playPath) ? playPath : vodId, VideoPlayViewFullScreen.this, "", false);
                            VIEDOPAUSEPALY = 3;
                            break;
                        case 2:
                            mPauseresumeplay.setSelected(true);
                            mCourseDetailPlayIcon.setVisibility(View.INVISIBLE);
                            mVODPlayer.resume();
                            VIEDOPAUSEPALY = 3;
                            break;
                        case 3:
                            if (mPalylist.getVisibility() == View.VISIBLE) {
                                mPalylist.setVisibility(View.GONE);
                                // Hiding the bar by hand cancels the pending auto-hide; the timer
                                // below is then started again anyway.
                                SystemUtils.cancleTimer();
                            } else {
                                mPalylist.setVisibility(View.VISIBLE);
                            }

                            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                            break;
                    }
                    // Any tap on the video restarts a 5-second timer that hides the control bar
                    // through MSG_HIDE_CONTROLS.
                    SystemUtils.startTimer(new Runnable() {
                        @Override
                        public void run() {

                            myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_HIDE_CONTROLS, 0));
                        }
                    }, 5000);
                }
        }
    }

    /**
     * The listener gets VISIBLE before the orientation returns to portrait, the opposite of the
     * GONE sent when entering landscape.
     */
    public void dismissFullScreen() {
        if (mListener != null)
            mListener.onFullScreenClick(View.VISIBLE);
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * 显示全屏按钮
     */
    public void showFullScreenBut(boolean isShow) {
        if (isShow)
            mFullScreenIv.setVisibility(VISIBLE);
        else
            mFullScreenIv.setVisibility(View.INVISIBLE);
    }

    private Activity mActivity;

    /**
     * The context must be an Activity, because it is cast and later used for orientation, window
     * flags and starting the login screen.
     */
    public VideoPlayViewFullScreen(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // In the layout editor the constructor stops here, before the cast and the inflation, so
        // previews do not need a real Activity.
        if (isInEditMode()) return;
        mActivity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_video, this);
        // Binding must follow the inflation so the @BindView fields find the inflated views; the
        // seek bar listener needs the bound SeekBar.
        ButterKnife.bind(this);
        mSeekbarpalyviedo.setOnSeekBarChangeListener(this);
    }


    /**
     * Runs when the cover is tapped. A user who is not logged in only gets a toast and the login
     * screen, and the player is not created.
     */
    private void startPlay() {
        //登录后方可观看
        if (!LoginCheckManager.isLogin) {
            SystemUtils.showToast(mActivity, "请登录后观看");
            // Request code 0.
            mActivity.startActivityForResult(new Intent(mActivity, LoginActivity.class), 0);
        } else {
            mPauseresumeplay.setSelected(true);
            mCourseDetailPlayIcon.setVisibility(View.GONE);
            mCourseDetailIvCover.setVisibility(View.GONE);
            // For course type 1 the cover and icon are hidden, but neither the control bar nor the
            // player is started.
            if (courseType != 1) {
                mPalylist.setVisibility(VISIBLE);
                initPlay();

            }
        }

    }

    /**
     * Resets only the views to the cover state with the play icon showing; it does not touch the
     * player, so callers also reset VIEDOPAUSEPALY as the error case does.
     */
    public void resume() {
        mPauseresumeplay.setSelected(false);
        mCourseDetailPlayIcon.setVisibility(VISIBLE);
        mCourseDetailIvCover.setVisibility(VISIBLE);

    }

    /**
     * Makes a single player instance on first call and binds it to the GSVideoView; later calls
     * reuse it and call play() again.
     */
    private void initPlay() {
        if (mVODPlayer == null) {
            mVODPlayer = new VODPlayer();
            mVODPlayer.setGSVideoView(mGsvideoview);
        }

        //播放点播
        if (StringUtil.isNotEmpty(playPath)) {
            LogUtils.printTagLuo("本地地址：" + playPath);
            mVODPlayer.play(playPath, this, "", false);
        } else {
            mVODPlayer.play(vodId, this, "", false);
        }

    }

    ;

    @SuppressLint("HandlerLeak")
    private android.os.Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG.MSG_ON_INIT:
                    mAllTimeLength = (int) msg.obj;
                    mSeekbarpalyviedo.setMax(mAllTimeLength);
                    // Times are in milliseconds and getTime receives whole seconds: for example,
                    // 125400 ms becomes 125.
                    mPalyalltime.setText(SystemUtils.getTime(mAllTimeLength / 1000));
                    if (!LoginCheckManager.isLogin)
                        return;
                    break;
                case MSG.MSG_ON_POSITION:
                    int nowtime = (int) msg.obj;
                    mSeekbarpalyviedo.setProgress(nowtime);
                    mPalynowtime.setText(SystemUtils.getTime((nowtime / 1000)));
                    //更新学习状态
                    if (mstage.equals(COURSE_STAGE_PUBLIC_CLASS) || LoginCheckManager.isLogin) {
                        if (mListener != null)
                            mListener.onSeekBarPosition(nowtime, mAllTimeLength, mVODPlayer);
                    } else {


                        //试看时长 ms
                        if (nowtime >= 300000) {
                            mVODPlayer.pause();
                            SystemUtils.showToast(mActivity, "请登录后观看");
                            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));

                        }
                    }
                    break;
                case MSG.MSG_ON_STOP:
                    // release stops and frees the player and clears the keep-screen-on flag.
                    // Resetting the state to 1 makes the next tap call play() again.
                    release();
                    mSeekbarpalyviedo.setMax(0);
                    VIEDOPAUSEPALY = 1;
                    mPauseresumeplay.setSelected(false);
                    mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                    break;
                case MSG.MSG_ON_ERROR:
                    // A failed play (code 1: no recording, no network) goes back to the cover, so
                    // the next tap plays again.
                    if ((int) msg.obj == 1) {
                        VIEDOPAUSEPALY = 1;
                        resume();
                        SystemUtils.showToast(mActivity, "播放失败");
                    }
                    break;
                case MSG.MSG_ON_SEEK:
                    int alltime = (int) msg.obj;
                    mSeekbarpalyviedo.setProgress(alltime);
                    mPalyalltime.setText(SystemUtils.getTime((alltime / 1000)));
                    break;
                case MSG.MSG_ON_VIDEOSIZE:
                    break;
                case MSG.MSG_ON_PAUSE:
                    VIEDOPAUSEPALY = 2;
                    mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);
                    break;
                case MSG.MSG_ON_RESUME:
                    VIEDOPAUSEPALY = 3;
                    mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                    break;
                case MSG.MSG_HIDE_CONTROLS:
                    // The bar is made INVISIBLE here, while a manual hide on tap uses GONE; both
                    // count as hidden for the tap toggle.
                    mPalylist.setVisibility(View.INVISIBLE);

                    break;
                // The first frame has arrived: the loading spinner stops and the controls show,
                // then hide after 5 seconds.
                case MSG.MSG_STARTPLAYING:
                    mPalylist.setVisibility(VISIBLE);
                    mProgressLoading.stop();
                    mProgressLoading.setVisibility(View.GONE);
                    VIEDOPAUSEPALY = 3;
                    mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    SystemUtils.startTimer(new Runnable() {
                        @Override
                        public void run() {
                            myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_HIDE_CONTROLS, 0));
                        }
                    }, 5000);


                    break;
            }

        }
    };

    /**
     * Codes shared by the player callbacks and myHandler.
     */
    public interface MSG {
        int MSG_ON_INIT = 1;

        int MSG_ON_STOP = 2;

        int MSG_ON_POSITION = 3;

        int MSG_ON_VIDEOSIZE = 4;

        int MSG_ON_PAGE = 5;

        int MSG_ON_SEEK = 6;

        int MSG_ON_AUDIOLEVEL = 7;

        int MSG_ON_ERROR = 8;

        int MSG_ON_PAUSE = 9;

        int MSG_ON_RESUME = 10;

        int MSG_HIDE_CONTROLS = 11;

        int MSG_STARTPLAYING = 12;

    }


    @Override
    public void onInit(int nType, boolean bSuc, int all, List<DocInfo> doclist) {

        // all is the total length in milliseconds; the handler stores it as the seek bar maximum.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_INIT, all));
    }

    @Override
    public void onPlayStop() {//播放停止
        LogUtils.d("player-----onInit:onPlayStop");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_STOP, 0));

    }

    @Override
    public void onPlayPause() {//播放暂停
        LogUtils.d("player-----onInit:onPlayPause");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAUSE, 0));
    }

    @Override
    public void onPlayResume() {//播放继续
        LogUtils.d("player-----onInit:onPlayResume");
        // Each resume schedules the controls to hide 5 seconds later, in addition to posting
        // MSG_ON_RESUME.
        SystemUtils.startTimer(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("player-----onInit:tingzhile");
                myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_HIDE_CONTROLS, 0));

            }
        }, 5000);
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_RESUME, 0));
    }


    @Override
    public void onPosition(int nPos) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_POSITION, nPos));
    }

    @Override
    public void onVideoSize(int position, int videoWidth, int videoHeight) {
        LogUtils.e("onVideoSize", position + "||" + videoWidth + "||" + videoHeight);
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_VIDEOSIZE, 0));
    }

    @Override
    public void onPageSize(int nWidth, int nHeight, int pageID) {
    }

    @Override
    public void onSeek(int nPos) {
    }

    @Override
    public void onAudioLevel(int nLevel) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_AUDIOLEVEL, nLevel));
    }

    @Override
    public void onCaching(boolean rst) {

    }

    @Override
    public void onVideoStart() {
        LogUtils.d("player-----onInit:onVideoStart");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_STARTPLAYING, 0));
    }

    @Override
    public void onChat(List<ChatMsg> list) {

    }

    @Override
    public void onDocInfo(List<DocInfo> list) {

    }

    @Override
    public void onChatCensor(String s, String s1) {

    }

    @Override
    public void onError(int nErr) {
        // The handler reacts only to code 1 and ignores other codes.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, nErr));
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Called both for user drags and for setProgress from position updates, so the
        // current-time label follows either source.
        mPalynowtime.setText(SystemUtils.getTime((progress / 1000)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVODPlayer != null) {
            // The seek is sent only when the drag ends, not on every change. Progress is in
            // milliseconds because the maximum was set from the total length.
            mVODPlayer.seekTo(seekBar.getProgress());
        }
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * 设置视频Id
     *
     * @param VodId
     */
    public void setVodId(String VodId) {
        vodId = VodId;
    }

    /**
     * 设置视频类型
     *
     * @param type
     */
    public void setCourseType(int type) {
        courseType = type;
        // The play icon is shown only when the video is not playing (state 3) and the loading
        // spinner is not visible, so setting the type mid-playback leaves the icon hidden.
        if (VIEDOPAUSEPALY != 3 && mProgressLoading.getVisibility() != View.VISIBLE) {
            mCourseDetailPlayIcon.setImageResource(R.drawable.icon_coursedetail_player);

            mCourseDetailPlayIcon.setVisibility(VISIBLE);

        }
    }

    public void setIsCanLook(int isCanLook) {
        this.mIsCanLook = isCanLook;

    }

    public void setPdfUrl(String src_url) {

        this.pdfUrl = src_url;
    }

    public void setStage(String stage) {
        this.mstage = stage;
    }


    public String getPlayPath() {
        return playPath;
    }


    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }

    public void setListener(OnVideoViewClickListener clickListener) {
        mListener = clickListener;
    }

    /**
     * ImageUtils loads the cover picture into the cover ImageView that the first tap hides.
     */
    public void setCoverImageView(String coverpicture) {
        ImageUtils.displayImage(coverpicture, mCourseDetailIvCover);
    }

    public GSVideoView getPlayView() {
        return mGsvideoview;
    }

    /**
     * Safe to call before any playback, since the player may still be null. The keep-screen-on
     * flag is cleared in either case.
     */
    public void release() {
        if (mVODPlayer != null) {
            mVODPlayer.stop();
            mVODPlayer.release();
        }
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The host receives the visibility to apply from onFullScreenClick: GONE when entering
     * landscape and VISIBLE when leaving. onSeekBarPosition is called on each position update for
     * public-stage or logged-in viewers.
     */
    public interface OnVideoViewClickListener {
        void onFullScreenClick(int visiable);

        void onSeekBarPosition(int position, int mAllTime, VODPlayer mVodPlayer);

        void updateStudyStatus(String courseId, String stage);

    }


}
