/*
 * Links the all-study-circles view to a model that requests the circle home data page by page.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.bean.study_circle.StudyHomeResultBean;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 描述 : 全部学习圈
 */

public interface StudyRangeConstract {
    interface IView extends BaseIView {
        void onGetHomeResult(boolean isRefresh, StudyHomeResultBean data);
    }

    interface IModel extends BaseDataIModel {
        /**
         * OnGetDataResult has no refresh flag, so the presenter must keep isRefresh for
         * onGetHomeResult.
         */
        void requestData(boolean isRefresh, OnGetDataResult onGetDataResult);
    }

    interface OnGetDataResult {
        void onResult(StudyHomeResultBean data);
    }
}
