/*
 * Sends the settings requests for one study circle: loading its settings, setting it on top, a
 * subsist option and a new background image. The class keeps no state. Each method builds a
 * request from the user token, the circle id and at most one more value, runs it through execute,
 * and on success hands the reply unchanged to the listener. Because nothing is stored, callers
 * have to pass the circle id to every call.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.StudyCircleSetting;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.base.RequestResultListener;
import com.garroren.college.ui.mvp.contract.study_circle.StudyCircleSettingContract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class StudyCircleSettingModel extends BaseDataModel implements StudyCircleSettingContract.IModel {


    @Inject
    public StudyCircleSettingModel(Context mContext, ApiService mApiService) {
        super(mContext, mApiService);
    }

    /**
     * 学习圈设置数据获取
     *
     * @param circleId
     * @param result
     */
    @Override
    public void getSettingData(String circleId, final RequestResultListener<StudyCircleSetting> result) {
        // Only the token and the circle id are sent, and the whole StudyCircleSetting reply goes
        // to the listener as it is.
        Observable<StudyCircleSetting> observable = mApiService.reqStudyCircleSetting(CommUtils.getUserToken(), circleId);
        this.execute(observable, new DefaultSubscriber<StudyCircleSetting>() {
            @Override
            protected void onSuccess(StudyCircleSetting studyCircleSetting) {
                result.onResult(studyCircleSetting);
            }
        });
    }

    /**
     * 学习圈置顶设置
     *
     * @param circleId
     * @param isTop
     * @param result
     */
    @Override
    public void changeTopSet(String circleId, String isTop, final RequestResultListener<BooleanReqBean> result) {
        // isTop is sent as the given string, and its value is not checked here.
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleSettingTop(CommUtils.getUserToken(), circleId, isTop);
        this.execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean booleanReqBean) {
                result.onResult(booleanReqBean);
            }
        });
    }

    /**
     * 学习圈 subsist 操作请求
     *
     * @param circleId
     * @param option
     * @param result
     */
    @Override
    public void subsistOption(String circleId, String option, final RequestResultListener<BooleanReqBean> result) {
        // The option string is forwarded unchanged. This method does not limit which values it
        // accepts.
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleSubsist(CommUtils.getUserToken(), circleId, option);
        this.execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean booleanReqBean) {
                result.onResult(booleanReqBean);
            }
        });
    }

    /**
     * 学习圈背景图更换网络请求
     *
     * @param circleId
     * @param imgUrl
     * @param result
     */
    @Override
    public void changeImgOption(String circleId, String imgUrl, final RequestResultListener<BooleanReqBean> result) {
        // Only the image address is sent, not any image data, so the caller has to supply a URL
        // the server can use.
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleChangeImg(CommUtils.getUserToken(), circleId, imgUrl);
        this.execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean booleanReqBean) {
                result.onResult(booleanReqBean);
            }
        });
    }
}
