/*
 * Shows a pull-to-refresh, paged list of ad records with two totals and a category-and-sort filter
 * bar, all filled from AdManagePresent responses through setData. A refresh or filter change
 * clears the list's no-more flag and asks for a refreshed page, and load-more asks for the next
 * one. The presenter ends loading through requestComplete or onNoMoreData. Deleting is two-step: a
 * position is stored with setDeleteId, then reqDeleteAd is sent from the context menu or the
 * dialog callback, and updateDeleteData removes the row by id.
 */
package com.garroren.college.ui.activity.ad_manage;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.ad_manage.AdManageItem;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.listener.OnPopItemClickListener;
import com.garroren.college.ui.adapter.ad_manage.AdManageAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.AdManageIView;
import com.garroren.college.ui.mvp.present.AdManagePresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.widget.ChooseLinearLayout;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class AdManageActivity extends BaseActivity implements AdManageIView, XRecyclerView.LoadingListener,
        AdManageAdapter.MyItemLongClickListener, AdManageAdapter.MyItemClickListener {

    @BindView(R.id.ad_manage_title)
    TitleBar mAdManageTitle;
    @BindView(R.id.ad_manage_tab_select)
    ChooseLinearLayout mAdManageTabSelect;
    @BindView(R.id.ad_manage_recycleview)
    XRecyclerView mListView;
    @BindView(R.id.ad_count_tab1_num)
    TextView mAdCountTab1Num;
    @BindView(R.id.ad_count_tab2_num)
    TextView mAdCountTab2Num;


    @Inject
    AdManagePresent mPresent;

    private AdManageAdapter mAdapter;

    /**
     * Item id of the context menu's delete entry, matched again in onContextItemSelected.
     */
    public static final int MENU_ITEM1 = 1;

    @Override
    protected void setInjectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_manage;
    }

    @Override
    protected void initTitleBar() {
        mAdManageTitle.setTitleContent("广告管理");
        // The right-side title text opens the template screen through the presenter.
        mAdManageTitle.setRightText("模板", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresent.gotoTemplateActivity();
            }
        });
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        mPresent.initData();
        mAdapter = new AdManageAdapter(this);
        mAdapter.setItemListener(this);
        mAdapter.setItemLongListener(this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mAdapter);
        mListView.setItemAnimator(new DefaultItemAnimator());
        // Routes the list's pull-down and scroll-to-end gestures to onRefresh and onLoadMore.
        mListView.setLoadingListener(this);
        initListener();
        // The first flag is true for a fresh first page (also used by onRefresh) and false for the
        // next page (onLoadMore); the second is false in every call here.
        mPresent.reqManageData(true, false);
    }

    public void initListener() {
        //选择Tab筛选
        mAdManageTabSelect.setPopItemClick(new OnPopItemClickListener() {
            @Override
            public void onItemClick() {
                // Clears any earlier no-more state so load-more works again for the newly filtered
                // list, then scrolls to the top where the refreshed rows start.
                mListView.setNoMore(false);
                mPresent.refreshCategory(mAdManageTabSelect);
                mListView.smoothScrollToPosition(0);
            }

            @Override
            public void onSortClick() {
                mListView.setNoMore(false);
                // Same reset as a category change, but the presenter refreshes by the chosen sort
                // order.
                mPresent.refreshOrder(mAdManageTabSelect);
                mListView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    protected String getActivityName() {
        return NormalUtil.getString(this, R.string.name_ad_manage);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Adds the single delete entry before the superclass builds the rest of the menu.
        menu.add(0, MENU_ITEM1, 0, "删除");
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ITEM1:
                // Deletes whichever position was last stored by setDeleteId, so a long press must
                // have recorded one first.
                mPresent.reqDeleteAd();
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void requestComplete() {
        // Ends both indicators because the presenter reports completion the same way whether a
        // refresh or a load-more was running.
        mListView.refreshComplete();
        mListView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        mListView.refreshComplete();
        // Stops the refresh spinner and marks the list as fully loaded, which stays in force until
        // setNoMore(false) is called on refresh or filter change.
        mListView.noMoreLoading();
    }

    @Override
    public void onRefresh() {
        mListView.setNoMore(false);
        mPresent.reqManageData(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresent.reqManageData(false, false);
    }

    @Override
    public void setData(boolean isRefresh, AdManageItem mData) {
        // A refresh replaces the totals, the filter options and all rows, while a later page only
        // appends rows.
        if (isRefresh) {
            // Prefixing "" turns the value into a String, so setText shows it as text and never
            // reads it as a resource id.
            mAdCountTab1Num.setText("" + mData.getReData().getBaoguangTotalNum());
            mAdCountTab2Num.setText("" + mData.getReData().getDianjiTotalNum());
            mAdManageTabSelect.setPopData(mData.getReData().getCategory());
            mAdManageTabSelect.setSortPopData(mData.getReData().getOrderType());
            mListView.refreshComplete();
            mAdapter.setData(mData.getReData().getRows());

        } else {
            mListView.loadMoreComplete();
            mAdapter.addData(mData.getReData().getRows());
        }

    }

    @Override
    public void showHint(String msg, Boolean isEnd) {

    }

    @Override
    public void updateDeleteData(String id, int deletePosition) {
        // Removes the row by its id; the position argument is not used.
        mAdapter.deleteItem(id);
    }

    /**------------------------------------长按条目功能--------------------------------------------*/
    @Override
    public void onItemLongClick(View view, int position) {
        // A long press only records the target position; the actual delete is sent later from the
        // context menu.
        mPresent.setDeleteId(position);
    }

    @Override
    public void menuClick(final int pos) {
        mPresent.setDeleteId(pos);
        AlertDialogUtils.dialogShow(this, "提示", "确定要删除这条广告吗？", new AlertDialogUtils.ICallBack() {
            @Override
            public boolean OnCallBackDispath(boolean isConfirm, Object obj) {
                // Sends the delete for the position set just above via setDeleteId.
                mPresent.reqDeleteAd();
                return false;
            }
        });
    }

    /**
     * ---------------------------------点击进入网页-------------------------------------------
     */
    @Override
    public void onItemClick(View view, int position) {
        // The presenter resolves the tapped position to the page it opens.
        mPresent.gotoWebActivity(position);
    }

}
