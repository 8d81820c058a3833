/*
 * Shows the user's study circles in a pull-to-refresh list that pages on load-more, and opens a
 * screen for creating a new circle. After the base class injects the presenter, adapter and empty
 * view and binds the views, afterCreate attaches this activity to the presenter and asks for the
 * first page. The presenter replies through onGetListResult, onNoMoreData and requestComplete. A
 * refresh replaces the adapter rows and a load-more appends them. Coming back from the create
 * screen with result code 3 starts a new refresh.
 */
package com.garroren.college.ui.activity.studyrange;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyCircleListBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.activity.study_circle.SCSCreateCircleActivity;
import com.garroren.college.ui.adapter.MyStudyRangeAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.MyStudyListConstract;
import com.garroren.college.ui.mvp.present.MyStudyRangeListPresent;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class MyStudyRangeListActivity extends BaseActivity implements MyStudyListConstract.IView {
    @Inject
    MyStudyRangeListPresent mPresent;
    @Inject
    MyStudyRangeAdapter mAdapter;
    @Inject
    EmptyListView mEmptyView;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_study_list;
    }

    @Override
    protected void afterCreate() {
        // Attaching must come before the first getData call so the presenter has a view to send
        // results to.
        mPresent.attachView(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears an earlier no-more state so load-more works again after a
                // pull-to-refresh.
                mRecycleView.setNoMore(false);
                mPresent.getData(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.getData(false);
            }
        });
        // Runs the first load as a refresh, so its rows replace the adapter contents rather than
        // being added to them.
        mPresent.getData(true);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
        mTitlebar.setRightOneIcon(R.drawable.scs_create_but);
        mTitlebar.setOnRightIconCickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent();
                intent.setClass(MyStudyRangeListActivity.this, SCSCreateCircleActivity.class);
                // onActivityResult checks only the result code, so this request code is not used
                // to tell results apart.
                startActivityForResult(intent, 0);
                UMenEventutil.onClickStatistics(MyStudyRangeListActivity.this, "study_circle", "学习圈", "创建学习圈");
            }
        });
    }

    @Override
    public void onGetListResult(boolean isrefresh, StudyCircleListBean bean) {
        if (isrefresh) {
            // Drops any empty view left by an earlier empty refresh so it does not sit above the
            // new rows.
            mRecycleView.removeHeaderView(mEmptyView);
            mAdapter.setData(bean.getReData().getRows());
            mRecycleView.refreshComplete();
        } else {
            mAdapter.addData(bean.getReData().getRows());
            mRecycleView.loadMoreComplete();
        }
        // Only a refresh can show the empty view. For example, a refresh that returns 0 rows
        // leaves getItemCount at 0 and adds the header, while an empty load-more page leaves the
        // list as it is.
        if (isrefresh && mAdapter.getItemCount() == 0) {
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecycleView.addHeaderView(mEmptyView);
        }
    }

    @Override
    protected String getActivityName() {
        return "我的学习圈";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Ends both indicators because this call does not say whether a refresh or a load-more
        // finished. Nothing happens while the list view is null.
        if (mRecycleView != null) {
            mRecycleView.refreshComplete();
            mRecycleView.loadMoreComplete();
        }
    }

    @Override
    public void onNoMoreData() {
        mRecycleView.noMoreLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list unchanged.
        if (resultCode == 3) {
            mRecycleView.setRefreshing(true);
        }
    }
}
