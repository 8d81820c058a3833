/*
 * Shows a pull-to-refresh, paged list of special courses whose data, title and item navigation all
 * come from an injected presenter. afterCreate attaches this view to the presenter, wires the
 * adapter and list, and asks for the first page. The presenter answers through setData, showHint
 * and requestComplete. Pulling down reloads page one and replaces the rows. Scrolling to the end
 * first asks the presenter whether more pages exist before requesting the next one. Tapping an
 * item hands its name and link back to the presenter.
 */
package com.garroren.college.ui.activity.courselist;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.course.SpecialListBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.home.HomeSpecialAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.course.SpecialListIView;
import com.garroren.college.ui.mvp.present.course.SpecialListPresent;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * 功能: 专场课程列表
 */

public class SpecialCourseListActivity extends BaseActivity implements SpecialListIView, XRecyclerView.LoadingListener,
        HomeSpecialAdapter.SpecialItemListener{

    /**
     * Filled by injection in setInjectActivity; every request, the title and navigation go through
     * it.
     */
    @Inject
    SpecialListPresent mPresent;
    @BindView(R.id.c_special_titlebar)
    TitleBar mCSpecialTitlebar;
    @BindView(R.id.c_special_list)
    XRecyclerView mCSpecialList;
    HomeSpecialAdapter mAdapter;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_course_layout;
    }

    @Override
    protected void afterCreate() {
        // The view is attached first so the presenter can call back into setData and showHint when
        // the request below answers. The adapter is created before that request because setData
        // writes into it.
        mPresent.attachView(this);
        mPresent.initParam(this);
        mAdapter = new HomeSpecialAdapter(this, true);
        mAdapter.setListener(this);
        mCSpecialList.setAdapter(mAdapter);
        mCSpecialList.setItemAnimator(new DefaultItemAnimator());
        mCSpecialList.setLayoutManager(new LinearLayoutManager(this));
        mCSpecialList.setLoadingListener(this);
        mPresent.reqSpecialData(true);
    }

    @Override
    protected void initTitleBar() {
        mCSpecialTitlebar.setTitleContent(mPresent.getTitle());
    }

    @Override
    protected String getActivityName() {
        return mPresent.getTitle();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // The list field is nulled when the view bindings are cleared, so a late response must not
        // touch it. Both header and footer states are ended because the same callback serves
        // refresh and load-more.
        if(mCSpecialList != null) {
            mCSpecialList.refreshComplete();
            mCSpecialList.loadMoreComplete();
        }
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void setData(SpecialListBean bean, boolean isRefresh) {
        requestComplete();
        // A refresh replaces all rows with the first page; otherwise the new page is appended
        // after the rows already shown.
        if(isRefresh) {
            mAdapter.setData(bean.getReData().getRows());
        } else {
            mAdapter.addData(bean.getReData().getRows());
        }
    }

    @Override
    public void showHint(String info, boolean isFinish) {
        SystemUtils.showToast(info);
        if(isFinish) {
            finish();
        }
    }

    /**
     * Clears the no-more state that onLoadMore may have set, so the footer can load again after
     * the list restarts from page one.
     */
    @Override
    public void onRefresh() {
        mCSpecialList.setNoMore(false);
        mPresent.reqSpecialData(true);
    }

    @Override
    public void onLoadMore() {
        // When the presenter reports no further pages, the footer switches to its end state and no
        // request is sent.
        if(!mPresent.haveMoreData()) {
            mCSpecialList.setNoMore(true);
        } else {
            mPresent.reqSpecialData(false);
        }
    }

    @Override
    public void clickSpecialItem(String name, String webUrl) {
        mPresent.gotoSpecialCourse(name, webUrl);
    }
}
