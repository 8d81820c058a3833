/*
 * Shows study-circle notices with pull-to-refresh and paging, plus per-item delete and a clear-all
 * action in the title bar. Adapter callbacks and list gestures are forwarded to the injected
 * presenter. The presenter answers through the SCSNoticeIView methods, which update the adapter
 * and the list's loading state. During creation the activity also posts a StringEvent on the
 * default EventBus right after requesting the first page.
 */
package com.garroren.college.ui.activity.study_circle.notice;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.SCSNoticeBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.ui.adapter.study_circle.SCSNoticeAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.study_circle.SCSNoticeIView;
import com.garroren.college.ui.mvp.present.study_circle.SCSNoticePresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习圈通知界面
 */

public class SCSNoticeActivity extends BaseActivity implements SCSNoticeIView,
        SCSNoticeAdapter.SCSNociceListener, XRecyclerView.LoadingListener {
    @BindView(R.id.scs_notice_title)
    TitleBar mScsNoticeTitle;
    @BindView(R.id.scs_notice_list)
    XRecyclerView mScsNoticeList;
    @Inject
    SCSNoticePresent mPresent;

    SCSNoticeAdapter mAdapter;

    @Override
    protected void setInjectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_notices_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // Unlike the join screen, the presenter receives the activity itself here, not its intent.
        mPresent.initParam(this);

        mAdapter = new SCSNoticeAdapter(this);
        mAdapter.setListener(this);
        mScsNoticeList.setLayoutManager(new LinearLayoutManager(this));
        mScsNoticeList.setItemAnimator(new DefaultItemAnimator());
        mScsNoticeList.setLoadingListener(this);
        mScsNoticeList.setAdapter(mAdapter);

        mPresent.reqNoticeData(true, false);
        // Posted once per creation; any subscriber for StringEvent on the default bus gets it with
        // true, 5 and an empty string.
        EventBus.getDefault().post(new StringEvent(true, 5, ""));
    }

    @Override
    protected void initTitleBar() {
        mScsNoticeTitle.setTitleContent("学习圈通知");
        // The clear-all action opens a confirmation dialog first, and the dialog asks whether to
        // delete every notice.
        mScsNoticeTitle.setRightText("清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtils.dialogShow(SCSNoticeActivity.this, "", "确定要删除所有的通知消息吗？", new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean b, Object o) {
                        // Clearing uses type "1" with an empty notice id and position 0, unlike
                        // the per-item delete, which sends type "2" with a real id and position.
                        mPresent.reqNoticeDataOption("1", "", 0);
                        return false;
                    }
                });
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "学习圈通知";
    }

    @Override
    public void showHint(String msg) {
        SystemUtils.showToast(this, msg);
    }

    @Override
    public void deleteData(int pos, String noticeId) {
        // Receives the position and id of a removed notice; the "2" matches the type that
        // deleteNoticeData sends to the presenter.
        mAdapter.optionItem("2", noticeId, pos);
    }

    @Override
    public void setData(boolean refresh, ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> items) {
        // A refresh also clears the no-more flag set by onNoMoreData, so paging works again after
        // new data arrives; a load-more only appends.
        if(refresh){
            mScsNoticeList.refreshComplete();
            mScsNoticeList.setNoMore(false);
            mAdapter.setData(items);
        }else{
            mScsNoticeList.loadMoreComplete();
            mAdapter.addData(items);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        mScsNoticeList.refreshComplete();
        mScsNoticeList.loadMoreComplete();
    }

    /**
     * Does the same as requestComplete and also marks that no further pages exist; the next
     * refresh resets this flag in setData.
     */
    @Override
    public void onNoMoreData() {
        mScsNoticeList.refreshComplete();
        mScsNoticeList.loadMoreComplete();
        mScsNoticeList.noMoreLoading();
    }

    @Override
    public void deleteNoticeData(int pos, String noticeId) {
        // The position stays an int here, whereas the join screen sends it as a string.
        mPresent.reqNoticeDataOption("2", noticeId, pos);
    }

    /**
     * The adapter's navigation callbacks all go through the presenter with the ids the adapter
     * supplies, so the activity starts no screens itself.
     */
    @Override
    public void gotoApplyPage(String circleId, String cName) {
        mPresent.gotoApplyActivity(circleId, cName);
    }

    @Override
    public void gotoSCSDetailPage(String circleId) {
        mPresent.gotoSCSDetailActivity(circleId);
    }

    @Override
    public void gotoSCSDocPage(String articleId) {
        mPresent.gotoSCSDocActivity(articleId);
    }

    @Override
    public void onRefresh() {
        mPresent.reqNoticeData(true, false);
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page, and the result comes back through setData with refresh set
        // to false.
        mPresent.reqNoticeData(false, false);
    }
}
