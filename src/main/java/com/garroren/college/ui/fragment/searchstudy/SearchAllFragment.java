/*
 * Shows the results of a study search in one of three modes: all, circle or article. The mode
 * comes from the search type, which the presenter reads from the fragment arguments. In "all" mode
 * the fragment fills a combined adapter and also pushes the article rows and circle rows into two
 * sibling SearchAllFragments, found by tag. searchData starts a fresh query and onLoadMore asks
 * for the next page. Each answer comes back through onSearchResult, which replaces or appends rows
 * and shows an empty-view header when no items remain. Pull-to-refresh is off, so load-more is the
 * only scroll-driven request.
 */
package com.garroren.college.ui.fragment.searchstudy;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SearchStudyResult;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.service.event.SearchStudyEvent;
import com.garroren.college.ui.adapter.SearchStudyAllAdapter;
import com.garroren.college.ui.adapter.SearchStudyArticleAdapter;
import com.garroren.college.ui.adapter.SearchStudyCircleAdapter;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.contract.study_circle.SearchAllConstract;
import com.garroren.college.ui.mvp.present.fragment.SearchAllFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchStudyFragmentPresent;
import com.garroren.college.widget.emptyview.EmptyListView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves three roles: the presenter's view, the load-more listener of the list, and the read-more
 * listener of the combined adapter.
 */
public class SearchAllFragment extends BaseFragment implements SearchAllConstract.IView,
        XRecyclerView.LoadingListener, SearchStudyAllAdapter.ReadMoreInfoListener {
    @BindView(R.id.text_sum)
    TextView mTextSum;
    @Inject
    SearchAllFragmentPresent mPresent;
    @Inject
    EmptyListView mEmptyView;

    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    /**
     * Set once in initData to the adapter matching the search type. Later casts in onSearchResult
     * and setListData assume that same adapter type.
     */
    private RecyclerView.Adapter mAdapter;

    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_study_all;
    }

    @Override
    protected void onCreateView() {
        // Attached before initData, because initData asks the presenter to parse the arguments and
        // report the search type.
        mPresent.attachView(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setLoadingListener(this);
        // Only load-more calls reach this listener, which is why onRefresh is left empty.
        mRecycleView.setPullRefreshEnabled(false);
        initData();
    }

    private void initData() {
        // Must run before getSearchType, since the type is read from these arguments.
        mPresent.getBundleData(getArguments());
        switch (mPresent.getSearchType()) {
            case SearchStudyFragmentPresent.SEARCH_STUDY_ALL:
                mAdapter = new SearchStudyAllAdapter(getActivity());
                ((SearchStudyAllAdapter) mAdapter).setReadMoreInfoListener(this);
                break;
            case SearchStudyFragmentPresent.SEARCH_STUDY_CIRCLE:
                mAdapter = new SearchStudyCircleAdapter(getActivity());
                break;
            case SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE:
                mAdapter = new SearchStudyArticleAdapter(getActivity());
                break;
        }
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected String getFragmentName() {
        return null;
    }

    @Override
    public void newData() {

    }

    public void searchData(String mSearchCon) {
        // Passing true marks a fresh query; onSearchResult receives it back as isReSearch and
        // replaces the rows instead of appending.
        mPresent.search(true, mSearchCon);
    }

    @Override
    public boolean isClickRefresh() {
        return false;
    }

    @Override
    public void requestComplete() {
        // Both are ended because either a refresh or a load-more may be pending when a result or
        // error arrives.
        mRecycleView.refreshComplete();
        mRecycleView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        mRecycleView.noMoreLoading();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Passing false with no text makes the presenter continue the previous query, so these
        // rows get appended.
        mPresent.search(false, null);
    }

    @Override
    public void onReadMoreCircle() {
        // The circle button posts 1 and the article button posts 2, so a subscriber on the default
        // EventBus can tell which "read more" was tapped.
        EventBus.getDefault().post(new SearchStudyEvent(1));
    }

    @Override
    public void onReadMoreArticle() {
        EventBus.getDefault().post(new SearchStudyEvent(2));
    }

    @Override
    public void onSearchResult(boolean isReSearch, SearchStudyResult data) {
        // Loading indicators are stopped first, whatever the mode.
        requestComplete();
        // Any empty header from an earlier empty result is removed; it is added back at the end
        // only if the list is still empty.
        mRecycleView.removeHeaderView(mEmptyView);
        switch (mPresent.getSearchType()) {
            case SearchStudyFragmentPresent.SEARCH_STUDY_ALL:
                mTextSum.setVisibility(View.GONE);
                mRecycleView.setFooteTextNull();
                ((SearchStudyAllAdapter) mAdapter).setArticleList(data.getReData().getArticleRows());
                ((SearchStudyAllAdapter) mAdapter).setCicleList(data.getReData().getStudyCircleRows());
                // Both siblings must already be attached under these tags. The article one must
                // hold an article adapter and the circle one a circle adapter, because setListData
                // casts by its isArticle flag.
                FragmentManager fgManager = getFragmentManager();
                SearchAllFragment articleFm = (SearchAllFragment) fgManager.findFragmentByTag(SearchStudyFragmentPresent.artiFgtag);
                articleFm.setListData(data.getReData().getArticleRows(), mPresent.getArticleSum(), true);
                SearchAllFragment circleFm = (SearchAllFragment) fgManager.findFragmentByTag(SearchStudyFragmentPresent.ciFgtag);
                circleFm.setListData(data.getReData().getStudyCircleRows(), mPresent.getCircleSum(), false);
                break;
            case SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE:
                // A fresh search replaces the list; a later page appends. For example, 10 rows
                // followed by a load-more of 10 gives 20.
                if (isReSearch) {
                    ((SearchStudyArticleAdapter) mAdapter).setArticleList(data.getReData().getArticleRows());
                } else {
                    ((SearchStudyArticleAdapter) mAdapter).addArticleList(data.getReData().getArticleRows());
                }
                mTextSum.setVisibility(View.VISIBLE);
                mTextSum.setText("共搜索到" + mPresent.getArticleSum() + "条相关内容");
                break;
            case SearchStudyFragmentPresent.SEARCH_STUDY_CIRCLE:
                if (isReSearch) {
                    ((SearchStudyCircleAdapter) mAdapter).setCicleList(data.getReData().getStudyCircleRows());
                } else {
                    ((SearchStudyCircleAdapter) mAdapter).addCicleList(data.getReData().getStudyCircleRows());
                }
                mTextSum.setVisibility(View.VISIBLE);
                mTextSum.setText("共搜索到" + mPresent.getCircleSum() + "条相关内容");
                break;
        }
        // The adapter is notified after every branch, so the item count checked next reflects the
        // new rows.
        mAdapter.notifyDataSetChanged();
        // For example, a fresh search returning no rows leaves a count of 0, so the empty view is
        // added as a header filling the width.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mEmptyView.setEmptyInf("暂无内容!");
            mRecycleView.addHeaderView(mEmptyView);
        }
    }

    /**
     * Called by the "all"-mode fragment on its siblings. It always replaces the list and never
     * appends, and it shows the total exactly as the string it is given.
     */
    public void setListData(List list, String mSubTypeSum, boolean isArticle) {
        if (isArticle) {
            ((SearchStudyArticleAdapter) mAdapter).setArticleList(list);
        } else {
            ((SearchStudyCircleAdapter) mAdapter).setCicleList(list);
        }
        mRecycleView.removeHeaderView(mEmptyView);
        mTextSum.setVisibility(View.VISIBLE);
        mTextSum.setText("共搜索到" + mSubTypeSum + "条相关内容");
        mAdapter.notifyDataSetChanged();
    }
}
