/*
 * Defines what a pull-to-refresh header must do: follow drag distance, decide on release whether
 * to refresh, and reset when refreshing ends, using four numeric states.
 */
package com.handmark.pulltorefresh.library.recycleview;

interface BaseRefreshHeader {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    boolean releaseAction();

    /**
     * On moving.
     */
    void onMove(float delta);

    /**
     * Refresh complete.
     */
    void refreshComplete();
}
