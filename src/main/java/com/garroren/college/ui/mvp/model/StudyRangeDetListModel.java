/*
 * Holds the state of one circle's detail screen and sends its requests: the circle id, the current
 * article page and the circle bean. setCircleBean or setCircleId has to run first, since both the
 * join and the article list requests read circleId. getArticleList pages through the circle's
 * articles and replaces the bean with each reply's rows. requestJoin copies the returned user
 * status into that bean and then tells the listener a one-character result code.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.study_circle.StudyArticleListResult;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.bean.study_circle.StudyJoinResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.StudyRangeDetListConstract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class StudyRangeDetListModel extends BaseDataModel implements StudyRangeDetListConstract.IModel {
    /**
     * Sent with every request of this class; setCircleBean sets it from the bean's own id, so the
     * two stay in step.
     */
    private String circleId;
    private int page=1;
    /**
     * Has to hold a value before a join reply arrives, since onSuccess writes into it; it comes
     * from setCircleBean or from a loaded article page.
     */
    private StudyCicleRowsBean bean;

    @Inject
    StudyRangeDetListModel(Context context, ApiService apiService) {
        super(context,apiService);
    }

    @Override
    public void requestJoin(final StudyRangeDetListConstract.OnJoinResultListener listener) {
        Observable<StudyJoinResult> observable=mApiService.requestJoin(circleId,CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<StudyJoinResult>() {
            @Override
            protected void onSuccess(StudyJoinResult commResult) {
                // Only the user status is copied from the reply, and the listener gets a code
                // rather than the reply: a circlePower of "2" gives "2", and any other value gives
                // "1".
                bean.setUserStatus(commResult.getReData().getUserStatus());
                if(bean.getCirclePower().equals("2")){
                    listener.onResult("2");
                }else{
                    listener.onResult("1");
                }
            }
        });
    }

    @Override
    public void getArticleList(boolean isrefresh, final StudyRangeDetListConstract.OnGetListResult listener) {
        // A refresh restarts at page 1. Otherwise the next page is requested and the page only
        // advances once it loads, so successive calls fetch pages 2, 3 and so on.
        final int requestPage;
        if(isrefresh){
            page=1;
            requestPage=1;
        }else{
            requestPage=page+1;
        }
        Observable<StudyArticleListResult> observable=mApiService.getArticleList(String.valueOf(requestPage),circleId,CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<StudyArticleListResult>(false) {
            @Override
            protected void onSuccess(StudyArticleListResult studyArticleListResult) {
                page=requestPage;
                // Each loaded page, the first or a later one, replaces the held bean with that
                // reply's rows, so getCircleBean returns the latest ones.
                bean=studyArticleListResult.getReData().getRows();
                listener.onResult(studyArticleListResult);
            }
        });
    }

    @Override
    public StudyCicleRowsBean getCircleBean() {
        return bean;
    }

    @Override
    public void setCircleBean(StudyCicleRowsBean bean) {
        circleId=bean.getCircleId();
        this.bean=bean;
    }

    @Override
    public void setCircleId(String circleId) {
        this.circleId= circleId;
    }

    @Override
    public String getCircleId() {
        return this.circleId;
    }


}
