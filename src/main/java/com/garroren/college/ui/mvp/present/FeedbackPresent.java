/*
 * Connects the feedback list view to FeedbackModel. Each method hands its work to the model and
 * turns the model's callback into a view call, keeping no state of its own. The model is supplied
 * through constructor injection.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.base.PopBaseEntity;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.FeedBackConstract;
import com.garroren.college.ui.mvp.model.FeedbackModel;
import com.garroren.college.widget.ChooseLinearLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackPresent extends BasePresentImpl<FeedBackConstract.IView,FeedBackConstract.IModel> {

    @Inject
    public FeedbackPresent(FeedbackModel model) {
        super(model);
    }

    /**
     * The filter choice is handed to the model before the page-1 reload, so the reload uses that
     * choice.
     */
    public void refreshData(ChooseLinearLayout chooseLayout) {
       iModel.refreshData(chooseLayout);
        requestListData(true);
    }

    public void requestListData(final boolean isRefresh) {
        iModel.requestListData(isRefresh, new FeedBackConstract.RequestListBack() {
            @Override
            public void onBack(int requestPage,FeedbackList feedbackList) {
                // The model reports which page it requested, and a page beyond the total means
                // there is no more data. For example, with a total of 3, request page 4 calls
                // onNoMoreData, while page 3 shows the list.
                if(requestPage > feedbackList.getReData().getPager().getTotalPager()) {
                    iView.onNoMoreData();
                }else {
                    iView.setFeedBackList(isRefresh,feedbackList);
                }
            }
        });
    }

    public void requestFeedbackType() {
        iModel.requestFeedbackType(new FeedBackConstract.RequestFeedbackTyeBack() {
            @Override
            public void onBack(ArrayList<PopBaseEntity> mTypeList, ArrayList<PopBaseEntity> mSortList) {
                iView.setFeedBackType(mTypeList,mSortList);
            }
        });
    }


    /**
     * Only success reaches the view, and it does so without the like result.
     */
    public void requestLike(String feedbackid) {
        iModel.requestLike(feedbackid,new FeedBackConstract.RequestReult(){
            @Override
            public void onSuccess() {
                iView.onRequestLikeBack();
            }
        });
    }

    /**
     * Takes no id itself; setShareId is the method here that gives the model a share id.
     */
    public void onShareBack() {
        iModel.onShareBack(new FeedBackConstract.RequestReult() {
            @Override
            public void onSuccess() {
                iView.onRequestShareBack();
            }
        });
    }

    public void setShareId(String shareId) {
        iModel.setShareId(shareId);
    }
}
