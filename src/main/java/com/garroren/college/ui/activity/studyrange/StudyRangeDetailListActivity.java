/*
 * Shows one study circle's articles in a pull-to-refresh list with a circle header on top, and
 * leaves loading, joining and navigation to an injected presenter. afterCreate attaches this view
 * to the presenter, wires the list and header, and finally hands the launch intent to the
 * presenter through getData. The presenter answers through the IView methods: setCircleData fills
 * the header, onGetListResult replaces or appends rows, and onJoinResult updates the header's
 * membership state. Publishing and header join actions show a confirm dialog that sends a join
 * request only when confirmed.
 */
package com.garroren.college.ui.activity.studyrange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.ui.mvp.model.StudyArticleModel;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.bean.study_circle.StudyArticleListResult;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.StudyRangeAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.StudyRangeDetListConstract;
import com.garroren.college.ui.mvp.present.StudyRangeDetailListPresent;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.dialog.ConfirmDialog;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.studyrange.StudyArticleListHeadView;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 学习圈详情页：文章列表
 */


public class StudyRangeDetailListActivity extends BaseActivity implements StudyRangeDetListConstract.IView,StudyArticleListHeadView.OnHeadClickListener {

    @Inject
    StudyRangeDetailListPresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    @BindView(R.id.imageview_publish_feedback)
    FloatingActionButton mImageviewPublishFeedback;
    @Inject
    StudyRangeAdapter mStudyRangeAdapter;
    @Inject
    EmptyListView mEmptyListView;
    @Inject
    StudyArticleListHeadView mArticleListHeadView;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_range_detaillist;
    }

    @Override
    protected void afterCreate() {
        // The view is attached first because the loading listener and getData below call into the
        // presenter, which reports back through this view.
        mPresent.attachView(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.addHeaderView(mArticleListHeadView);
        mRecycleView.setAdapter(mStudyRangeAdapter);
        // Refresh requests the list with true and load-more with false; onGetListResult treats a
        // true isrefresh as replace and false as append.
        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresent.requestArticleList(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.requestArticleList(false);
            }
        });
        mArticleListHeadView.setHeadClickListener(this);
        // Runs last, after the list and header are ready to receive the circle and article
        // callbacks.
        mPresent.getData(getIntent());
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
        mTitlebar.setOnRightSearchClickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                SearchStudyFragmentDialog searchStudyFragmentDialog=new SearchStudyFragmentDialog();
                Bundle bundle=new Bundle();
                // The search dialog is limited to this circle through the "circleId" argument;
                // getCircleBean is dereferenced here, so it must be non-null by the time the
                // search icon is tapped.
                bundle.putString("circleId",mPresent.getCircleBean().getCircleId());
                searchStudyFragmentDialog.setArguments(bundle);
                searchStudyFragmentDialog.show(getSupportFragmentManager(),"2");

                Map<String, String> map = new HashMap<>();
                map.put("搜索","搜索点击");
                // Records the search entry under the event id "search_fragment_enter" with a
                // one-entry detail map.
                UMenEventutil.onEvEntClick(StudyRangeDetailListActivity.this, "search_fragment_enter", map);
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "学习圈详情";
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode alone. An edit result carries the changed article under
        // RESULT_DATA and is passed to replaceItem; a delete result calls the adapter's delete
        // with the list's current header count.
        switch (resultCode){
            case StudyArticleModel.RESULT_CODE:
                StudyArticleListBean modifydata = data.getParcelableExtra(StudyArticleModel.RESULT_DATA);
                mStudyRangeAdapter.replaceItem(modifydata);
                break;
            case StudyArticleModel.RESULT_CODE_DELETE:
                mStudyRangeAdapter.delete(mRecycleView.getHeadersCount());
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // requestComplete carries no flag saying which request finished, so it ends both the
        // refresh and the load-more indicators.
        mRecycleView.refreshComplete();
        mRecycleView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        // Tells the list that no later page exists.
        mRecycleView.noMoreLoading();

    }

    @Override
    public void onGetListResult(boolean isrefresh, StudyArticleListResult data) {
        if (isrefresh){
            mRecycleView.removeHeaderView(mEmptyListView);
        }
        if (isrefresh){
            mRecycleView.removeHeaderView(mEmptyListView);
            // A refresh removes any empty-state header left by an earlier empty result and
            // replaces the rows; a load-more appends them instead.
            mStudyRangeAdapter.setData(data.getReData().getArticleRows());
            mRecycleView.refreshComplete();
        }else {
            mStudyRangeAdapter.addData(data.getReData().getArticleRows());
            mRecycleView.loadMoreComplete();
        }
        // Checked after either path. With zero items the empty view is added as a list header
        // carrying the message, and each refresh removes it before checking again.
        if (mStudyRangeAdapter.getItemCount()==0){
            // Explicit MATCH_PARENT by WRAP_CONTENT params are set before adding, so the header
            // spans the list width and takes only its own height.
            mEmptyListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mEmptyListView.setEmptyInf("该学习圈暂无内容!");
            mRecycleView.addHeaderView(mEmptyListView);
        }
    }

    @Override
    public void setCircleData(StudyCicleRowsBean circleBean) {
        // Fills the header; the presenter decides when the circle data is ready.
        mArticleListHeadView.setHeadData(circleBean);
    }

    @Override
    public void onJoinResult(String userStatus) {
        mArticleListHeadView.setUserStatus(userStatus);
    }

    @Override
    public void onHeadClick() {
        mPresent.gotoSCSetting();
    }

    @Override
    public void onJoinClick() {
        // Joining needs explicit confirmation: only a confirm callback with flag true sends
        // requestJoinStudyRange, and cancelling does nothing.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContentText("加入学习圈后才能操作，\n确定加入吗");
        confirmDialog.setOnModifyClickListener(new ConfirmDialog.OnModifyDialogClickListener() {
            @Override
            public void onConfirmClick(boolean flag) {
                if (flag){
                    mPresent.requestJoinStudyRange();
                }
            }
        });
        confirmDialog.show();
    }

    @OnClick(R.id.imageview_publish_feedback)
    public void onClick() {
        // Only a user status of exactly "1" allows publishing. Any other value, including null,
        // which "1".equals handles without throwing, shows the same join dialog as onJoinClick.
        if (!"1".equals(mPresent.getCircleBean().getUserStatus())){
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setContentText("加入学习圈后才能操作，\n确定加入吗");
            confirmDialog.setOnModifyClickListener(new ConfirmDialog.OnModifyDialogClickListener() {
                @Override
                public void onConfirmClick(boolean flag) {
                    if (flag){
                        mPresent.requestJoinStudyRange();
                    }
                }
            });
            confirmDialog.show();
        }else {
            mPresent.gotoSCSReleaseMsg();
        }
    }
}
