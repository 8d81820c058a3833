/*
 * Stand-in for the Gensee SDK (not served by any registry): the player's callback set. VODPlayer
 * calls these from its own thread (or from the caller's thread for pause/resume/stop/seek).
 */
package com.gensee.media;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;

import java.util.List;

public class GSOLPlayer {
    public interface OnOLPlayListener {
        /** result 0 = opened; duration in milliseconds. */
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfos);

        void onPlayStop();

        void onPlayPause();

        void onPlayResume();

        /** Playback position in milliseconds, about once a second while playing. */
        void onPosition(int position);

        void onVideoSize(int position, int videoWidth, int videoHeight);

        void onPageSize(int position, int w, int h);

        void onSeek(int position);

        void onAudioLevel(int level);

        void onCaching(boolean isCaching);

        void onVideoStart();

        void onDocInfo(List<DocInfo> docInfos);

        void onChat(List<ChatMsg> chatMsgs);

        void onChatCensor(String type, String id);

        /** 1 play failed, 2 pause failed, 3 resume failed, 4 stop failed, 5 seek failed. */
        void onError(int errCode);
    }
}
