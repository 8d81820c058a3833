/*
 * Links the study-list view to a model that loads study circle lists, with a refresh flag on each
 * request.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.bean.study_circle.StudyCircleListBean;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 描述 : 我的学习列表相关接口，获取列表
 */

public interface MyStudyListConstract {

    interface IView extends BaseIView {
        void onGetListResult(boolean isRefresh, StudyCircleListBean bean);
    }

    interface IModel extends BaseDataIModel {
        /**
         * OnGetCircleListResult has no refresh flag, so the presenter must keep isRefresh for
         * onGetListResult.
         */
        void getCircleList(boolean isRefresh, OnGetCircleListResult onGetCircleListResult);
    }

    interface OnGetCircleListResult {
        void onResult(StudyCircleListBean bean);
    }
}
