/*
 * Declares the circle detail screen's view and model. The model holds the current circle's id and
 * bean. It uses them to join the circle and to load its article list. Results come back through
 * the two listeners declared here.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.bean.study_circle.StudyArticleListResult;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface StudyRangeDetListConstract {
    interface IView extends BaseIView {
        void setCircleData(StudyCicleRowsBean circleBean);
        void onGetListResult(boolean isRefresh, StudyArticleListResult data);
        void onJoinResult(String msg);
    }
    interface IModel extends BaseDataIModel{
        String getCircleId();
        /**
         * The id and bean set here are the model state that requestJoin and getArticleList rely
         * on.
         */
        void setCircleId(String id);
        StudyCicleRowsBean getCircleBean();
        void setCircleBean(StudyCicleRowsBean mCircleBean);
        void requestJoin(OnJoinResultListener onJoinResultListener);
        /**
         * OnGetListResult has no refresh flag, so the presenter must keep isRefresh for
         * onGetListResult.
         */
        void getArticleList(boolean isRefresh, OnGetListResult onGetListResult);
    }
    interface OnGetListResult{
        void onResult(StudyArticleListResult data);
    }
    /**
     * The String result is the one the view receives in onJoinResult.
     */
    interface OnJoinResultListener{
        void onResult(String data);
    }
}
