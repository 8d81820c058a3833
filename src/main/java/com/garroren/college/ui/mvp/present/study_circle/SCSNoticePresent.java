/*
 * Loads the current user's circle notices page by page into rows, applies notice options and opens
 * related screens from the given Activity. initParam must run before any other call, as it stores
 * the Activity and creates rows. reqNoticeData replaces or extends rows; reqNoticeDataOption sends
 * an option for one notice, then mirrors it locally and in the view. Each goto method starts one
 * activity, passing ids as intent extras.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.app.Activity;
import android.content.Intent;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSNoticeBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.study_circle.notice.SCSJoinActivity;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.study_circle.SCSNoticeIView;
import com.garroren.college.utils.CommUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class SCSNoticePresent extends BasePresent<SCSNoticeIView> {

    /**
     * Last page response; the totalPage of its pager bounds later requests that are not refreshes.
     */
    private SCSNoticeBean bean;
    private Activity mActivity;
    private int page;
    private ArrayList<SCSNoticeBean.SCSNoticeData.SCSItemData> rows;

    @Inject
    public SCSNoticePresent(ApiService apiService) {
        super(apiService);
    }

    public SCSNoticeBean getBean() {
        return bean;
    }

    public void setBean(SCSNoticeBean bean) {
        this.bean = bean;
    }

    public void initParam(Activity activity){
        mActivity = activity;
        rows = new ArrayList<>();
    }

    /**
     * Same paging as the join list. refresh resets to page 1, and reReqData keeps the page. A page
     * beyond totalPage is clamped outside a refresh, and only onNoMoreData is reported, with no
     * request sent.
     */
    public void reqNoticeData(final boolean refresh,boolean reReqData) {
        // Worked case: with page 4, a plain load asks for 5; if totalPage is 4, the check below
        // sets page back to 4 and sends nothing.
        final int reqPage = reReqData ? page : refresh ? 1 : page + 1;
        if (!refresh && bean != null && bean.getReData() != null) {
            if (reqPage > bean.getReData().getPager().getTotalPage()) {
                page =  bean.getReData().getPager().getTotalPage();
                iView.onNoMoreData();
                return;
            }
        }

        Observable<SCSNoticeBean> observable = mApiService.reqStudyCircleNoticeData(CommUtils.getUserToken(),String.valueOf(reqPage),"12");
        execute(observable, new DefaultSubscriber<SCSNoticeBean>() {
            @Override
            protected void onSuccess(SCSNoticeBean result) {
                // The view receives only this page's rows, while rows holds every page loaded
                // since the last refresh.
                page = reqPage;
                bean = result;
                if(refresh) {
                    rows.clear();
                    rows.addAll(result.getReData().getRows());
                } else rows.addAll(result.getReData().getRows());
                iView.setData(refresh,result.getReData().getRows());
            }
        });

    }

    public void reqNoticeDataOption(final String option,final String noticeId,final int pos) {
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleNoticeOption(CommUtils.getUserToken(),noticeId,option);
        execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean result) {
                // Option "2" removes the notice locally and gives the view its position; option
                // "1" empties rows and calls setData with refresh true and a null list; any other
                // option changes nothing on success.
                if("2".equals(option)){
                    updateLocalData(noticeId,"2");
                    iView.deleteData(pos,noticeId);
                    iView.showHint(result.getReData());
                } else if("1".equals(option)){
                    updateLocalData(noticeId,"1");
                    iView.setData(true,null);
                    iView.showHint(result.getReData());
                }
            }
        });

    }

    /**
     * Option "1" clears every row; option "2" removes only the first row with the id and breaks
     * right after, so the for-each iterator is not advanced over the changed list.
     */
    public void updateLocalData(String noticeId,String option){
        if("1".equals(option)){
            rows.clear();
        } else if("2".equals(option)){
            for(SCSNoticeBean.SCSNoticeData.SCSItemData item:rows){
                if(noticeId.equals(item.getNoticeId())){
                    LogUtils.printTagLuo("删除："+noticeId);
                    rows.remove(item);
                    break;
                } else continue;
            }
        }
    }

    /**
     * The id and name go under SCSJoinPresent's keys, which are the ones SCSJoinPresent.initParam
     * reads back.
     */
    public void gotoApplyActivity(String cId,String cName) {
        Intent intent = new Intent(mActivity, SCSJoinActivity.class);
        intent.putExtra(SCSJoinPresent.CIRCLE_ID, cId);
        intent.putExtra(SCSJoinPresent.CIRCLE_NAME, cName);
        mActivity.startActivity(intent);
    }

    /**
     * Like the other goto methods, starts from mActivity, so initParam must have set it; the id
     * goes under the plain key circleId.
     */
    public void gotoSCSDetailActivity(String cId) {

        Intent intent = new Intent(mActivity, StudyRangeDetailListActivity.class);
        intent.putExtra("circleId",cId);
        mActivity.startActivity(intent);
    }

    /**
     * The document id is passed under the plain key articleId.
     */
    public void gotoSCSDocActivity(String dId) {
        Intent intent = new Intent(mActivity,StudyArticleDetailActivity.class);
        intent.putExtra("articleId", dId);
        mActivity.startActivity(intent);
    }

}
