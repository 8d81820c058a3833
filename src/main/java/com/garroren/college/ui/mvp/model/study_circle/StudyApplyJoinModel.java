/*
 * Sends a request to join one study circle, whose id is set beforehand with setCircleId. On
 * success the listener is only told that the request finished; the reply is neither passed on nor
 * stored.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.bean.study_circle.StudyJoinResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.study_circle.StudyApplyjoinConstract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class StudyApplyJoinModel extends BaseDataModel implements StudyApplyjoinConstract.IModel{
    /**
     * requestJoin reads this field, so setCircleId has to be called before it.
     */
    private String circleId;
    @Inject
    StudyApplyJoinModel(Context context, ApiService apiService) {
        super(context,apiService);
    }

    @Override
    public void setCircleId(String circleId) {
        this.circleId=circleId;
    }

    @Override
    public void requestJoin(final StudyApplyjoinConstract.OnRequestResult result) {
        //申请加入圈子
        Observable<StudyJoinResult> observable=mApiService.requestJoin(circleId,CommUtils.getUserToken());
        // The callback takes no arguments, so anything in the join reply is dropped here.
        execute(observable, new DefaultSubscriber<StudyJoinResult>() {
            @Override
            protected void onSuccess(StudyJoinResult commResult) {
                result.onResult();
            }
        });
    }
}
