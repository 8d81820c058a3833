/*
 * Lists downloaded courses in a pull-to-refresh list with two tabs and shows storage usage.
 * afterCreate attaches the presenter, registers with EventBus, wires the adapter and list
 * callbacks, and then asks the presenter for the initial tab and the storage figures. The
 * presenter calls back into updateTab, updateData, updateSdMsg, deleteItem, requestComplete and
 * onNoMoreData. Download progress arrives as DownCourseBean events and is forwarded to the
 * adapter. The EventBus registration made in afterCreate is undone in onDestroy.
 */
package com.garroren.college.ui.activity.mypage;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.download.VodDownLoadEntity;
import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.adapter.down_course.MyDownAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.MyDownIView;
import com.garroren.college.ui.mvp.present.MyDownPresent;
import com.garroren.college.utils.AlertDialogUtils;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own list loading listener and as the adapter's click and long-click listener, so
 * every list interaction is routed through the methods below.
 */
public class MyDownActivity extends BaseActivity implements MyDownIView , XRecyclerView.LoadingListener ,
        MyDownAdapter.OnItemClickListener , MyDownAdapter.OnItemLongClickListener {

    @BindView(R.id.mydown_titlebar)
    TitleBar mMydownTitlebar;
    @BindView(R.id.my_down_tab1_text)
    TextView mMyDownTab1Text;
    @BindView(R.id.my_down_tab1_line)
    View mMyDownTab1Line;
    @BindView(R.id.my_down_tab1)
    RelativeLayout mMyDownTab1;
    @BindView(R.id.my_down_tab2_text)
    TextView mMyDownTab2Text;
    @BindView(R.id.my_down_tab2_line)
    View mMyDownTab2Line;
    @BindView(R.id.my_down_tab2)
    RelativeLayout mMyDownTab2;
    @BindView(R.id.mydown_recycleView)
    XRecyclerView mMydownRecycleView;
    @BindView(R.id.no_data_hint)
    TextView mNoDataHint;
    @BindView(R.id.no_data_main_layout)
    RelativeLayout mNoDataMainLayout;
    @BindView(R.id.down_item_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.mydown_sd_use_text)
    TextView mMydownSdUseText;
    @Inject
    protected MyDownPresent mPresent;

    /**
     * Created in afterCreate. updateTab, updateData, deleteItem and the event handler all
     * dereference it, so none of them may run before afterCreate has assigned it.
     */
    private MyDownAdapter mMyDownAdapter;
    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_down_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // Registration must be balanced by the unregister call in onDestroy; otherwise the bus
        // keeps a reference to this finished activity.
        EventBus.getDefault().register(this);

        // The adapter is built and attached before initTab and getInternalSize run, because any
        // synchronous presenter callback into updateTab or updateData uses mMyDownAdapter.
        mMyDownAdapter = new MyDownAdapter(this);
        mMyDownAdapter.setOnItemClickListener(this);
        mMyDownAdapter.setOnItemLongClickListener(this);
        mMydownRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mMydownRecycleView.setAdapter(mMyDownAdapter);
        mMydownRecycleView.setItemAnimator(new DefaultItemAnimator());
        mMydownRecycleView.setLoadingListener(this);
        mPresent.initTab(this);
        mPresent.getInternalSize();

        testgetList();
    }

    /**
     * Logs how many entries the downloader reports and then each entry. A null list is logged and
     * ends the method early, so the loop only runs on a real list.
     */
    public void testgetList() {
        DownCourseSingletion sinstance = DownCourseSingletion.getInstance(this);
        List<VodDownLoadEntity>  lists = sinstance.getVodDownLoader().getDownloadList();

        if (lists==null) {
            LogUtils.printTagLuo("获取列表为空...");

            return;
        }

        LogUtils.printTagLuo("获取下载列表个数：" + lists.size());
        for(VodDownLoadEntity e : lists ) {
            LogUtils.printTagLuo(e.toString());
        }
    }

    @Override
    protected void initTitleBar() {
        mMydownTitlebar.setTitleContent("我的下载");
    }

    @Override
    protected String getActivityName() {
        return "我的下载";
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Ends both the refresh and the load-more indicators, because the same callback serves both
     * kinds of request.
     */
    @Override
    public void requestComplete() {
        mMydownRecycleView.refreshComplete();
        mMydownRecycleView.loadMoreComplete();
    }

    /**
     * Stops the refresh spinner and marks the list as exhausted. onRefresh clears that mark again.
     */
    @Override
    public void onNoMoreData() {
        mMydownRecycleView.refreshComplete();
        mMydownRecycleView.noMoreLoading();
    }

    // 注意 必须为public
    @Subscribe
    public void handlerDowning(DownCourseBean dcb) {
        // With no threadMode given, EventBus delivers this on the thread that posted the event.
        // UPDATE and COMPLETE go to their matching adapter notice. PAUSE, REDOWN, WAIT and ERROR
        // each first call setCanNoClick(false). PAUSE then uses noticePause, and the other three
        // all use noticeReDown. Unknown actions are ignored.
        int action = dcb.getAction();
        switch (action) {
            case DownCourseBean.DOWN_UPDATE:
                mMyDownAdapter.noticeUpdate(dcb);
                break;
            case DownCourseBean.DOWN_COMPLETE:
                mMyDownAdapter.noticeComplete(dcb);
                break;
            case DownCourseBean.DOWN_PAUSE: //暂停 ，消极方案
                mPresent.setCanNoClick(false);
                mMyDownAdapter.noticePause(dcb);
                break;
            case DownCourseBean.DOWN_REDOWN: // 删除重下 消极方案
                mPresent.setCanNoClick(false);
                mMyDownAdapter.noticeReDown(dcb);
                break;
            case DownCourseBean.DOWN_WAIT:
                mPresent.setCanNoClick(false);
                mMyDownAdapter.noticeReDown(dcb);
                break;
            case DownCourseBean.DOWN_ERROR:
                mPresent.setCanNoClick(false);
                mMyDownAdapter.noticeReDown(dcb);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event is delivered to the activity while
        // it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.my_down_tab1, R.id.my_down_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_down_tab1:
                // Tabs are numbered 1 and 2, which are the only values updateTab highlights.
                mPresent.updateTab(1 ,true ,false);
                break;
            case R.id.my_down_tab2:
                mPresent.updateTab(2 ,true, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateTab(int tab) {
        // Both tabs are first reset to the neutral text and line colours, and then only the
        // selected one is recoloured. For example, tab 2 leaves tab 1 neutral. Any value other
        // than 1 or 2 leaves both tabs neutral but is still passed to the adapter.
        mMyDownTab1Text.setTextColor(NormalUtil.getColor(this, R.color.c_333333));
        mMyDownTab1Line.setBackgroundColor(NormalUtil.getColor(this, R.color.c_f3f3f3));
        mMyDownTab2Text.setTextColor(NormalUtil.getColor(this, R.color.c_333333));
        mMyDownTab2Line.setBackgroundColor(NormalUtil.getColor(this, R.color.c_f3f3f3));
        if (tab == 1) {
            mMyDownTab1Text.setTextColor(NormalUtil.getColor(this, R.color.c_ea627b));
            mMyDownTab1Line.setBackgroundColor(NormalUtil.getColor(this, R.color.c_ea627b));
        } else if (tab == 2) {
            mMyDownTab2Text.setTextColor(NormalUtil.getColor(this, R.color.c_ea627b));
            mMyDownTab2Line.setBackgroundColor(NormalUtil.getColor(this, R.color.c_ea627b));
        }
        mMyDownAdapter.setTab(tab);
    }

    @Override
    public void updateData(boolean isRefresh , int tab, List<DownCourseEntity> items) {
        // The empty layout is hidden up front. Only a refresh can show it again, and it does so
        // when items is null or has size 0. A load-more just appends and leaves the empty layout
        // hidden. In both cases the list itself stays visible.
        showNoData(false);
        mMydownRecycleView.setVisibility(View.VISIBLE);
        if (isRefresh) {
            mMydownRecycleView.refreshComplete();
            mMyDownAdapter.setData(items);
            if (items == null) {
                showNoData(true);
            } else if (items.size() == 0) {
                showNoData(true);
            }
        } else {
            mMydownRecycleView.loadMoreComplete();
            mMyDownAdapter.addData(items);
        }
    }

    public void showNoData(boolean isShow) {
        if (isShow) {
            mNoDataMainLayout.setVisibility(View.VISIBLE);
        } else {
            mNoDataMainLayout.setVisibility(View.GONE);
        }
        // The hint text is reset on every call, including when the layout is being hidden.
        mNoDataHint.setText("暂无下载数据");
    }

    @Override
    public void updateSdMsg(String useMsg, int percent,String stopRatio) {
        // progress percent goes straight to the bar; useMsg and stopRatio fill the two arguments of
        // down_size_show.
        if (mProgressBar != null) {
            mProgressBar.setProgress(percent);
        }
        mMydownSdUseText.setText(getString(R.string.down_size_show, useMsg, stopRatio));
    }

    @Override
    public void deleteItem(int pos) {
        // Removal is by adapter position, so pos must index the adapter's current data.
        mMyDownAdapter.deleteItem(pos);
    }

    @Override
    public void itemClick(DownCourseEntity entity, int pos) {
        // Only the entity is forwarded; the position is not used.
        mPresent.itemClick(entity);
    }

    @Override
    public void menuClick(final int pos, final String cId, final String downloadId) {
        // Whenever AlertDialogUtils invokes the callback, it deletes using the captured position
        // and both ids, ignoring bThumbs and objExtend. The false return value is handed back to
        // AlertDialogUtils.
        AlertDialogUtils.dialogShow(MyDownActivity.this, "提示", "确定要删除此下载课件吗？"
                , new AlertDialogUtils.ICallBack() {
                    @Override
                    public boolean OnCallBackDispath(boolean bThumbs, Object objExtend) {
                        mPresent.deleteLocalCourse(pos,cId,downloadId);
                        return false;
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Clears the no-more state that onNoMoreData set, so load-more works again after a
        // refresh.
        mMydownRecycleView.setNoMore(false);
        // The first argument is true for pull-to-refresh here and false in onLoadMore; the meaning
        // of the second flag is decided by the presenter.
        mPresent.reqPageData(true,false);
    }

    @Override
    public void onLoadMore() {
        mPresent.reqPageData(false,false);
    }
}
