/*
 * Plays a recording full-screen through a VODPlayer and keeps a seek bar, elapsed and total time
 * labels and a play/pause button in step with it. The recording is a local path or a VOD id taken
 * from the launching intent. Player callbacks each wrap their data in a Message and post it to
 * myHandler, and only the handler touches the views. User input goes the other way: releasing the
 * seek bar calls seekTo, and clicks call pause, resume, stop or play. isTouch and VIEDOPAUSEPALY
 * are the state shared by both directions, and release() stops and frees the player when leaving.
 */
package com.garroren.college.ui.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.GSDocView;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.garroren.college.R;
import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.StringUtil;

import java.util.List;

/**
 * Implements the player, doc view, click and seek bar listener interfaces so the activity itself
 * can be handed to the player and to the views as `this`.
 */
public class PlayActivity extends Activity implements GSDocView.OnDocViewEventListener, VODPlayer.OnVodPlayListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private GSVideoView mGSVideoView;
    /**
     * Created in initPlayer, and only when the intent yields a path or id; until then it stays
     * null, which is why the seek and pause paths check it.
     */
    private VODPlayer mGSOLPlayer;
    private GSDocViewGx mDocView;

    /**
     * 播放的vodId或者本地路径，存放到这个变量中
     */
    public static final String PLAY_PARAM = "play_param";
    public static final String PLAY_PATH = "play_path";
    public static final String PLAY_TITLE = "play_title";

    private SeekBar mSeekBarPlayViedo;
    private ImageView mPauseScreenplay;
    private TextView mNowTimeTextview;
    private TextView mAllTimeTextView;
    /**
     * True from the moment the user grabs the seek bar until the next MSG_ON_SEEK is handled, so
     * periodic position updates cannot drag the thumb away mid-gesture.
     */
    private boolean isTouch = false;
    private TextView title;
    private ImageView backBut;

    /**
     * 0 播放
     * 1 暂停
     */
    private int VIEDOPAUSEPALY = 0;

    private LinearLayout titleLayout;
    private LinearLayout operationLayout;
    //是否显示控制布局
    private boolean showOperationLayout;
    private static final int DURITME = 0;
    /**
     * Bundle key that carries the duration in milliseconds from onInit to the MSG_ON_INIT branch.
     */
    private static final String DURATION = "DURATION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are applied before setContentView so the first layout pass already uses the
        // full screen.
        fullscreen(true);
        //屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_play);

        //默认显示控制面板
        showOperationLayout = true;

        mDocView = new GSDocViewGx(this);



        mGSVideoView = (GSVideoView) findViewById(R.id.gsvideoview);
        mGSVideoView.setOnClickListener(this);
        mSeekBarPlayViedo = (SeekBar) findViewById(R.id.seekbarpalyviedo);

        mPauseScreenplay = (ImageView) findViewById(R.id.pauseresumeplay);

        mNowTimeTextview = (TextView) findViewById(R.id.palynowtime);
        mAllTimeTextView = (TextView) findViewById(R.id.palyalltime);

        title = (TextView) findViewById(R.id.local_play_title);
        backBut = (ImageView) findViewById(R.id.local_play_back_but);
        backBut.setOnClickListener(this);


        titleLayout = (LinearLayout) findViewById(R.id.local_play_operation_title);
        operationLayout = (LinearLayout) findViewById(R.id.local_play_operation_layout);



        mSeekBarPlayViedo.setOnSeekBarChangeListener(this);

        mPauseScreenplay.setOnClickListener(this);
        /**更新显示控制面板*/
        updateShowOperationLayout();




        //初始化播放
        initPlayer();

    }


    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, so every
     * branch below updates views on the UI thread.
     */
    protected Handler myHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Position ticks are dropped while the user drags; otherwise they fall through and
                // share the seek branch so both update the bar the same way.
                case MSG.MSG_ON_POSITION://从这里操作通知界面已经更新了，例如文档，视频的 seekbar
                    if (isTouch) {
                        return;
                    }
                    // fall through
                case MSG.MSG_ON_SEEK://视频跳到某个位置
                    //首先记录一下实际时间，传递的队列中是ms
                    int mPositon = (int) msg.obj;
                    mSeekBarPlayViedo.setProgress(mPositon);
                    int mNowprogress = mPositon / 1000;
                    mNowTimeTextview.setText(getTime(mNowprogress));
                    // Clearing the flag here is what ends a drag: after seekTo, the player's
                    // onSeek arrives and re-enables position ticks.
                    isTouch = false;
                    break;
                case MSG.MSG_ON_PAGE://跳到某页
                    int pos = (Integer) msg.obj;
                    LogUtils.printTagLuo("MSG_ON_PAGE");
                    break;
                case MSG.MSG_ON_INIT: {
                    // The seek bar max is the duration in milliseconds, so progress and seekTo
                    // positions need no conversion.
                    int duration = msg.getData().getInt(DURATION);
                    mSeekBarPlayViedo.setMax(duration);
                    int mNowprogressMax = duration / 1000;
                    LogUtils.printTagLuo("MSG_ON_INIT duration = " + mNowprogressMax);
                    mAllTimeTextView.setText(getTime(mNowprogressMax));
                    // A selected button is the playing state, matching VIEDOPAUSEPALY == 0.
                    mPauseScreenplay.setSelected(true);
                }
                break;
                case MSG.MSG_ON_STOP:
                    LogUtils.printTagLuo("MSG_ON_STOP");
                    break;
                case MSG.MSG_ON_AUDIOLEVEL:
                    break;
                case MSG.MSG_ON_VIDEOSIZE:
                    LogUtils.printTagLuo("MSG_ON_VIDEOSIZE");
                    break;
                case MSG.MSG_ON_PAUSE:
                    LogUtils.printTagLuo("MSG_ON_PAUSE");
                    /**说明在播放的过程中遇到暂停按钮*/
                    VIEDOPAUSEPALY = 1;
                    mPauseScreenplay.setSelected(false);
                    break;
                case MSG.MSG_ON_RESUME:
                    LogUtils.printTagLuo("MSG_ON_RESUME");
                    VIEDOPAUSEPALY = 0;
                    mPauseScreenplay.setSelected(true);
                    break;
                case MSG.MSG_ON_ERROR:
                    LogUtils.printTagLuo("MSG_ON_ERROR");
                    // The error code is matched against 1 to 5; any other code is only logged by
                    // the line above.
                    int messsageenum = (int) msg.obj;
                    switch (messsageenum) {
                        case 1:
                            LogUtils.printTagLuo("地本播放错误：播放失败 : " + messsageenum);
                            break;
                        case 2:
                            LogUtils.printTagLuo("地本播放错误：暂停失败 : " + messsageenum);
                            break;
                        case 3:
                            LogUtils.printTagLuo("地本播放错误：恢复失败 : " + messsageenum);
                            // After a failed resume the player is still paused, but the flag and
                            // button are put back to the playing state.
                            if (VIEDOPAUSEPALY == 1) {
                                /**恢复失败时将标识重置为播放标识*/
                                VIEDOPAUSEPALY = 0;
                                mPauseScreenplay.setSelected(true);
                            }
                            break;
                        case 4:
                            LogUtils.printTagLuo("地本播放错误：停止失败 : " + messsageenum);
                            break;
                        case 5:
                            LogUtils.printTagLuo("地本播放错误：进度变化失败 : " + messsageenum);
                            break;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds. For example, 3725
     * gives hh 1, mm 125 / 60 = 2 and ss 125 % 60 = 5, so "01:02:05". Hours are not wrapped, so
     * 100 hours or more print three digits.
     */
    private String getTime(int time) {
        int ss = time % 3600 % 60;
        int mm = time % 3600 / 60;
        int hh = time / 3600;
        String hStr = String.format("%02d", hh);
        String mStr = String.format("%02d", mm);
        String sStr = String.format("%02d", ss);

        return hStr + ":" + mStr + ":" + sStr;
    }

    /**
     * 初始化播放，获取播放路径进行播放
     */
    private void initPlayer() {
        final String vodIdOrLocalPath = getVodIdOrLocalPath();
        if (vodIdOrLocalPath == null) {
            Toast.makeText(this, "路径不对", Toast.LENGTH_SHORT).show();
        } else {
            LogUtils.printTagLuo("播放： " + vodIdOrLocalPath);
            // The player is built and started only once; later playback requests go through the
            // replay click instead.
            if (mGSOLPlayer == null) {
                mGSOLPlayer = new VODPlayer();
                mGSOLPlayer.setGSVideoView(mGSVideoView);
                mGSOLPlayer.setGSDocViewGx(mDocView);
                mGSOLPlayer.play(vodIdOrLocalPath, this, "", false);
            }
        }
    }

    /**
     * A non-empty local path wins over the VOD id, and null is returned when both are empty. As a
     * side effect it also sets the title text whenever the intent carries one, including on every
     * replay.
     */
    private String getVodIdOrLocalPath() {
        Intent intent = getIntent();
        String vodId = intent.getStringExtra(PLAY_PARAM);
        String localpath = intent.getStringExtra(PLAY_PATH);
        String title = intent.getStringExtra(PLAY_TITLE);
        if (StringUtil.isNotEmpty(title)) {
            this.title.setText(title);
        }
        LogUtils.printTagLuo("path = " + localpath + " vodId = " + vodId + " title : " + title);
        if (!com.gensee.utils.StringUtil.isEmpty(localpath)) {
            return localpath;
        } else if (!com.gensee.utils.StringUtil.isEmpty(vodId)) {
            return vodId;
        }

        return null;
    }

    @Override
    public void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfos) {
        Message message = new Message();
        message.what = MSG.MSG_ON_INIT;
        message.obj = docInfos;
        Bundle bundle = new Bundle();
        bundle.putInt(DURATION, duration);
        message.setData(bundle);
        myHandler.sendMessage(message);
    }

    /**
     * GONE rather than INVISIBLE, so the video view can take the freed space.
     */
    public void updateShowOperationLayout() {
        /**这里只是做了设置显示与否的处理*/
        if (showOperationLayout) {
            operationLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            operationLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPlayStop() {
        // Here and in the other callbacks, a 0 payload is a filler obj that the handler does not
        // read.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_STOP, Integer.valueOf(0)));
    }

    @Override
    public void onPosition(int position) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_POSITION, Integer.valueOf(position)));
    }

    @Override
    public void onVideoSize(int position, int videoWidth, int videoHeight) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_VIDEOSIZE, Integer.valueOf(0)));
    }

    @Override
    public void onPageSize(int position, int w, int h) {
        LogUtils.printTagLuo("onPage pos = " + position);
        // The page position is passed on, but the MSG_ON_PAGE branch only logs it.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAGE, Integer.valueOf(position)));

    }

    @Override
    public void onChat(List<ChatMsg> msgList) {
    }

    @Override
    public void onSeek(int position) {
        // Receiving this is what clears isTouch after a user seek, in the handler.
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_SEEK, Integer.valueOf(position)));
    }

    @Override
    public void onAudioLevel(int level) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_AUDIOLEVEL, Integer.valueOf(level)));
    }

    @Override
    public void onError(int errCode) {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_ERROR, Integer.valueOf(errCode)));
    }

    @Override
    public void onPlayPause() {
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_PAUSE, Integer.valueOf(0)));

    }

    @Override
    public void onPlayResume() {
        LogUtils.printTagLuo("onPlayResume() ... ");
        myHandler.sendMessage(myHandler.obtainMessage(MSG.MSG_ON_RESUME, Integer.valueOf(0)));
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onDocInfo(List<DocInfo> infos) {
    }

    @Override
    public void onCaching(boolean isCaching) {
    }


    /**
     * Each code is a distinct `what` value that myHandler switches on, and each callback posts
     * exactly one of them.
     */
    interface MSG {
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
    }

    @Override
    public boolean onDoubleClicked(GSDocView gsDocView) {
        return false;
    }

    @Override
    public boolean onSingleClicked(GSDocView gsDocView) {
        return false;
    }

    @Override
    public boolean onEndHDirection(GSDocView gsDocView, int type, int eventType) {
        return false;
    }

    @Override
    public void onChatCensor(String s, String s1) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Stops the position ticks from moving the thumb while the user drags it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The progress is already in milliseconds because the bar max is the duration in ms.
        // isTouch stays true until the player confirms the seek through onSeek.
        if (mGSOLPlayer != null) {
            int pos = seekBar.getProgress();
            LogUtils.printTagLuo("onStopTrackingTouch pos = " + pos);
            mGSOLPlayer.seekTo(pos);
        }
    }

    @Override
    public void onClick(View currenView) {
        if (currenView.getId() == R.id.stopveidoplay) {
            /**选择停止播放*/
            boolean ret = mGSOLPlayer.stop();
            // A max of 0 collapses the bar to empty; the next MSG_ON_INIT restores it.
            mSeekBarPlayViedo.setMax(0);
            if (ret) {
                LogUtils.printTagLuo("本地播放：播放正常停止!!!");
            } else {
                LogUtils.printTagLuo("本地播放：播放非正常停止!!!");
            }
        } else if (currenView.getId() == R.id.replayvedioplay) {
            /**选择播放*/
            isTouch = false;
            final String vodIdOrLocalPath = getVodIdOrLocalPath();
            if (vodIdOrLocalPath == null) {
                Toast.makeText(this, "路径不对", Toast.LENGTH_SHORT).show();
            } else {
                mGSOLPlayer.play(vodIdOrLocalPath, this, "", false);
            }
        } else if (currenView.getId() == R.id.pauseresumeplay) {
            /**选择播放和暂停按钮*/
            if (mGSOLPlayer != null) {
                // Whether to pause or resume is chosen from the last state the player reported,
                // not from the button's selected flag; the flag and button change only when the
                // matching callback arrives.
                if (VIEDOPAUSEPALY == 0) {
                    /**执行暂停*/
                    boolean ret = mGSOLPlayer.pause();
                    if (ret) {
                        LogUtils.printTagLuo("本地播放：播放正常暂停!!!");
                    } else {
                        LogUtils.printTagLuo("本地播放：播放非正常暂停!!!");
                    }
                } else if (VIEDOPAUSEPALY == 1) {
                    /**恢复播放*/
                    boolean ret = mGSOLPlayer.resume();
                    if (ret) {
                        LogUtils.printTagLuo("本地播放：正常恢复播放!!!");
                    } else {
                        LogUtils.printTagLuo("本地播放：非正常恢复播放!!!");
                    }
                }
            }
        } else if (currenView.getId() == R.id.gsvideoview) {
            /**改变控制面板的显示状态*/
            showOperationLayout = showOperationLayout ? false : true;
            updateShowOperationLayout();
        } else if (currenView.getId() == R.id.local_play_back_but) {
            // finish() leads to onDestroy, which releases the player.
            finish();
        }
    }

    private void stopPlay() {
        if (mGSOLPlayer != null) {
            mGSOLPlayer.stop();
        }
    }

    /**
     * Stops playback first and then frees the player. Both run on back press and again from
     * onDestroy.
     */
    private void release() {
        stopPlay();

        if (mGSOLPlayer != null) {
            mGSOLPlayer.release();
        }
    }

    @Override
    public void onBackPressed() {
        release();
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }


    /**
     * 全屏设置
     *
     * @param enabled
     */
    private void fullscreen(boolean enabled) {
        if (enabled) {//开启全屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {//关闭全屏
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
}
