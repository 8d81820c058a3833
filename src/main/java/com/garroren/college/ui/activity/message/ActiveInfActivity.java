package com.garroren.college.ui.activity.message;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.MsgListActiveBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.ActiveInfAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.ActiveInfIView;
import com.garroren.college.ui.mvp.present.ActiveInfPresent;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * Paged list of messages of one type. The type id and the title both come from the intent extras,
 * through the presenter.
 */
public class ActiveInfActivity extends BaseActivity implements ActiveInfIView{

    @Inject
    ActiveInfPresent mPresent;

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleview)
    XRecyclerView mRecycleview;

    private ActiveInfAdapter mAdapter;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activeinf;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // The extras must be read before the adapter is built, because the adapter takes the type
        // id from the presenter.
        mPresent.getBundleData(getIntent().getExtras());
        mAdapter=new ActiveInfAdapter(this,mPresent.getMsgTypeId());
        mRecycleview.setAdapter(mAdapter);
        mRecycleview.setLayoutManager( new LinearLayoutManager(this));
        // true asks for a fresh first page that replaces the list, and false asks for the next
        // page to append (see onRequestResult).
        mPresent.requestMsg(true);
        mRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the end-of-list state so load-more works again after a refresh.
                mRecycleview.setNoMore(false);
                mPresent.requestMsg(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.requestMsg(false);
            }
        });
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return mPresent.getAcTitle();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        mRecycleview.refreshComplete();
        // Both indicators are stopped because the call does not say which kind of request
        // finished.
        mRecycleview.loadMoreComplete();
    }

    @Override
    public void onRequestResult(boolean isresresh, MsgListActiveBean result) {
        // On refresh the rows replace the adapter data. Otherwise they are appended.
        if (isresresh){
            mAdapter.setData(result.getReData().getRows());
            mRecycleview.refreshComplete();
        }else{
            mAdapter.addData(result.getReData().getRows());
            mRecycleview.loadMoreComplete();
        }
    }

    @Override
    public void onNoMoreData() {
        mRecycleview.noMoreLoading();
    }
}
