/*
 * Describes joining a study circle, where the view shows the circle's details and is told when
 * joining completes. requestJoin takes no circle id, so the id stored by setCircleId is the only
 * one the contract gives it, and its callback carries no data.
 */
package com.garroren.college.ui.mvp.contract.study_circle;

import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface StudyApplyjoinConstract {

    /**
     * 数据处理接口
     */
    interface IModel extends BaseDataIModel{
        void setCircleId(String circleId);
        void requestJoin(OnRequestResult listener);
    }

    /**
     * 页面交互接口
     */
    interface IView extends BaseIView{
        void showCicleData(StudyCicleRowsBean data);
        void onJoinResult();
    }

    /**
     * 回调接口
     */
    interface OnRequestResult{
        void onResult();
    }

}
