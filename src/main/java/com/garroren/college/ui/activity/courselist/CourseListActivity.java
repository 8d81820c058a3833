/*
 * Shows a filterable, sortable, paged course list, with CourseListPresent reading its parameters
 * from the launching Intent. The presenter fills the title through setTitle or setViewData, and
 * the ChooseLinearLayout filter and sort popups through setPopData or, once, setSubSelect;
 * choosing a filter or sort re-runs the query via refreshData. The activity registers with the
 * default EventBus in afterCreate and unregisters in onDestroy, so StudyEvent posts update the
 * adapter's study status while it lives. Taps log an analytics event tagged with the current title
 * and open CourseDetailActivity.
 */
package com.garroren.college.ui.activity.courselist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.bean.course.CourseDetailBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.listener.OnPopItemClickListener;
import com.garroren.college.service.event.StudyEvent;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.adapter.ListCourseAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.CourselistView;
import com.garroren.college.ui.mvp.present.CourseListPresent;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.ChooseLinearLayout;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseListActivity extends BaseActivity implements CourselistView, XRecyclerView.LoadingListener {
    @Inject
    CourseListPresent mPresent;

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    @BindView(R.id.chooselinear)
    ChooseLinearLayout mChooselinear;

    private ListCourseAdapter mAdapter;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courselist;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected String getActivityName() {
        // Returns whatever title is shown at call time, which is what the analytics event in
        // initListener records.
        return mTitlebar.getTitleContent();
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // Paired with the unregister in onDestroy; EventBus holds registered subscribers, so
        // skipping that would keep this activity reachable after destruction.
        EventBus.getDefault().register(this);
        mPresent.initParam(getIntent());
        mAdapter = new ListCourseAdapter(this);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setLoadingListener(this);
        mPresent.reqCourseListData(true);
        // Must follow the adapter's creation, since initListener sets the adapter's click
        // listener.
        initListener();
    }

    private void initListener() {
        mChooselinear.setPopItemClick(new OnPopItemClickListener() {
            @Override
            public void onItemClick() {
                // Resets the end-of-list state, reloads with the layout's current choices and
                // returns to the top so the new results start in view.
                mRecycleView.setNoMore(false);
                mPresent.refreshData(mChooselinear);
                mRecycleView.smoothScrollToPosition(0);
            }

            // Sorting takes the same path as filtering.
            @Override
            public void onSortClick() {
                mRecycleView.setNoMore(false);
                mPresent.refreshData(mChooselinear);
                mRecycleView.smoothScrollToPosition(0);
            }
        });
        mAdapter.setOnItemClickListener(new ListCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseListDetailBean bean) {
                Map<String, String> map = new HashMap<>();
                map.put("详情页进入", getActivityName());
                UMenEventutil.onEvEntClick(CourseListActivity.this, "course_detail_enter" , map);
                Intent mintent = new Intent(CourseListActivity.this, CourseDetailActivity.class);
                mintent.putExtra("courseId", bean.getId());
                startActivity(mintent);
            }
        });
    }

    @Subscribe
    public void onEvent(StudyEvent event) {
        mAdapter.updateStudystatus(event.getStudyStatus());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Null after unbind, so a late answer from the presenter is ignored.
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
    public void setTitle(String title) {
        mTitlebar.setTitleContent(title);
    }

    @Override
    public void setViewData(CourseCategory.ReDataEntity data) {
        mTitlebar.setTitleContent(data.getClass_name());
    }

    @Override
    public void setPopData(ArrayList<PopBaseEntity> list, ArrayList<PopBaseEntity> sortlist) {
        mChooselinear.setPopData(list);
        mChooselinear.setSortPopData(sortlist);
    }

    @Override
    public void setData(boolean isRefresh, CourseDetailBean list) {
        // Popups are filled before the indicators stop and the rows are applied.
        setSubSelect(list);
        requestComplete();
        if (isRefresh) {

            mAdapter.setData(list.getReData().getRows());
        } else {
            mAdapter.addData(list.getReData().getRows());
        }
    }

    public void setSubSelect(CourseDetailBean list) {
        // The presenter's flag makes this run once: the first response fills both popups and sets
        // the flag, and later pages and refreshes skip it.
        if (!mPresent.isHaveSetSelect()) {
            mChooselinear.setPopData(mPresent.getTypeList());
            mChooselinear.setSortPopData(mPresent.getSortList());
            mPresent.setHaveSetSelect(true);
        }
    }


    @Override
    public void onRefresh() {
        mRecycleView.setNoMore(false);
        // Clears the presenter's no-data check flag, as well as the no-more state, before
        // reloading from the first page.
        mPresent.setCheckNoData(false);
        mPresent.reqCourseListData(true);
    }

    @Override
    public void onLoadMore() {
        // With no further page, the list is marked finished without a request; otherwise the next
        // page is requested and appended.
        if (!mPresent.haveMoreData()) {
            mRecycleView.setNoMore(true);
        } else {
            mPresent.reqCourseListData(false);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters first, matching the register call in afterCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
