/*
 * Loads pages of the user's study circle list through ApiService, sending the page number as a
 * string with the user id and token, and passes each reply to the listener. The page counter moves
 * only on success, so a failed load-more can be repeated for the same page.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.study_circle.StudyCircleListBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.MyStudyListConstract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class MyStudyRangeListModel extends BaseDataModel implements MyStudyListConstract.IModel {

    /**
     * 1-based page. A refresh resets it to 1, and any other call moves it forward once the
     * request gets a reply, e.g. from 2 to 3.
     */
    private int page = 1;

    @Inject
    MyStudyRangeListModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void getCircleList(boolean isRefresh, final MyStudyListConstract.OnGetCircleListResult listener) {
        if(isRefresh){
            page = 1;
        }
        // E.g. after page 2 has loaded, a load-more asks for 3; a refresh asks for 1 whatever page
        // held.
        final int reqPage = isRefresh ? 1 : page + 1;
        Observable<StudyCircleListBean> observable = mApiService.requestCircleList(String.valueOf(reqPage),
                CommUtils.getUserId(),CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<StudyCircleListBean>(false) {
            @Override
            protected void onSuccess(StudyCircleListBean studyCircleListBean) {
                page = reqPage;
                listener.onResult(studyCircleListBean);
            }
        });

    }
}
