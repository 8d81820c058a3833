/*
 * Fetches the user's profile through ApiService with the token from CommUtils and hands the parsed
 * PersonInfo to the callback. The request runs through the base class's execute with a
 * DefaultSubscriber built with no arguments.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.PersonInfo;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.PersonInfoContract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

/**
 * Summary:个人信息获取
 */

public class PersonInfoModel extends BaseDataModel implements PersonInfoContract.IModel {

    @Inject
    public PersonInfoModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void getUserInfo(final GetPersonInfoCallBack callBack) {
        Observable<PersonInfo> observable = mApiService.getUserInfo(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<PersonInfo>() {
            @Override
            protected void onSuccess(PersonInfo personInfo) {
                // Reached only on success; on failure callBack is never invoked from this class.
                callBack.onComplete(personInfo);
            }
        });
    }
}
