/*
 * Stand-in for a class of the pull-to-refresh library (not served by any registry): the task
 * list's XRecyclerView, whose load-more can be switched off.
 */
package com.handmark.pulltorefresh.library.recycleview;

import android.content.Context;
import android.util.AttributeSet;

public class XRecyclerViewTask extends XRecyclerView {
    public interface LoadingListener extends XRecyclerView.LoadingListener {
    }

    public XRecyclerViewTask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        super.setLoadingListener(listener);
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadMoreComplete();
        }
    }
}
