/*
 * Drives the task screen, which has two tabs: 1 for daily tasks and 2 for advanced tasks. The
 * current tab is kept in a field. Switching tabs and refreshing both start a request for that
 * tab's data, and each reply goes straight to the view. A reward claim reports the server reply to
 * the view. When the result is 200 it also marks the item at the given position and type as
 * claimed.
 */
package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.task.TaskDailyBean;
import com.garroren.college.bean.task.TaskMasterBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.fragmentview.TaskFragmentView;
import com.garroren.college.utils.CommUtils;

import rx.Observable;

/**
 * 任务界面pte
 */

public class TaskFragmentPresent extends BasePresent<TaskFragmentView> {

    //tab
    private int tab = 0;

    //bean
    private TaskDailyBean dailyBean;
    private TaskMasterBean masterBean;

    public TaskFragmentPresent(ApiService mApiService) {
        super(mApiService);
        // Overrides the field's initial 0, so a new presenter counts as being on the daily tab and
        // refreshData loads daily tasks until the tab changes.
        tab=1;
    }

    /**
     * 切换tab
     */
    public void updateTab(boolean isClick, int checkTab){
        // A click on the tab already shown returns without a request; a checkTab other than 1 or 2
        // does nothing.
        if(isClick){
            if(checkTab==1){
                if(tab==1){
                    return;
                }
                tab=checkTab;
                iView.updateTab(1);

                reqDailyTaskData();
            }
            else if(checkTab==2){
                if(tab==2){
                    return;
                }
                tab=checkTab;
                iView.updateTab(2);

                reqMasterTaskData();
            }
        }
        else{//自动切换
            // An automatic switch stores checkTab as given, but it always shows tab 1 and loads
            // daily data, whatever value was passed.
            tab=checkTab;
            iView.updateTab(1);
            reqDailyTaskData();
        }
    }

    /**
     * 刷新数据
     */
    public void refreshData(){
        // Reloads only the current tab's data. With tab at 2, only advanced tasks are fetched; any
        // other value fetches nothing.
        if(tab == 1){
            reqDailyTaskData();
        }
        else if(tab==2){
            reqMasterTaskData();
        }
    }

    /**
     * 日常任务
     */
    public void reqDailyTaskData(){
        Observable<TaskDailyBean> observable= mApiService.reqTaskDailyData(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<TaskDailyBean>() {
            @Override
            protected void onSuccess(TaskDailyBean taskDailyBean) {
                iView.setDailyTaskData(taskDailyBean);
            }
        });
    }

    /**
     * 进阶任务
     */
    public void reqMasterTaskData(){
        Observable<TaskMasterBean> observable= mApiService.reqTaskMasterData(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<TaskMasterBean>() {
            @Override
            protected void onSuccess(TaskMasterBean taskMasterBean) {
                iView.setMasterTaskData(taskMasterBean);
            }
        });
    }

    /**
     * 积分领取
     */
    public void reqAwardData(String id,final int pos, final int type){
        // Sends the task id with the token; pos and type are kept only so the view can update the
        // matching row when the reply comes.
        Observable<BooleanReqBean> observable= mApiService.reqTaskRewardData(CommUtils.getUserToken(),id);
        execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean booleanReqBean) {
                // The view gets every reply first; only a result of 200 is followed by the switch
                // of that row's state.
                iView.awardData(booleanReqBean);
                if(booleanReqBean.getResult()==200){
                    iView.updateStateToLingqu(pos,type);
                }
            }
        });
    }
}
