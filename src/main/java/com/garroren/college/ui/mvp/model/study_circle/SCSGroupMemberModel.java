/*
 * Sends a study circle's two group member requests: one fetches the member list and the other
 * changes one member's role using an option value. The class keeps no state. Each call builds its
 * request from the current user token and the arguments, runs it through execute, and on success
 * passes the reply unchanged to the given listener.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSGroupMemberBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.base.RequestResultListener;
import com.garroren.college.ui.mvp.contract.study_circle.SCSGroupMemberContract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class SCSGroupMemberModel extends BaseDataModel implements SCSGroupMemberContract.IModel {
    @Inject
    public SCSGroupMemberModel(Context mContext, ApiService mApiService) {
        super(mContext, mApiService);
    }

    /**
     * 获取群成员索引列表
     *
     * @param circleId
     * @param result
     */
    @Override
    public void reqGroupMsgData(String circleId, final RequestResultListener<SCSGroupMemberBean> result) {
        // The token is read again on each call, so every request carries whatever token is current
        // at that moment.
        Observable<SCSGroupMemberBean> observable = mApiService.reqStudyCircleGroupMember(CommUtils.getUserToken(), circleId);
        this.execute(observable, new DefaultSubscriber<SCSGroupMemberBean>() {
            @Override
            protected void onSuccess(SCSGroupMemberBean bean) {
                result.onResult(bean);
            }
        });
    }

    /**
     * 修改某成员的身份
     *
     * @param circleId
     * @param memberId
     * @param option
     * @param result
     */
    @Override
    public void reqGroupMsgDataOptions(String circleId, String memberId, String option, final RequestResultListener<BooleanReqBean> result) {
        // The member id and option string are forwarded exactly as given, with no check of their
        // values here.
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleGroupMemberOption(CommUtils.getUserToken(), circleId, memberId, option);
        this.execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean bean) {
                result.onResult(bean);
            }
        });
    }
}
