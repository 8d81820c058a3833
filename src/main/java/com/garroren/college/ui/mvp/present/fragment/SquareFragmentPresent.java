/*
 * Asks the server for the feedback list with fixed arguments and the user's token. It passes the
 * unread-message count to the square view only when there is one to show.
 */
package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.bean.FeedbackList;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.fragmentview.SquareFragmentView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.StringUtil;

import rx.Observable;

public class SquareFragmentPresent extends BasePresent<SquareFragmentView> {

    public SquareFragmentPresent(ApiService mApiService) {
        super(mApiService);
    }

    public void getUnReadMsg(){
        Observable<FeedbackList> observable= mApiService.getFeedbackList("0","0",1,"","1","", CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<FeedbackList>(false) {

            @Override
            public void onSuccess(FeedbackList feedbackList) {
                // The view is called only when userRows is present and its count is neither empty
                // nor "0"; in every other case the view keeps whatever count it already shows.
                if(feedbackList.getReData().getUserRows()!=null
                        &&!StringUtil.isEmpty(feedbackList.getReData().getUserRows().getUserMsgCount())
                        &&!feedbackList.getReData().getUserRows().getUserMsgCount().equals("0")) {
                    iView.setNewMsgCount(feedbackList.getReData().getUserRows().getUserMsgCount());
                }
            }
        });


    }

}
