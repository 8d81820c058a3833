/*
 * Declares the view and model sides of the feedback screen. The model loads the feedback list, the
 * feedback filter types, and the share and like requests. Each request reports back through a
 * small callback interface declared here.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.widget.ChooseLinearLayout;

import java.util.ArrayList;

/**
 * 描述 : 意见反馈相关
 */

public interface FeedBackConstract {
    interface IView extends BaseIView{
        void onRequestShareBack();
        void onRequestLikeBack();
        /**
         * isReFresh is not in RequestListBack, so the presenter must keep it across the request.
         */
        void setFeedBackList(boolean isReFresh, FeedbackList data);

        /**
         * Receives the two lists that the model passes to RequestFeedbackTyeBack.
         */
        void setFeedBackType(ArrayList<PopBaseEntity>courseType, ArrayList<PopBaseEntity> sortType);
    }

    interface IModel extends BaseDataIModel{
        void setShareId(String shareId);
        void onShareBack(RequestReult requestReult);
        void requestLike(String feedBackId,RequestReult requestReult);
        void requestListData(boolean isRefresh, RequestListBack requestListBack);
        /**
         * The model receives the ChooseLinearLayout widget itself.
         */
        void refreshData(ChooseLinearLayout mChooseType);
        void requestFeedbackType(RequestFeedbackTyeBack requestFeedbackTyeBack);
    }

    /**
     * Has only onSuccess, so failures are not reported through this callback.
     */
    interface RequestReult{
        void onSuccess();
    }

    interface RequestListBack{
        /**
         * The page just requested is passed along with the list, so the caller can compare it with
         * the total page count.
         */
        void onBack(int requestPage, FeedbackList data);
    }

    interface RequestFeedbackTyeBack{
        void onBack(ArrayList<PopBaseEntity>courseType, ArrayList<PopBaseEntity> sortType);
    }
}
