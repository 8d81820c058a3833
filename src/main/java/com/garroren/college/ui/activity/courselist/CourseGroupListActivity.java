/*
 * Shows the courses of one course group as a paged pull-to-refresh list driven by
 * CourseGroupPresent. The activity is its own loading listener and item listener. Refresh and
 * load-more call reqGroupData with true or false, results come back through setData, and an item
 * click hands the id to the presenter's gotoDetail. The presenter also owns the group name shown
 * as the title, and can report a message through showHint, optionally closing the screen.
 */
package com.garroren.college.ui.activity.courselist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.course.CourseGroupBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.ui.adapter.course.CourseGroupAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.course.CourseGroupIView;
import com.garroren.college.ui.mvp.present.course.CourseGroupPresent;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CourseGroupListActivity extends BaseActivity implements CourseGroupIView, XRecyclerView.LoadingListener, CourseGroupAdapter.CourseGroupItemListener {
    @Inject
    CourseGroupPresent mPresent;
    @BindView(R.id.c_group_titlebar)
    TitleBar mCGroupTitlebar;
    @BindView(R.id.c_group_list)
    XRecyclerView mCGroupList;
    CourseGroupAdapter mAdapter;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_group_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // initParam runs before reqGroupData so the first request sees the parameters taken from
        // this activity.
        mPresent.initParam(this);
        mAdapter = new CourseGroupAdapter(this);
        mAdapter.setListener(this);
        mCGroupList.setAdapter(mAdapter);
        mCGroupList.setLayoutManager(new LinearLayoutManager(this));
        mCGroupList.setLoadingListener(this);
        mPresent.reqGroupData(true);
    }

    @Override
    protected void initTitleBar() {
        // The title comes from the presenter's group name rather than getActivityName, which
        // returns an empty string.
        mCGroupTitlebar.setTitleContent(mPresent.getGroupName());
        mCGroupTitlebar.setOnRightSearchClickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(getContext(), SearchFeedActivity.class);
                intent.putExtra(SearchFeedActivity.SEARCH_TYPE, "0");
                startActivity(intent);

                Map<String, String> map = new HashMap<>();
                map.put("搜索", "搜索点击");
                UMenEventutil.onEvEntClick(CourseGroupListActivity.this, "search_fragment_enter", map);
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Guards against a late callback after unbind has set the list to null.
        if (mCGroupList == null) {
            return;
        }
        mCGroupList.refreshComplete();
        mCGroupList.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void setData(CourseGroupBean bean, boolean isRefresh) {
        // Indicators stop before the rows are applied; isRefresh true replaces the rows, false
        // appends them.
        requestComplete();
        if (isRefresh) {
            mAdapter.setData(bean.getReData().getRows());
        } else {
            mAdapter.addData(bean.getReData().getRows());
        }
    }

    @Override
    public void showHint(String str, boolean isFinish) {
        SystemUtils.showToast(str);
        // With isFinish true the toast still shows, then the screen closes.
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        mCGroupList.setNoMore(false);
        mPresent.reqGroupData(true);
    }

    @Override
    public void onLoadMore() {
        // When the presenter reports no more pages, the list is marked finished and no request is
        // sent; otherwise the next page is requested and appended.
        if (!mPresent.haveMoreData()) {
            mCGroupList.setNoMore(true);
        } else {
            mPresent.reqGroupData(false);
        }
    }

    @Override
    public void itemClick(final String cId, String cName) {
        // Only the id is forwarded; opening the detail screen is up to the presenter.
        mPresent.gotoDetail(cId);
    }
}
