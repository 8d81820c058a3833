/*
 * Loads the user's unread feedback messages page by page, clears them on request, and reports each
 * result to the view. isShowAll is read once from the launching intent and then exposed to the
 * view.
 */
package com.garroren.college.ui.mvp.present;

import android.content.Intent;

import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.FeedbackUnreadMsg;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.FeedbackMsgIView;
import com.garroren.college.utils.CommUtils;

import rx.Observable;

public class FeedbackMsgPresent extends BasePresent<FeedbackMsgIView> {

    private boolean isShowAll;
    private int pager;

    public FeedbackMsgPresent(ApiService apiService) {
        super(apiService);
    }

    public void getBundle(Intent intent) {
        // Defaults to true when the intent has no "isShowAll" extra.
        isShowAll = intent.getBooleanExtra("isShowAll",true);
    }

    /**
     * Clears the unread messages for the user identified by the token; the view only hears about
     * success.
     */
    public void clearUnReadMsg(){
        Observable<CommResult> observable = mApiService.clearFeedbackMsg(CommUtils.getUserToken());
        execute(observable,new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                iView.clearSuccess();
            }
        });
    }

    /**
     * pager is 1 on refresh and otherwise one more than before; it is advanced before the request.
     * The view receives isRefreesh along with the result.
     */
    public void getUnReadMsgList(final boolean isRefreesh) {
        if(isRefreesh){
            pager = 1;
        }else {
            pager ++;
        }
        Observable<FeedbackUnreadMsg> observable = mApiService.getFeedbackUnreadMsgList(String.valueOf(pager),CommUtils.getUserToken());
        execute(observable,new DefaultSubscriber<FeedbackUnreadMsg>() {
            @Override
            protected void onSuccess(FeedbackUnreadMsg result) {
                iView.onGetResult(isRefreesh,result);
            }
        });
    }

    public boolean getIsShowAll() {
        return isShowAll;
    }
}
