/*
 * Shows the list of requests to join a study circle, with pull-to-refresh and paging. The activity
 * only forwards work. Adapter callbacks on an item and list gestures go to the injected presenter.
 * The presenter answers through the SCSJoinIView methods, which update the adapter and stop the
 * list's loading indicators. afterCreate attaches the view and hands over the launching intent
 * before it issues the first request.
 */
package com.garroren.college.ui.activity.study_circle.notice;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSJoinBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.study_circle.SCSJoinAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.study_circle.SCSJoinIView;
import com.garroren.college.ui.mvp.present.study_circle.SCSJoinPresent;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * 加入详情列表页面
 */

public class SCSJoinActivity extends BaseActivity implements SCSJoinIView,
        SCSJoinAdapter.SCSJoinListener, XRecyclerView.LoadingListener {

    @BindView(R.id.scs_join_title)
    TitleBar mScsJoinTitle;
    @BindView(R.id.scs_join_list)
    XRecyclerView mScsJoinList;
    @Inject
    SCSJoinPresent mPresent;

    /**
     * Created in afterCreate; every view callback below assumes it already exists.
     */
    SCSJoinAdapter adapter;

    @Override
    protected void setInjectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_join_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // Called before reqJoinData, so anything the presenter takes from the launching intent is
        // in place when the first page is requested.
        mPresent.initParam(getIntent());

        adapter = new SCSJoinAdapter(this);
        adapter.setListener(this);
        mScsJoinList.setLayoutManager(new LinearLayoutManager(this));
        mScsJoinList.setItemAnimator(new DefaultItemAnimator());
        mScsJoinList.setLoadingListener(this);
        mScsJoinList.setAdapter(adapter);

        // The same flags as onRefresh, so the first load is handled as a refresh; onLoadMore
        // passes false as the first argument instead.
        mPresent.reqJoinData(true, false);
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected String getActivityName() {
        return "圈名称";
    }

    @Override
    public void setName(String name) {
        mScsJoinTitle.setTitleContent(name);
    }

    @Override
    public void setData(boolean isRefresh, SCSJoinBean.SCSJoinData data) {
        // A refresh ends the pull indicator and replaces all rows, while a load-more ends the
        // footer and appends; data must be non-null in both branches.
        if(isRefresh){
            mScsJoinList.refreshComplete();
            adapter.setData(data.getRows());
        }else{
            mScsJoinList.loadMoreComplete();
            adapter.addData(data.getRows());
        }
    }

    @Override
    public void joinOption(String applyId, String option, String pos, String msg) {
        // pos arrives as a string, matching the String.valueOf(pos) sent by option and
        // deleteJoinData; a non-numeric value throws NumberFormatException here.
        adapter.optionItem(option, applyId, Integer.parseInt(pos));
        SystemUtils.showToast(this, msg);
    }

    @Override
    public void updateState() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both indicators are stopped because the view does not track which kind of request just
     * finished.
     */
    @Override
    public void requestComplete() {
        mScsJoinList.refreshComplete();
        mScsJoinList.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        mScsJoinList.refreshComplete();
        mScsJoinList.loadMoreComplete();
        // Does the same as requestComplete and also marks the list as having no further pages.
        mScsJoinList.noMoreLoading();
    }

    @Override
    public void deleteJoinData(int pos, String applyId) {
        // Deletion reuses the option request with the fixed type "3"; the adapter position travels
        // as a string.
        mPresent.reqJoinOption("3", applyId, String.valueOf(pos));
    }

    @Override
    public void option(int type, int pos, String applyId) {
        mPresent.reqJoinOption(String.valueOf(type), applyId, String.valueOf(pos));
    }

    @Override
    public void onRefresh() {
        mPresent.reqJoinData(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresent.reqJoinData(false, false);
    }
}
