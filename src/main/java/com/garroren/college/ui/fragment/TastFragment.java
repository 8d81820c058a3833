/*
 * Shows a task screen with two tabs over one pull-to-refresh list, driven by an injected presenter
 * that this fragment attaches itself to in onCreate. onCreateView builds a daily-task adapter and
 * a master-task adapter, installs the daily one, sets up refresh, and asks the presenter to select
 * tab 1. The presenter reports back through updateTab, which recolours the tabs, and through
 * setDailyTaskData or setMasterTaskData, each of which puts its adapter into the list and stops
 * the refresh spinner. Row callbacks from the adapters either request an award through the
 * presenter, tagged 1 for daily, 2 for other and 3 for rows items, or open the exam or course
 * detail screen for the item's refer id.
 */
package com.garroren.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerViewTask;
import com.garroren.college.R;
import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.task.TaskDailyBean;
import com.garroren.college.bean.task.TaskMasterBean;
import com.garroren.college.bean.task.TaskParentClass;
import com.garroren.college.bean.task.TaskStudyProgress;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.adapter.task.TaskDailyAdapter;
import com.garroren.college.ui.adapter.task.TaskMasterAdapter;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.iview.fragmentview.TaskFragmentView;
import com.garroren.college.ui.mvp.present.fragment.TaskFragmentPresent;
import com.garroren.college.utils.NormalUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 任务
 */

public class TastFragment extends BaseFragment implements TaskFragmentView, TaskMasterAdapter.StateClickListener, TaskDailyAdapter.DailyStateClickListener {
    /**
     * Must be injected before onCreate runs, because onCreate calls attachView on it.
     */
    @Inject
    TaskFragmentPresent present;
    @BindView(R.id.task_titlebar)
    TitleBar mTitleBar;

    @BindView(R.id.task_layout_tab1)
    RelativeLayout tab1;
    @BindView(R.id.task_layout_tab1_name)
    TextView tab1Name;
    @BindView(R.id.task_layout_tab2)
    RelativeLayout tab2;
    @BindView(R.id.task_layout_tab2_name)
    TextView tab2Name;

    /**
     * Both adapters share this one list; only the adapter most recently passed to setAdapter is
     * shown.
     */
    @BindView(R.id.task_recycleView)
    XRecyclerViewTask listView;
    /**
     * Both adapters are created in onCreateView, so presenter callbacks that use them must not
     * arrive before that.
     */
    TaskDailyAdapter dailyAdapter;
    TaskMasterAdapter masterAdapter;
    //标志位，标志已经初始化完成。
    private boolean isPrepared;


    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        // Fills the present field.
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tast_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the presenter's view so the presenter can call the callbacks
        // below.
        present.attachView(this);
    }

    @Override
    public void onVisible() {
        loadData();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected void onCreateView() {
        // The daily adapter is installed first, so the list has an adapter before any data
        // arrives.
        dailyAdapter = new TaskDailyAdapter(getActivity());
        dailyAdapter.setListener(this);
        listView.setAdapter(dailyAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Created and given its listener, but not attached; setMasterTaskData swaps it in when
        // master data arrives.
        masterAdapter = new TaskMasterAdapter(getActivity());
        masterAdapter.setListener(this);

        initRefershListener();
        isPrepared = true;
        // The first argument is false here and true in onClick, so the presenter can tell this
        // initial selection of tab 1 from a tap.
        present.updateTab(false, 1);
        loadData();
    }

    public void loadData() {
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setLeftVisible(View.GONE);
        mTitleBar.setTitleContent("任务");
    }

    public void initRefershListener() {
        // Load-more is off, so only pull-down refresh can start a request.
        listView.setLoadingMoreEnabled(false);
        listView.setLoadingListener(new XRecyclerViewTask.LoadingListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                // Marks the list as having no further pages before the reload starts.
                listView.setNoMore(true);
                // Results come back through setDailyTaskData, setMasterTaskData or
                // requestComplete.
                present.refreshData();
            }

            //上拉加载
            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    protected String getFragmentName() {
        return "任务";
    }


    @Override
    public void newData() {

    }

    @Override
    public boolean isClickRefresh() {
        return false;
    }

    @Override
    public void requestComplete() {
        // Stops both the refresh and load-more indicators, whichever one is running.
        listView.refreshComplete();
        listView.loadMoreComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //改变加载标志
        isPrepared = false;
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void updateTab(int tab) {
        // The selected tab gets a white background and seeker_thumb text, and the other gets
        // c_c3c3c3 with c_333333 text; a value other than 1 or 2 leaves both tabs unchanged.
        if (tab == 1){
            tab1.setBackgroundColor(NormalUtil.getColor(getActivity(), R.color.white));
            tab1Name.setTextColor(NormalUtil.getColor(getActivity(), R.color.seeker_thumb));

            tab2.setBackgroundColor(NormalUtil.getColor(getActivity(), R.color.c_c3c3c3));
            tab2Name.setTextColor(NormalUtil.getColor(getActivity(), R.color.c_333333));
        }else if (tab == 2){
            tab1.setBackgroundColor(NormalUtil.getColor(getActivity(), R.color.c_c3c3c3));
            tab1Name.setTextColor(NormalUtil.getColor(getActivity(), R.color.c_333333));

            tab2.setBackgroundColor(NormalUtil.getColor(getActivity(), R.color.white));
            tab2Name.setTextColor(NormalUtil.getColor(getActivity(), R.color.seeker_thumb));
        }
    }

    @OnClick({R.id.task_layout_tab1,R.id.task_layout_tab2})
    public void onClick(View v) {
        // Maps the tapped layout to its tab number; both tabs send true to mark a user tap.
        switch (v.getId()) {
            case R.id.task_layout_tab1:
                present.updateTab(true, 1);
                break;
            case R.id.task_layout_tab2:
                present.updateTab(true, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void setDailyTaskData(TaskDailyBean daily) {
        // Replaces the daily rows with the missions list; getReData must not return null.
        dailyAdapter.setData(daily.getReData().getMissions());
        // Setting the adapter again switches the list back from the master adapter if that one was
        // showing.
        listView.setAdapter(dailyAdapter);
        listView.refreshComplete();
    }

    @Override
    public void setMasterTaskData(TaskMasterBean master) {
        // Builds one mixed list: the others first, then a single progress item, then the rows.
        // With 2 others and 3 rows, the list has 6 items and the progress item sits at index 2.
        TaskStudyProgress progress = new TaskStudyProgress();
        progress.setStudyItem(master.getReData().getStudyItem());
        progress.setTotalItem(master.getReData().getTotalItem());

        ArrayList<TaskParentClass> allItem = new ArrayList<>();
        // A null or empty list is skipped, so the progress item is always added; with both lists
        // empty, the adapter gets just that one item.
        if (master.getReData().getOthers() != null && master.getReData().getOthers().size() > 0){
            allItem.addAll(master.getReData().getOthers());
            LogUtils.printTagLuo("Other个数：" + master.getReData().getOthers().size());
        }
        allItem.add(progress);
        if (master.getReData().getRows() != null && master.getReData().getRows().size() > 0){
            allItem.addAll(master.getReData().getRows());
            LogUtils.printTagLuo("rows个数：" + master.getReData().getRows().size());
        }
        masterAdapter.setData(allItem);
        listView.setAdapter(masterAdapter);
        listView.refreshComplete();
    }

    @Override
    public void awardData(BooleanReqBean bb) {
        // Shows the server's reply text as a toast.
        SystemUtils.showToast(getActivity(),bb.getReData());
    }

    //领取奖励后刷新列表
    @Override
    public void updateStateToLingqu(int pos, int type) {
        // pos and type are not read; the whole list is reloaded after an award is claimed.
        present.refreshData();
    }

    @Override
    public void awardOther(TaskMasterBean.TaskMasterData.TaskOtherData oData, int pos) {
        LogUtils.printTagLuo("Other 领取奖励：" + oData.getsTitle());
        // Type 2 marks an award for an other item.
        present.reqAwardData(oData.getId(),pos,2);
    }

    @Override
    public void makeupOther(TaskMasterBean.TaskMasterData.TaskOtherData oData) {
        LogUtils.printTagLuo("Other 补考：" + oData.getsTitle());
        oData.getId();

        UMenEventutil.onClickStatistics(getActivity(), "course_detail_enter", "进入考试", "任务");
        // Opens the exam screen, passing the item's refer_id as cid.
        Intent mintent = new Intent(getActivity(), ExamActivity.class);
        mintent.putExtra("cid",oData.getRefer_id());
        startActivity(mintent);
    }

    @Override
    public void awardRows(TaskMasterBean.TaskMasterData.TaskRowsData rData, int pos) {
        LogUtils.printTagLuo("Rows 领取奖励：" + rData.getsTitle());
        // Type 3 marks an award for a rows item.
        present.reqAwardData(rData.getId(),pos,3);
    }

    @Override
    public void makeupRows(TaskMasterBean.TaskMasterData.TaskRowsData rData) {
        LogUtils.printTagLuo("Rows 补考：" + rData.getsTitle());
        rData.getId();

        UMenEventutil.onClickStatistics(getActivity(), "course_detail_enter", "进入考试", "任务");
        Intent mintent = new Intent(getActivity(), ExamActivity.class);
        mintent.putExtra("cid",rData.getRefer_id());
        startActivity(mintent);
    }

    @Override
    public void jumpToDetail(TaskMasterBean.TaskMasterData.TaskOtherData oData,int type) {
        LogUtils.printTagLuo("Other 跳转：" + type);
        // Type 1 is live and 2 is an external link; whatever the type, the code below opens the
        // course detail screen.
        switch (type){
            case 1://1：直播
                oData.getLive_url();
                break;
            case 2://2：外链
                oData.getFile_path();
                break;

        }

        UMenEventutil.onClickStatistics(getActivity(), "course_detail_enter", "详情页进入", "任务");
        Intent mintent = new Intent(getActivity(), CourseDetailActivity.class);
        // Passes the item's refer_id as courseId to the detail screen.
        mintent.putExtra("courseId", oData.getRefer_id());
        startActivity(mintent);
    }

    @Override
    public void jumpToDetail(TaskMasterBean.TaskMasterData.TaskRowsData oData, int type) {
        LogUtils.printTagLuo("Rows 跳转：" + type);
        // Same type cases as the other-item overload; navigation again goes to course detail
        // whatever the type.
        switch (type){
            case 1://1：直播
                oData.getLive_url();
                break;
            case 2://2：外链
                oData.getFile_path();
                break;
        }

        UMenEventutil.onClickStatistics(getActivity(), "course_detail_enter", "详情页进入", "任务");
        Intent mintent = new Intent(getActivity(), CourseDetailActivity.class);
        mintent.putExtra("courseId", oData.getRefer_id());
        startActivity(mintent);
    }

    @Override
    public void awardDaily(TaskDailyBean.TaskData.TaskItem data,int pos) {
        LogUtils.printTagLuo("Rows 领取奖励：" + data.getsTitle() + " index : " + pos);
        // Type 1 marks an award for a daily item.
        present.reqAwardData(data.getId(),pos,1);
    }
}
