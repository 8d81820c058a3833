/*
 * Stand-in for a class of the pull-to-refresh library (not served by any registry): a RecyclerView
 * with pull-down refresh and load-more at the end. Its adapter positions are: the refresh header
 * (0), the added header views, the app adapter's items, the load-more footer (last) - so an item's
 * getAdapterPosition() is its index + 1 + getHeadersCount().
 * Pulling down at the top past the header's height and letting go calls onRefresh; scrolling (or
 * dragging) to the end while the footer shows calls onLoadMore, once until loadMoreComplete.
 */
package com.handmark.pulltorefresh.library.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The refresh header and the load-more footer are plain text lines in this stub, without the
 * arrow, spinner and last-refresh time that the library's own refresh header and loading footer
 * show.
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = 100000;
    private static final int TYPE_FOOTER = 100001;
    private static final int TYPE_HEADER = 100002;
    private static final float DRAG_RATE = 3;

    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    /** A fixed view type per header view, so a view never comes back under another's type. */
    private final Map<View, Integer> mHeaderTypes = new HashMap<>();
    private final RefreshHeader mRefreshHeader;
    private final TextView mFooter;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    protected boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new RefreshHeader(context);
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /** true shows the header refreshing and calls onRefresh; false ends it. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            refreshComplete();
        } else if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(BaseRefreshHeader.STATE_REFRESHING);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        updateFooter();
    }

    /** true: the list has no more pages, load-more stops and the footer says so. */
    public void setNoMore(boolean noMore) {
        isNoMore = noMore;
        isLoadingData = false;
        updateFooter();
    }

    public void noMoreLoading() {
        setNoMore(true);
    }

    /** Clears the footer's text (e.g. under an empty list). */
    public void setFooteTextNull() {
        mFooter.setText("");
    }

    private void updateFooter() {
        ViewGroup.LayoutParams lp = mFooter.getLayoutParams();
        lp.height = loadingMoreEnabled ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        mFooter.setLayoutParams(lp);
        mFooter.setText(!loadingMoreEnabled ? "" : isLoadingData ? "正在加载..." : isNoMore ? "没有更多了" : "");
    }

    public void addHeaderView(View view) {
        if (!mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            if (!mHeaderTypes.containsKey(view)) {
                mHeaderTypes.put(view, TYPE_HEADER + mHeaderTypes.size());
            }
            changed();
        }
    }

    public void addHeaderView(View header, View second) {
        addHeaderView(header);
        addHeaderView(second);
    }

    public void removeHeaderView(View view) {
        if (mHeaderViews.remove(view)) {
            changed();
        }
    }

    public boolean containHead(View view) {
        return mHeaderViews.contains(view);
    }

    /** The header views added, not counting the refresh header. */
    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    private void changed() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.detach();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (canPull()) {
                    mRefreshHeader.onMove(dy / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0 && !mRefreshHeader.isRefreshing()) {
                        // the pull moves the header, not the list
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (canPull() && mRefreshHeader.releaseAction() && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** At the top: the refresh header is laid out in full view. */
    private boolean canPull() {
        return pullRefreshEnabled && mRefreshHeader.getParent() == this && mRefreshHeader.getTop() >= 0;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    /** Starts a load-more when the footer (the end of the list) is on screen. */
    private void checkLoadMore() {
        if (mLoadingListener == null || mWrapAdapter == null || !loadingMoreEnabled || isLoadingData || isNoMore
                || mRefreshHeader.isRefreshing() || mFooter.getParent() != this) {
            return;
        }
        isLoadingData = true;
        updateFooter();
        mLoadingListener.onLoadMore();
    }

    /** The app's adapter behind the refresh header, the header views and the footer. */
    @SuppressWarnings("unchecked")
    private final class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        /**
         * Every change to the app's adapter becomes a full notifyDataSetChanged on the wrapper
         * here, ranged ones included. The wrapper never declares stable ids, so inserts, removals
         * and moves run no item animation. The library's observer instead passes the ranged calls
         * on to the wrapper as ranged notifications.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void detach() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private int offset() {
            return 1 + mHeaderViews.size();
        }

        private boolean isItem(int position) {
            return position >= offset() && position < offset() + inner.getItemCount();
        }

        private View fixedView(int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return mRefreshHeader;
            }
            if (viewType == TYPE_FOOTER) {
                return mFooter;
            }
            for (View header : mHeaderViews) {
                if (mHeaderTypes.get(header) == viewType) {
                    return header;
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return offset() + inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < offset()) {
                return mHeaderTypes.get(mHeaderViews.get(position - 1));
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - offset());
        }

        @Override
        public long getItemId(int position) {
            return isItem(position) ? inner.getItemId(position - offset()) : NO_ID;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = fixedView(viewType);
            if (fixed == null) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            if (fixed.getLayoutParams() == null) {
                // a header without params of its own spans the list, as the footer does
                fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // one view each: its holder is never pooled, so the view is never shown twice
            ViewHolder holder = new ViewHolder(fixed) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                inner.onBindViewHolder(holder, position - offset());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (isItem(position)) {
                inner.onBindViewHolder(holder, position - offset(), payloads);
            }
        }

        private boolean isFixed(ViewHolder holder) {
            int type = holder.getItemViewType();
            return type == TYPE_REFRESH_HEADER || type == TYPE_FOOTER || mHeaderTypes.containsValue(type);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!isFixed(holder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!isFixed(holder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!isFixed(holder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
