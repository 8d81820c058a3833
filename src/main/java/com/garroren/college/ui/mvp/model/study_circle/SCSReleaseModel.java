/*
 * Sends a post to a study circle: the circle id and a JSON string go to the server along with the
 * user token, and on success the reply is passed unchanged to the listener. No state is kept
 * between calls.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.base.RequestResultListener;
import com.garroren.college.ui.mvp.contract.study_circle.SCSReleaseContract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class SCSReleaseModel extends BaseDataModel implements SCSReleaseContract.IMocel {
    @Inject
    public SCSReleaseModel(Context mContext, ApiService mApiService) {
        super(mContext, mApiService);
    }

    @Override
    public void uploadContentReq(String circleId, String jsonStr, final RequestResultListener<BooleanReqBean> result) {
        // jsonStr is sent as it stands. Building a valid JSON string is up to the caller.
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleCommitContent(CommUtils.getUserToken(), circleId, jsonStr);
        execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean booleanReqBean) {
                result.onResult(booleanReqBean);
            }
        });
    }
}
