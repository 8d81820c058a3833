/*
 * Plays audio files from local paths through one MediaPlayer owned by a single shared instance,
 * and runs the frame animation of the ImageView tied to the clip being played. playVoice works as
 * a toggle: calling it again with the same path while that clip plays stops playback and reports a
 * pause, while a different path stops the old clip and starts the new one. The player is created
 * on demand and released when a clip completes or when stopRecord runs, and the next call then
 * creates a fresh player. checkSound uses the same player, so calling it stops whatever is
 * playing.
 */
package com.garroren.college.utils.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.garroren.college.log.LogUtils;
import com.garroren.college.utils.SystemUtils;

import java.io.File;
import java.io.FileInputStream;

public class SoundUtil {

    private static SoundUtil instance;
    private MediaPlayer mMediaPlayer;
    /**
     * Path and icon of the clip started most recently, used to detect a repeated tap and to reset
     * the matching icon.
     */
    private String lastPath;
    private AnimationDrawable animationDrawable;
    private ImageView lastIamgeIcon;

    private SoundUtil() {

    }

    /**
     * 获取单例模式的SoundUtil
     *
     * @return SoundUtil
     */
    public static SoundUtil getInstance() {
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both passed the first test from each creating an instance.
        if (instance == null) {
            synchronized (SoundUtil.class) {
                if (instance == null) {
                    instance = new SoundUtil();
                }
            }
        }
        return instance;
    }


    /**
     * 播放声音
     *
     * @param context
     * @param voicePath
     * @param imgView
     * @param listener
     */
    public void playVoice(final Context context, String voicePath, final ImageView imgView, final IPlayListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            // 如果正在播放,停止，并显示播放的图片
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                if (lastIamgeIcon != null) {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    animationDrawable = (AnimationDrawable) lastIamgeIcon.getDrawable();
                    animationDrawable.selectDrawable(0);
                    animationDrawable.stop();
                    // 是否与上次是同一个
                    // 当前是上个语言文件
                    if (voicePath != null && voicePath.equals(lastPath)) {
                        if (listener != null) {
                            LogUtils.printTagLuo("play audio pause()...");
                            listener.playPause();
                        }
                        return;
                    }
                }

            }
            lastPath = voicePath;
            lastIamgeIcon = imgView;
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            // Cleared so that, when imgView is null, no animation from an earlier clip is started
            // below.
            animationDrawable = null;

            // 开始播放
            mMediaPlayer.reset();
            if (voicePath != null) {
                File file = new File(voicePath);
                LogUtils.printTagLuo("播放："+voicePath);
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        // The stream is closed as soon as setDataSource returns, which the
                        // platform allows because the player keeps its own access to the
                        // descriptor.
                        mMediaPlayer.setDataSource(fis.getFD());
                    } finally {
                        fis.close();
                    }
                    // prepare blocks the calling thread until the file is ready to start.
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            // 播放完毕，停止动画
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                            if (animationDrawable != null) {
                                animationDrawable.stop();
                            }
                            if (lastIamgeIcon != null) {
                                animationDrawable = (AnimationDrawable) lastIamgeIcon.getDrawable();
                                animationDrawable.selectDrawable(0);
                                animationDrawable.stop();
                            }
                            if (listener != null) {
                                LogUtils.printTagLuo("play audio over()...");
                                listener.playOver();
                            }
                        }
                    });
                    // 播放开始，显示动画
                    if (imgView != null) {
                        animationDrawable = (AnimationDrawable) imgView.getDrawable();
                    }
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                } else {
                    LogUtils.printTagLuo("不存在语音文件");
                    SystemUtils.showToast(context, "语音文件不存在");
                }
            } else {
                LogUtils.printTagLuo("不存在语音文件");
                SystemUtils.showToast(context, "语音文件不存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
            SystemUtils.showToast(context, "音频文件已损坏");
            LogUtils.printTagLuo("播放错误...");
        }
    }

    /**
     * 检测录音是否合法。
     *
     * @return true: 合法, false：不合法
     */
    public boolean checkSound(String path) {
        // A path counts as valid only if the player can prepare it; a null path, a missing file or
        // any exception gives false.
        boolean result = false;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (path != null) {
            try {
                // 如果正在播放,停止
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.reset();
                File file = new File(path);
                LogUtils.printTagLuo("检测："+path);
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        mMediaPlayer.setDataSource(fis.getFD());
                    } finally {
                        fis.close();
                    }
                    mMediaPlayer.prepare();
                    result=true;
                    // Nothing in this file turns looping on, so normally only the reset below
                    // runs, which leaves the player idle for its next use.
                    if(mMediaPlayer.isLooping()){
                        mMediaPlayer.stop();
                    }
                    mMediaPlayer.reset();
                }
            } catch (Exception e) {
                e.printStackTrace();
                result=false;
            }
        }
        return result;
    }

    /**
     * Stops and releases the player and forgets the last icon and animation, so the next playVoice
     * starts from a new player. Exceptions are printed and swallowed rather than thrown.
     */
    public void stopRecord() throws IllegalStateException {
        try {
            if (mMediaPlayer != null) {
                // 停止并释放播放器
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            lastIamgeIcon = null;
            animationDrawable = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
