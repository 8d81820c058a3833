/*
 * Shows the messages about the user's feedback in pages through FeedbackMsgPresent. afterCreate
 * hands the intent to the presenter, copies its show-all flag into the adapter and requests the
 * first page; pull-to-refresh and load-more reuse the same request with true or false. Results
 * return through onGetResult or onNoMoreData, and each change to the rows ends in showNoData,
 * which toggles and relabels the empty text. Tapping that text while only new messages are shown
 * switches to all messages and reloads.
 */
package com.garroren.college.ui.activity.feedback;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackUnreadMsg;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.FeedbackUnreadMsgAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.FeedbackMsgIView;
import com.garroren.college.ui.mvp.present.FeedbackMsgPresent;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 反馈消息：别人对我的反馈的评论和点赞。isShowAll 为 false 时只列新消息，点空白提示可看全部；
 * 标题栏"清空"清除全部消息
 */
public class FeedbackMsgActivity extends BaseActivity implements FeedbackMsgIView {

    @Inject
    FeedbackMsgPresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    @BindView(R.id.textview)
    TextView mTVNodata;

    private FeedbackUnreadMsgAdapter mAdapter;
    /**
     * Starts as the presenter's flag and changes only in onClick, from false to true.
     */
    private boolean isShowAll;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_msg;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // The intent is read first, so getIsShowAll reflects its extras.
        mPresent.getBundle(getIntent());
        isShowAll = mPresent.getIsShowAll();
        mAdapter = new FeedbackUnreadMsgAdapter(this);
        mAdapter.setShowHistory(isShowAll);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more state so paging works again after a refresh.
                mRecycleView.setNoMore(false);
                mPresent.getUnReadMsgList(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.getUnReadMsgList(false);
            }
        });
        // The first page is requested straight away rather than waiting for a pull.
        mPresent.getUnReadMsgList(true);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("消息");
        mTitlebar.setRightText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks the presenter; the list is emptied in clearSuccess once it reports
                // success.
                mPresent.clearUnReadMsg();
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "反馈消息";
    }

    @Override
    public void onGetResult(boolean isRefresh, FeedbackUnreadMsg data) {
        requestComplete();
        List<FeedbackUnreadMsg.ReDataBean.RowsBean> rows = data.getReData().getRows();
        // A refresh replaces the rows even when none come back, which brings up the empty text. On
        // load-more an empty page ends paging and keeps the current rows: a third page with 0 rows
        // triggers noMoreLoading.
        if (isRefresh) {
            mAdapter.setData(rows);
        } else if (rows.isEmpty()) {
            mRecycleView.noMoreLoading();
        } else {
            mAdapter.addData(rows);
        }
        showNoData();
    }

    @Override
    public void clearSuccess() {
        SystemUtils.showToast(this, "已清空");
        // Empties the list locally instead of asking the server again.
        mAdapter.setData(new ArrayList<FeedbackUnreadMsg.ReDataBean.RowsBean>());
        showNoData();
    }

    private void showNoData() {
        // Shown only when the adapter has no items; the wording depends on isShowAll, so after
        // switching to all messages it reads "暂无消息".
        mTVNodata.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mTVNodata.setText(isShowAll ? "暂无消息" : "暂无新消息，点击查看全部消息");
    }

    /**
     * 只看新消息时，点提示改为列出全部消息
     */
    @OnClick(R.id.textview)
    void onClick() {
        if (!isShowAll) {
            isShowAll = true;
            // The adapter flag is set before the refresh request, so the reloaded rows use history
            // mode.
            mAdapter.setShowHistory(true);
            mPresent.getUnReadMsgList(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Both indicators are stopped because either request can end here.
        mRecycleView.refreshComplete();
        mRecycleView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        requestComplete();
        // Load-more stays off until a refresh calls setNoMore(false).
        mRecycleView.noMoreLoading();
    }
}
