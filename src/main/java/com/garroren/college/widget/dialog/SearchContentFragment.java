/*
 * A search results list that shows either feedback entries or courses, depending on the search
 * type the presenter reads from the arguments. The fragment hands every search to the presenter:
 * it passes true for a new search and false to load the next page. It then updates the list
 * through the callbacks onSearchResult and onCourseSearchResult. An injected empty view is added
 * as a header when the active adapter has no items, and removed when the next new search returns.
 * Pull-to-refresh is turned off, so paging only happens through load-more.
 */
package com.garroren.college.widget.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.adapter.ListCourseAdapter;
import com.garroren.college.ui.adapter.SearchFeedAdapter;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.contract.SearchContentConstract;
import com.garroren.college.ui.mvp.present.fragment.SearchContentPresent;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.emptyview.EmptyListView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SearchContentFragment extends BaseFragment implements SearchContentConstract.IView, XRecyclerView.LoadingListener {
    @Inject
    SearchContentPresent mPresent;
    @Inject
    EmptyListView mEmptyListView;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    /**
     * Holds the feedback results and is used only when the search type is "1"; mCourseAdapter is
     * used for every other type.
     */
    SearchFeedAdapter mAdapter;
    private ListCourseAdapter mCourseAdapter;

    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_content;
    }

    @Override
    protected void onCreateView() {
        // The view must be attached, and the search set up from the arguments, before the adapter
        // choice below reads getSearchType().
        mPresent.attachView(this);
        mPresent.initSearch(getArguments());
        mPresent.modifyEmptyView(mEmptyListView);
        mCourseAdapter = new ListCourseAdapter(getActivity());
        // A course click logs an event tagged with its search origin, then opens the detail screen
        // with that course's id.
        mCourseAdapter.setOnItemClickListener(new ListCourseAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseListDetailBean listDetailBean) {
                Map<String, String> map = new HashMap<>();
                map.put("详情页进入", "搜索");
                UMenEventutil.onEvEntClick(getActivity(), UMenEventutil.COURSE_DETAIL_ENTER, map);
                Intent mintent = new Intent(getActivity(), CourseDetailActivity.class);
                mintent.putExtra("courseId", listDetailBean.getId());
                startActivity(mintent);

            }
        });
        mAdapter = new SearchFeedAdapter(getActivity());
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setLoadingListener(this);
        mRecycleView.setPullRefreshEnabled(false);
        // The adapter is chosen once here; newData(Bundle) starts a new search but does not swap
        // adapters if the type changes.
        if ("1".equals(mPresent.getSearchType())) {
            mRecycleView.setAdapter(mAdapter);
        } else {
            mRecycleView.setAdapter(mCourseAdapter);
        }
        mPresent.search(true);
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    public void newData(Bundle bundle) {
        LogUtils.printTagLuo("newData() ... ");
        mPresent.initSearch(bundle);
        mPresent.search(true);
    }

    @Override
    protected String getFragmentName() {
        return "检索正文";
    }

    @Override
    public void newData() {

    }

    @Override
    public boolean isClickRefresh() {
        return false;
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void onLoadMore() {
        // Passing false asks the presenter for the next page, which is then appended rather than
        // replacing the list.
        mPresent.search(false);
    }

    @Override
    public void requestComplete() {
        // Both loading states are closed, since the view does not track which kind of request just
        // ended.
        mRecycleView.refreshComplete();
        mRecycleView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        LogUtils.printTagLuo("无更多数据  开启 ****");
        mRecycleView.loadMoreComplete();
        // The no-more flag stays set until a new search clears it in the result callbacks.
        mRecycleView.setNoMore(true);
    }

    @Override
    public void onSearchResult(boolean isReSearch, FeedbackList listRespBeen) {
        // A new search clears the no-more flag and the empty header before replacing the rows, so
        // paging and the empty state start over.
        if (isReSearch) {
            mRecycleView.setNoMore(false);
            mRecycleView.removeHeaderView(mEmptyListView);
            mRecycleView.refreshComplete();
            mAdapter.setSearchWord(mPresent.getSearchWord());
            mAdapter.setData(listRespBeen.getReData().getRows());
        } else {
            // When the reported page is past the total, for example curPage 3 with totalPager 2,
            // the rows are not added and paging stops.
            if (listRespBeen.getReData().getPager().getCurPage() > listRespBeen.getReData().getPager().getTotalPager()) {
                onNoMoreData();
                return;
            }
            mRecycleView.loadMoreComplete();
            mAdapter.addData(listRespBeen.getReData().getRows());
        }
        // Checked after both kinds of update, so an empty first page or an empty list after
        // appending shows the empty view.
        if (mAdapter.getItemCount() == 0) {
            mRecycleView.addHeaderView(mEmptyListView);
        }
    }

    @Override
    public void onCourseSearchResult(boolean isReSearch, SearchResult result) {
        if (isReSearch) {
            LogUtils.printTagLuo("无更多数据  关闭 ****");
            mRecycleView.setNoMore(false);
            mRecycleView.removeHeaderView(mEmptyListView);
            mRecycleView.refreshComplete();
            mCourseAdapter.setData(result.getReData().getRows());
        } else {
            // Unlike the feedback path, the course path appends rows without checking the page
            // count.
            mCourseAdapter.addData(result.getReData().getRows());
            mRecycleView.loadMoreComplete();
        }
        if (mCourseAdapter.getItemCount() == 0) {
            mRecycleView.addHeaderView(mEmptyListView);
        }

    }
}
