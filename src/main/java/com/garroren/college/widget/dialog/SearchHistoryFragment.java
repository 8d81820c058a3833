/*
 * Shows the saved search history as a single horizontal row and lets the user clear it.
 * onCreateView attaches the presenter, passes it the fragment arguments through init, and then
 * asks for the history. The presenter answers through setHistoryData, which hands the list to the
 * injected adapter. The clear label calls deleteAll, and onDeleteResult empties the adapter and
 * shows a toast rather than reloading.
 */
package com.garroren.college.widget.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.ui.adapter.SearchHisAdapter;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.contract.SearchHistoryConstract;
import com.garroren.college.ui.mvp.present.SearchHistoryPresent;
import com.garroren.college.utils.SystemUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 说明：搜索历史界面，是一个fragment
 */

public class SearchHistoryFragment extends BaseFragment implements SearchHistoryConstract.IView {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.tv_clearhistory)
    TextView mTvClearhistory;
    @Inject
    SearchHistoryPresent mPresent;
    @Inject
    SearchHisAdapter mAdapter;

    /**
     * Fills mPresent and mAdapter. onCreateView uses both, so this must have run before it.
     */
    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void onCreateView() {
        // Attaching first lets the presenter's replies reach setHistoryData.
        mPresent.attachView(this);

        // The horizontal orientation lays the history entries out in a row.
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecycleview.setAdapter(mAdapter);
        // Nested scrolling is turned off so that the row does not take part in a parent's nested
        // scroll.
        mRecycleview.setNestedScrollingEnabled(false);

        // init receives the arguments before getHistoryData runs, so the history query can depend
        // on them.
        mPresent.init(getArguments());
        mPresent.getHistoryData();
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected String getFragmentName() {
        return "检索历史";
    }


    @Override
    public void newData() {

    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    /**
     * This overload reloads the history; the no-argument newData does nothing.
     */
    @Override
    public void newData(Bundle savedInstanceState) {
        mPresent.getHistoryData();
    }

    @Override
    public boolean isClickRefresh() {
        return false;
    }

    @Override
    public void setHistoryData(List<String> data) {
        mAdapter.setData(data);
    }

    /**
     * The list is emptied locally instead of being fetched again after the delete.
     */
    @Override
    public void onDeleteResult() {
        mAdapter.clearData();
        SystemUtils.showToast(getContext(), "清除成功");
    }

    @OnClick(R.id.tv_clearhistory)
    public void onClick() {
        mPresent.deleteAll();
    }
}
