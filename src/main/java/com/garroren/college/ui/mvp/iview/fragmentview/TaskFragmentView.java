package com.garroren.college.ui.mvp.iview.fragmentview;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.task.TaskDailyBean;
import com.garroren.college.bean.task.TaskMasterBean;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * Summary:任务模块
 */

public interface TaskFragmentView extends BaseIView {

    void updateTab(int tab);

    void setMasterTaskData(TaskMasterBean bean);

    void setDailyTaskData(TaskDailyBean bean);

    /**
     * Updates one task's state, given the item position and its type.
     */
    void updateStateToLingqu(int pos, int type);

    /**
     * Delivers the result of an award request.
     */
    void awardData(BooleanReqBean booleanReqBean);

}
