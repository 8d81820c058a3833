package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.study_circle.StudyHomeResultBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.StudyRangeConstract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the study home feed a page at a time. The page field is the cursor and is shared across
 * calls.
 */
public class StudyRangeModel extends BaseDataModel implements StudyRangeConstract.IModel {
    private int page = 1;

    @Inject
    StudyRangeModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void requestData(boolean isRefresh, final StudyRangeConstract.OnGetDataResult result) {
        // A refresh resets to page 1, and any other call asks for the next page, which is kept once
        // a reply arrives. The page goes out as a decimal string, e.g. 3 becomes "3".
        if (isRefresh) {
            page = 1;
        }
        final int reqPage = isRefresh ? 1 : page + 1;
        Observable<StudyHomeResultBean> observable = mApiService.requestStudyHome(String.valueOf(reqPage), CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<StudyHomeResultBean>(false) {
            @Override
            protected void onSuccess(StudyHomeResultBean studyHomeResultBean) {
                page = reqPage;
                result.onResult(studyHomeResultBean);
            }
        });
    }
}
