/*
 * Shows a paged, pull-to-refresh list of product feedback with filter popups, a new-message
 * notice, and entry points to search and to the user's own feedback. The activity is the view side
 * of FeedbackPresent: afterCreate attaches it, registers with EventBus, and then requests the
 * feedback types and the first page. The presenter answers through setFeedBackType,
 * setFeedBackList and onNoMoreData. Like and share taps from the adapter go to the presenter, and
 * its confirmations return through onRequestLikeBack and onRequestShareBack to update the adapter.
 * A returned result with code 1 carries an edited item that the adapter swaps in.
 */
package com.garroren.college.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.listener.OnPopItemClickListener;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.ui.adapter.RecycleViewAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.FeedBackConstract;
import com.garroren.college.ui.mvp.present.FeedbackPresent;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.ChooseLinearLayout;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedBackActivity extends BaseActivity implements FeedBackConstract.IView, TitleBar.OnRightIconClickListener,RecycleViewAdapter.OnFeedBackItemClick {

    @Inject
    FeedbackPresent mPresent;
    @Inject
    RecycleViewAdapter mAdapter;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.chooselinear)
    ChooseLinearLayout mChooseLinearLayout;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    private LinearLayoutManager mLinearManager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void afterCreate() {
        // Attaching before any request means presenter callbacks always find a view. The EventBus
        // registration made next is undone in onDestroy.
        mPresent.attachView(this);
        EventBus.getDefault().register(this);
        initViewAndData();
        initListener();

    }

    private void initViewAndData() {
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnFeedBackItemClick(this);
        mLinearManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(mLinearManager);
        // true is the same flag the pull-to-refresh handler passes, and the answer then replaces
        // the list instead of appending to it.
        mPresent.requestFeedbackType();
        mPresent.requestListData(true);




    }

    private void initListener() {
        mChooseLinearLayout.setPopItemClick(mPopItemClickListener);
        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears an end-of-list state left by an earlier onNoMoreData, so load-more works
                // again after the refresh.
                mRecycleView.setNoMore(false);
                mPresent.requestListData(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.requestListData(false);
            }
        });

    }

    @Override
    public void setFeedBackList(boolean isrefresh, FeedbackList fbList) {
        // Ends whichever spinner, refresh or load-more, started this request.
        requestComplete();
        if (isrefresh) {
            mAdapter.setData(fbList.getReData().getRows());
        } else {
            mAdapter.addData(fbList.getReData().getRows());
        }

        // The notice appears only when userRows exists and its count is non-empty and not "0". A
        // count of "3" shows a message naming 3 new items, while "0" hides the notice.
        if (fbList.getReData().getUserRows() != null && !StringUtil.isEmpty(fbList.getReData().getUserRows().getUserMsgCount()) && !fbList.getReData().getUserRows().getUserMsgCount().equals("0")) {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText("您有" + fbList.getReData().getUserRows().getUserMsgCount() + "条新信息");
        } else {
            mTvNotice.setVisibility(View.GONE);
        }

    }

    @Override
    public void setFeedBackType(ArrayList<PopBaseEntity> pitems, ArrayList<PopBaseEntity> spitems) {
        mChooseLinearLayout.setPopData(pitems);
        mChooseLinearLayout.setSortPopData(spitems);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Skips the calls when the list view field is null, so a late callback does nothing.
        if (mRecycleView != null) {
            mRecycleView.refreshComplete();
            mRecycleView.loadMoreComplete();
        }
    }

    @Override
    public void onNoMoreData() {
        requestComplete();
        // Runs after requestComplete so the footer changes from loading to the end-of-list state.
        mRecycleView.noMoreLoading();
    }

    @Override
    protected void setInjectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setRightOneIcon(R.drawable.my_feedback);
        mTitleBar.setOnRightIconCickListener(this);
        mTitleBar.setTitleContent("核心产品反馈");

        mTitleBar.setOnRightSearchClickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(getContext(), SearchFeedActivity.class);
                intent.putExtra(SearchFeedActivity.SEARCH_TYPE, "1");
                startActivity(intent);
                // Records the search entry as an analytics click event.
                Map<String, String> map = new HashMap<>();
                map.put("搜索", "搜索点击");
                UMenEventutil.onEvEntClick(FeedBackActivity.this, "search_fragment_enter", map);
            }
        });
    }

    @Override
    protected String getActivityName() {
        // Reports whatever title text the bar holds, which initTitleBar sets.
        return mTitleBar.getTitleContent();
    }

    @OnClick(R.id.tv_notice)
    void onClick() {
        // Hides the notice before opening the message screen, which is told not to show all
        // messages.
        mTvNotice.setVisibility(View.GONE);
        Intent intent = new Intent(this, FeedbackMsgActivity.class);
        intent.putExtra("isShowAll", false);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(SharedBackEvent event) {
        // Acts only when the shared flag marks a feedback share; share results from other screens
        // are ignored here.
        if (Parameter.SHARE_FLAG == SharedBackEvent.FEEDBACK_FLAG) {
            mPresent.onShareBack();
        }
    }

    @Override
    public void onRightClick() {
        mTvNotice.setVisibility(View.GONE);
        // The notice is hidden even when the login check fails; the screen opens only if
        // checkLogin returns true.
        if(LoginCheckManager.getInstance().checkLogin(this)) {
            Intent i = new Intent(this, MyFeedBackActivity.class);
            startActivity(i);
            Map<String, String> param = new HashMap<>();
            param.put("核心产品反馈", "进入我的核心产品反馈");
            UMenEventutil.onEvEntClick(this, "feedback_enter_myfeedback", param);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result only reaches the superclass, and the list stays unchanged.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            if (resultCode == 1) {
                // Expects a parcelable FeedbackItemcontext under "detail" and hands it to the
                // adapter's replaceItem.
                FeedbackItemcontext fbitemcontext = (FeedbackItemcontext) data.getExtras().getParcelable("detail");
                //此处更新点赞或则分享  点赞数量等信息
                mAdapter.replaceItem(fbitemcontext);

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private OnPopItemClickListener mPopItemClickListener = new OnPopItemClickListener() {
        @Override
        public void onItemClick() {
            // After a filter change, re-enables load-more, reloads using the layout's current
            // selections, and scrolls back to the top.
            mRecycleView.setNoMore(false);
            mPresent.refreshData(mChooseLinearLayout);
            mRecycleView.smoothScrollToPosition(0);
        }

        @Override
        public void onSortClick() {

        }
    };

    @Override
    public void onRequestLikeBack() {
        //点赞成功时候回调，无提示
        mAdapter.onLikeBack();
    }

    @Override
    public void onRequestShareBack() {

        //分享成功时候回调，无提示
        mAdapter.onShareSuccess();

    }
    @Override
    public void onLikeClick(String id) {
        // The adapter changes only when the presenter confirms through onRequestLikeBack.
        mPresent.requestLike(id);
    }

    @Override
    public void onShareClick(String id) {
        // Only records which item is being shared; the presenter acts on it when a SharedBackEvent
        // arrives through onEvent.
        mPresent.setShareId(id);
    }
}
