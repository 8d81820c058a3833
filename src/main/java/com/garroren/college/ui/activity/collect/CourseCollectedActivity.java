/*
 * Shows the user's collected courses in a pull-to-refresh list backed by CourseCollectedPresent.
 * afterCreate attaches the view to the presenter, builds the adapter and asks for the first page.
 * Refresh and load-more gestures call reqCourseCollectList with true or false, and the presenter
 * answers through onGetList, onNoMoreData and onCollectRemove. A tap logs an analytics event and
 * opens CourseDetailActivity. A long press asks for confirmation before asking the presenter to
 * remove the collection.
 */
package com.garroren.college.ui.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.CourseCollect;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.adapter.CourseCollectAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.CourseCollectedIView;
import com.garroren.college.ui.mvp.present.CourseCollectedPresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CourseCollectedActivity extends BaseActivity implements CourseCollectedIView {

    /**
     * Filled by activityComponent.inject in setInjectActivity; afterCreate dereferences it at
     * once, so injection has to run first.
     */
    @Inject
    CourseCollectedPresent mPresent;

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleview)
    XRecyclerView mRecycleview;
    private CourseCollectAdapter mAdapter;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Stops both indicators because one callback serves refresh and load-more requests alike.
     */
    @Override
    public void requestComplete() {
        mRecycleview.refreshComplete();
        mRecycleview.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        mRecycleview.noMoreLoading();
    }

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_collected;
    }

    @Override
    protected void afterCreate() {
        // Attached before the first request so the presenter's answer has a view to reach; the
        // adapter is also built before that request because onGetList writes into it.
        mPresent.attachView(this);
        mAdapter = new CourseCollectAdapter(this);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);
        mPresent.reqCourseCollectList(true);
        mRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the end-of-list state left by onNoMoreData, otherwise load-more would
                // stay disabled after a refresh.
                mRecycleview.setNoMore(false);
                mPresent.reqCourseCollectList(true);
            }

            @Override
            public void onLoadMore() {
                // false appends a page: if the first page brought 10 rows and this one brings 10
                // more, addData leaves the adapter holding 20.
                mPresent.reqCourseCollectList(false);
            }
        });

        mAdapter.setOnItemClickListener(new CourseCollectAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseCollect.ReDataEntity.RowsEntity bean) {
                Map<String, String> map = new HashMap<>();
                map.put("详情页进入", "收藏");
                UMenEventutil.onEvEntClick(CourseCollectedActivity.this, "course_detail_enter" , map);
                Intent mintent = new Intent(CourseCollectedActivity.this, CourseDetailActivity.class);
                // The course id travels under the extra key courseId, so the key must match what
                // CourseDetailActivity reads.
                mintent.putExtra("courseId", bean.getCid());
                startActivity(mintent);
            }

            @Override
            public void onLongClick(final String courseId) {
                // Removal runs only from the positive button; dismissing the dialog leaves the
                // collection as it is.
                AlertDialogUtils.showCallbackPositive(CourseCollectedActivity.this, "是否删除该收藏?", new AlertDialogUtils.IOnPositiveListener() {
                    @Override
                    public void positiveListener() {
                        mPresent.reqCourseCollectRemove(courseId);
                    }
                });
            }
        });
    }

    @Override
    public void onGetList(boolean isrefresh, CourseCollect courseCollect) {
        if (isrefresh) {
            mAdapter.setData(courseCollect.getReData().getRows());
        } else {
            mAdapter.addData(courseCollect.getReData().getRows());
        }
        // Indicators stop only after the rows are applied, in both the replace and append cases.
        requestComplete();
    }

    @Override
    public void onCollectRemove() {
        // Takes no course id, so which row disappears is left to the adapter's own state.
        mAdapter.removeCollect();
    }

    @Override
    protected void initTitleBar() {
        // Reuses getActivityName so the title and the activity name cannot drift apart.
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "我的收藏";
    }


}
