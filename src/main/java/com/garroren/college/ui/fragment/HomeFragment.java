/*
 * Home tab that lists the home index in a pull-to-refresh list and opens other screens from taps
 * in it. It attaches itself to the injected presenter in onCreate, then builds the list and asks
 * for the index in onCreateView; the answer comes back through setData, which fills the adapter,
 * ends the refresh and stores the load time. A pull down repeats the request, and loading more is
 * shut off as soon as it is asked for. The adapter's listener calls open a special list, a
 * course-group list or a web page.
 */
package com.garroren.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.MySharePerference;
import com.garroren.college.R;
import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.UserHomeBean;
import com.garroren.college.bean.home.HomeIndexData;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.activity.courselist.CourseGroupListActivity;
import com.garroren.college.ui.activity.courselist.SpecialCourseListActivity;
import com.garroren.college.ui.adapter.home.HomeIndexAdapter;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.iview.fragmentview.HomeFragmentView;
import com.garroren.college.ui.mvp.present.course.CourseGroupPresent;
import com.garroren.college.ui.mvp.present.course.SpecialListPresent;
import com.garroren.college.ui.mvp.present.fragment.HomeFragmentPresent;
import com.garroren.college.utils.DateUtil;
import com.garroren.college.widget.dialog.SearchFragmentDialog;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * 首页：banners, categories, the new and perfect course grids and the specials, pulled down to
 * reload.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView, HomeIndexAdapter.HomeIndexListener {
    /**
     * Must be injected before onCreate, which attaches this fragment to it.
     */
    @Inject
    HomeFragmentPresent mPresent;
    @BindView(R.id.home_titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.home_recycleView)
    XRecyclerView mRecycleView;

    private HomeIndexAdapter mAdapter;

    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent.attachView(this);
    }

    @Override
    protected void onCreateView() {
        // The listener is set before the adapter reaches the list, so no tap can arrive without
        // it.
        mAdapter = new HomeIndexAdapter(getActivity());
        mAdapter.setListener(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                mPresent.reqHomeIndexData();
            }

            //上拉加载: the home index is a single page
            @Override
            public void onLoadMore() {
                mRecycleView.setNoMore(true);
            }
        });
        // The first load sends the same request as a pull, without showing the refresh header.
        mPresent.reqHomeIndexData();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setLeftVisible(View.GONE);
        mTitleBar.setTitleContent("首页");
        mTitleBar.setSearchIconVisibily(View.VISIBLE);
        mTitleBar.setOnRightSearchClickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                // The dialog goes through the child fragment manager, so it belongs to this
                // fragment.
                new SearchFragmentDialog().show(getChildFragmentManager(), "SearchFragmentDialog");
            }
        });
    }

    @Override
    protected String getFragmentName() {
        return "首页";
    }

    /**
     * The home tab tapped again, or its data older than an hour: reload as a pull would.
     */
    @Override
    public void newData() {
        setRefreshing();
    }

    @Override
    public boolean isClickRefresh() {
        // False: unlike MyFragment, the home tab is not reread each time it shows; reloads come
        // through newData or a pull.
        return false;
    }

    @Override
    public void setRefreshing() {
        mRecycleView.setRefreshing(true);
    }

    @Override
    public void setData(HomeIndexData bean) {
        mAdapter.setData(bean);
        // The time that follows is stored under this fragment's tag, so each tab keeps its own.
        mRecycleView.refreshComplete();
        // HomePresent reloads this tab when this time is more than an hour old
        MySharePerference.getInstance().setLastUpdateDataTime(getTag(), DateUtil.getTodayTime());
    }

    /**
     * The home index carries its own categories.
     */
    @Override
    public void setCourseCategory(CourseCategory data) {
    }

    /**
     * The home index carries its own courses.
     */
    @Override
    public void setHomeData(boolean isSuccess, UserHomeBean homeBean) {
    }

    @Override
    public void requestComplete() {
        // Both states are ended, since the call does not say whether a pull or a load-more was
        // running.
        mRecycleView.refreshComplete();
        mRecycleView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
    }

    /**
     * type "1": a course group (new or perfect courses); "2": the specials.
     */
    @Override
    public void clickTitleMore(String courseTypeId, String type, String courseTypeName) {
        Intent intent;
        // Any type other than "2" falls to the course-group list; for example, type "1" with id 5
        // opens CourseGroupListActivity with GROUP_TYPE_ID 5.
        if ("2".equals(type)) {
            intent = new Intent(getActivity(), SpecialCourseListActivity.class);
            intent.putExtra(SpecialListPresent.SPECIAL_ID, courseTypeId);
            intent.putExtra(SpecialListPresent.SPECIAL_TITLE, courseTypeName);
        } else {
            intent = new Intent(getActivity(), CourseGroupListActivity.class);
            intent.putExtra(CourseGroupPresent.GROUP_TYPE_ID, courseTypeId);
            intent.putExtra(CourseGroupPresent.GROUP_TYPE_NAME, courseTypeName);
        }
        startActivity(intent);
    }

    /**
     * A special tapped: its page, under its name.
     */
    @Override
    public void imageItem(String name, String webUrl) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match the ones WebviewActivity reads.
        bundle.putString("title", name);
        bundle.putString("url", webUrl);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
