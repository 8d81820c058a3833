/*
 * Carries a VODPlayer reference to whoever handles page teardown; it stays null until setVODPlayer
 * is called.
 */
package com.garroren.college.service.event;

import com.gensee.media.VODPlayer;

/**
 * 页面销毁操作事件
 */

public class VideoDialogDisEvent {
    private VODPlayer mVODPlayer;

    public VODPlayer getVODPlayer() {
        return mVODPlayer;
    }

    public void setVODPlayer(VODPlayer VODPlayer) {
        mVODPlayer = VODPlayer;
    }
}
