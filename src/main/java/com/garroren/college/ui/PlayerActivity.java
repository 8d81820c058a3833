/*
 * Plays a recorded session or a local file through the Gensee VODPlayer, drawing video into a
 * GSVideoView and slides into a GSDocView. The screen also has a seek bar, elapsed and total time
 * labels, and stop, replay and pause buttons. Player callbacks arrive through OnVodPlayListener
 * and are only forwarded as messages to myHandler, which makes every view change. The player is
 * created once in initDatas and is stopped and released on back press and on destroy. Two fields
 * tie the parts together. isTouch stops position updates from moving the seek bar while the user
 * drags it. VIEDOPAUSEPALY decides what the pause button does.
 */
package com.garroren.college.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gensee.entity.DocInfo;
import com.gensee.media.VODPlayer;
import com.gensee.pdu.GSDocView;
import com.gensee.utils.StringUtil;
import com.gensee.view.GSVideoView;
import com.garroren.college.R;
import com.garroren.college.ui.base.BaseAppCompatActivity;
import com.garroren.college.utils.LogUtils;

import java.util.List;

public class PlayerActivity extends BaseAppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, VODPlayer.OnVodPlayListener, GSDocView.OnDocViewEventListener {
	private GSVideoView mGSVideoView;
	private GSDocView mDocView;
	private SeekBar mSeekBarPlayViedo;
	private ImageButton mPauseScreenplay;
	private Button stopVeidoPlay, replyVedioPlay;
	private TextView mNowTimeTextview, mAllTimeTextView;
	private VODPlayer mGSOLPlayer;
	/**
	 * Set when the user presses the seek bar; cleared by a seek message or by a replay, so
	 * position updates that arrive in between are dropped.
	 */
	private boolean isTouch = false;
	/**
	 * Playback state as the code uses it: 0 playing, 1 paused, 2 stopped. It is set by handler
	 * messages and by replay, and read by the pause button.
	 */
	private int VIEDOPAUSEPALY = 0;

	// 将秒数格式化为 时:分:秒
	private String getTime(int time) {
		// Splits a count of seconds into zero-padded hours, minutes and seconds, e.g. 3725 gives
		// 01:02:05. Hours are not capped, so 360000 seconds gives 100:00:00.
		return String.format("%02d", (time / 3600)) + ":"
				+ String.format("%02d", (time % 3600) / 60) + ":"
				+ String.format("%02d", (time % 3600) % 60);
	}

	// 初始化播放器
	private void initPlayer() {
		String path = this.getVodIdOrLocalPath();
		if (path == null) {
			Toast.makeText(this, "路径不对", Toast.LENGTH_SHORT).show();
		} else {
			// The player is created only on the first call, so a later call never starts a second
			// player; both views are attached before play starts.
			if (mGSOLPlayer == null) {
				mGSOLPlayer = new VODPlayer();
				// 添加播放控件
				mGSOLPlayer.setGSVideoView(mGSVideoView);
				// 设置文档演示布局
				mGSOLPlayer.setGSDocView(mDocView);
				mGSOLPlayer.play(path, this, "");
			}

		}
	}

	// 获取本地路径，没有时取点播ID
	private String getVodIdOrLocalPath() {
		String vodId = getIntent().getStringExtra("play_param");
		String localpath = getIntent().getStringExtra("play_path");
		LogUtils.d("paly path = " + localpath + " vodId = " + vodId);
		String path = null;
		// A local path takes precedence over the VOD id; if both are empty, null is returned and
		// callers show the path toast instead of playing.
		if (!StringUtil.isEmpty(localpath)) {
			path = localpath;
		} else if (!StringUtil.isEmpty(vodId)) {
			path = vodId;
		}

		return path;
	}

	@Override
	public void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfos) {
		// The duration is treated as milliseconds downstream.
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_INIT, duration));
		LogUtils.d("player-----onInit:" + duration);
	}

	protected void onResume() {
		super.onResume();
	}

	/** 播放器回调消息 **/
	private static final int MSG_ON_INIT = 0x0001;
	private static final int MSG_ON_PLAY_STOP = 0x0002;
	private static final int MSG_ON_PLAY_POSITION = 0x0003;
	private static final int MSG_ON_VIDEO_SIZE = 0x0004;
	private static final int MSG_ON_PAGE = 0x0005;
	private static final int MSG_ON_SEEK = 0x0006;
	private static final int MSG_ON_AUDIO_LEVEL = 0x0007;
	private static final int MSG_ON_ERROR = 0x0008;
	private static final int MSG_ON_PLAY_PAUSE = 0x0009;
	private static final int MSG_ON_PLAY_RESUME = 0x000a;

	protected Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			int pos;
			int duration;
			switch (msg.what) {
			case MSG_ON_INIT: {
				// The seek bar range stays in milliseconds while the label uses seconds, e.g.
				// 3725000 gives max 3725000 and the label 01:02:05.
				duration = (Integer) msg.obj;
				mSeekBarPlayViedo.setMax(duration);
				duration /= 1000;
				LogUtils.d("paly MSG_ON_INIT duration = " + duration + " 格式化时间："  + getTime(duration));
				mAllTimeTextView.setText(getTime(duration));
			}
				break;
			case MSG_ON_PLAY_STOP: {
				// The player is stopped and released but the field keeps the object, so onClick's
				// null guard still passes. State 2 makes the pause button start playback again.
				mGSOLPlayer.stop();
				mGSOLPlayer.release();
				mSeekBarPlayViedo.setMax(0);
				VIEDOPAUSEPALY = 2;
				mPauseScreenplay.setImageResource(R.drawable.screenplay);
			}
				break;
			// No break: when the user is not dragging, a position update falls through to the seek
			// case and is shown the same way.
			case MSG_ON_PLAY_POSITION: {
				// 拖动进度条时不更新进度
				if (isTouch) {
					return;
				}
			}
			case MSG_ON_SEEK:
				// Reaching here means the drag is over or a new position arrived, so later
				// position updates move the bar again.
				isTouch = false;
				pos = (Integer) msg.obj;
				mSeekBarPlayViedo.setProgress(pos);
				mNowTimeTextview.setText(getTime(pos / 1000));
				LogUtils.d("paly MSG_ON_SEEK 格式化时间："  + getTime(pos / 1000));
				break;
			case MSG_ON_VIDEO_SIZE:
				break;
			case MSG_ON_PAGE:
				break;
			case MSG_ON_AUDIO_LEVEL:
				break;
			case MSG_ON_ERROR:
				int errorCode = (Integer) msg.obj;
				break;
			case MSG_ON_PLAY_PAUSE:
				// The paused state is recorded only when the player reports it, not at the moment
				// the button is clicked.
				VIEDOPAUSEPALY = 1;
				break;
			case MSG_ON_PLAY_RESUME:
				VIEDOPAUSEPALY = 0;
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	// 设置布局和标题
	@Override
	protected void setContentView() {
		attachContentView(R.layout.layout_onlineplayer);
		setTitleContent("视频播放");
	}

	// 初始化控件
	@Override
	protected void initViews() {
		mGSVideoView = (GSVideoView) findViewById(R.id.mGSVideo);
		mDocView = (GSDocView) findViewById(R.id.mGsDocview);
		mSeekBarPlayViedo = (SeekBar) findViewById(R.id.play_seekbar);
		stopVeidoPlay = (Button) findViewById(R.id.stop_veido_paly);
		mPauseScreenplay = (ImageButton) findViewById(R.id.pause_screenplay);
		replyVedioPlay = (Button) findViewById(R.id.reply_veido_play);
		mNowTimeTextview = (TextView) findViewById(R.id.paly_Time_Tv);
		mAllTimeTextView = (TextView) findViewById(R.id.Length_time_Tv);
	}

	// 初始化数据
	@Override
	protected void initDatas() {
		// 初始化播放器
		initPlayer();

	}

	// 初始化对应的监听事件
	@Override
	protected void initListener() {
		mSeekBarPlayViedo.setOnSeekBarChangeListener(this);
		mDocView.setOnDocViewClickedListener(this);
		stopVeidoPlay.setOnClickListener(this);
		replyVedioPlay.setOnClickListener(this);
		mPauseScreenplay.setOnClickListener(this);
	}

	// 停止播放
	@Override
	public void onPlayStop() {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_PLAY_STOP, 0));
		LogUtils.d("paly onPlayStop ");
	}

	// 播放位置回调
	@Override
	public void onPosition(int pos) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_PLAY_POSITION, pos));
	}

	@Override
	public void onVideoSize(int position, int videoWidth, int videoHeight) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_VIDEO_SIZE, 0));
	}

	@Override
	public void onPage(int pos) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_PAGE, pos));
	}

	@Override
	public void onSeek(int pos) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_SEEK, pos));
	}

	@Override
	public void onAudioLevel(int level) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_AUDIO_LEVEL, level));
	}

	// 出错
	@Override
	public void onError(int errCode) {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_ERROR, errCode));
	}

	// 暂停
	@Override
	public void onPlayPause() {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_PLAY_PAUSE, 0));
	}

	// 恢复
	@Override
	public void onPlayResume() {
		myHandler.sendMessage(myHandler.obtainMessage(MSG_ON_PLAY_RESUME, 0));
	}

	// 滚动时
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	// 按下进度条的时候
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		isTouch = true;
	}

	// 停止点触时
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (mGSOLPlayer != null) {
			// The progress is in the same millisecond units that MSG_ON_INIT used for the bar's
			// maximum.
			int pos = seekBar.getProgress();
			LogUtils.d("paly onStopTrackingTouch pos = " + pos);
			mGSOLPlayer.seekTo(pos);
		}
	}

	// 点击事件
	@Override
	public void onClick(View currenView) {
		// Until initPlayer has created the player, every button does nothing.
		if (mGSOLPlayer == null) {
			return;
		}
		// 停止播放
		if (currenView.getId() == R.id.stop_veido_paly) {
			boolean ret = mGSOLPlayer.stop();
			mGSOLPlayer.release();
			mSeekBarPlayViedo.setMax(0);
			if (ret) {
				Toast.makeText(getApplicationContext(), "播放正常停止",
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(getApplicationContext(), "播放非正常停止",
						Toast.LENGTH_LONG).show();
			}

			Toast.makeText(this, ret ? "操作成功" : "操作失败", Toast.LENGTH_LONG)
					.show();
			// 重新播放
		} else if (currenView.getId() == R.id.reply_veido_play) {
			// Replay resolves the path again, plays on the existing player object, and puts the
			// state and icon back to playing.
			isTouch = false;
			String path = this.getVodIdOrLocalPath();
			if (path == null) {
				Toast.makeText(this, "路径不对", Toast.LENGTH_SHORT).show();
			} else {
				mGSOLPlayer.play(path, this, "");
				VIEDOPAUSEPALY = 0;
				mPauseScreenplay.setImageResource(R.drawable.pause_icon);
			}
			// 暂停播放
		} else if (currenView.getId() == R.id.pause_screenplay) {
			// The button cycles by state: 0 pauses, 1 resumes and 2 restarts playback as replay
			// does. The icon changes at once, but states 0 and 1 change only when the player calls
			// back.
			if (VIEDOPAUSEPALY == 0) {
				mPauseScreenplay.setImageResource(R.drawable.screenplay);
				mGSOLPlayer.pause();
			} else if (VIEDOPAUSEPALY == 1) {
				mPauseScreenplay.setImageResource(R.drawable.pause_icon);
				mGSOLPlayer.resume();
			} else if (VIEDOPAUSEPALY == 2) {
				isTouch = false;
				String path = this.getVodIdOrLocalPath();
				if (path == null) {
					Toast.makeText(this, "路径不对", Toast.LENGTH_SHORT).show();
				} else {
					mGSOLPlayer.play(path, this, "");
					VIEDOPAUSEPALY = 0;
					mPauseScreenplay.setImageResource(R.drawable.pause_icon);
				}
			}
		}
	}

	private void stopPlay() {
		if (mGSOLPlayer != null) {
			mGSOLPlayer.stop();
		}
	}

	/**
	 * Called from both onBackPressed and onDestroy, so on a back press stop and release can run
	 * twice on the same player.
	 */
	private void release() {
		stopPlay();
		if (mGSOLPlayer != null) {
			mGSOLPlayer.release();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		release();
	}

	// 点击返回键
	@Override
	public void onBackPressed() {
		release();
		super.onBackPressed();
	}

	@Override
	public boolean onDoubleClicked(GSDocView docView) {
		// Doc view gestures return false, so this screen consumes none of them.
		return false;
	}

	@Override
	public boolean onEndHDirection(GSDocView docView, int direction) {
		return false;
	}

	@Override
	public boolean onSingleClicked(GSDocView docView) {
		return false;
	}

	@Override
	public void onCaching(boolean caching) {
	}
}
