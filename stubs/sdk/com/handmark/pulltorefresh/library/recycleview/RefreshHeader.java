/*
 * Stand-in for a class of the pull-to-refresh library (not served by any registry): the pull-down
 * header of XRecyclerView, a text line whose height follows the pull.
 */
package com.handmark.pulltorefresh.library.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

final class RefreshHeader extends TextView implements BaseRefreshHeader {
    private final int mRefreshHeight;
    private int mState;

    RefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        // the params object is RecyclerView's own once attached: change it, never replace it
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                setText("正在刷新...");
                setVisibleHeight(mRefreshHeight);
                break;
            case STATE_DONE:
                setText("刷新完成");
                break;
            default:
                setText("下拉刷新");
                break;
        }
    }

    @Override
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (mState != STATE_REFRESHING) {
                setState(getVisibleHeight() > mRefreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** On letting go: true when the pull was far enough to start a refresh. */
    @Override
    public boolean releaseAction() {
        if (mState == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            return true;
        }
        setVisibleHeight(mState == STATE_REFRESHING ? mRefreshHeight : 0);
        return false;
    }

    @Override
    public void refreshComplete() {
        setState(STATE_DONE);
        setVisibleHeight(0);
    }
}
