/*
 * Pages through one circle's join applications via ApiService and mirrors the result of an option
 * on an application in a local list. initParam must run first: it sets page to 1, reads the circle
 * id and name from the intent, creates mItems and shows the name. reqJoinData replaces mItems on
 * refresh and appends to it otherwise. reqJoinOption sends an option and, on success, updates
 * mItems before telling the view.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.content.Intent;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.bean.study_circle.SCSJoinBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.study_circle.SCSJoinIView;
import com.garroren.college.utils.CommUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class SCSJoinPresent extends BasePresent<SCSJoinIView>{

    public final static String CIRCLE_ID = "circle_id";
    public final static String CIRCLE_NAME = "circle_name";
    private String circleId;
    private String circleName;
    private SCSJoinBean data;
    private int page;
    /**
     * Every row loaded since the last refresh, in load order; updateLocalData edits or removes
     * entries here.
     */
    private ArrayList<SCSJoinBean.SCSJoinData.SCSApplyData> mItems;

    @Inject
    public SCSJoinPresent(ApiService apiService) {
        super(apiService);
    }

    public void initParam(Intent intent){
        page = 1;
        circleId = intent.getStringExtra(CIRCLE_ID);
        circleName = intent.getStringExtra(CIRCLE_NAME);
        mItems = new ArrayList<>();
        iView.setName(circleName);
    }

    /**
     * refresh goes back to page 1, else the page advances by one on success. reReqData repeats the
     * current page. Once a response is held, a page beyond totalPage is clamped and nothing is
     * sent, except on a refresh. For example, totalPage 3 and page 4 gives page 3 and onNoMoreData.
     */
    public void reqJoinData(final boolean refresh,boolean reReqData) {
        // Worked case: with page 2, neither flag gives 3, refresh alone gives 1, and reReqData
        // gives 2 whatever refresh is.
        final int reqPage = reReqData ? page : refresh ? 1 : page + 1;
        if (!refresh && data != null && data.getReData() != null) {
            if (reqPage > data.getReData().getPager().getTotalPage()) {
                page =  data.getReData().getPager().getTotalPage();
                iView.onNoMoreData();
                return;
            }
        }

        Observable<SCSJoinBean> observable = mApiService.reqStudyCircleApply(CommUtils.getUserToken(),circleId,
                String.valueOf(reqPage),"12");
        execute(observable, new DefaultSubscriber<SCSJoinBean>() {
            @Override
            protected void onSuccess(SCSJoinBean result) {
                // page is only updated on success, so after a failed request the next plain call
                // asks for the same reqPage again.
                page = reqPage;
                data = result;
                if(refresh){
                    mItems.clear();
                    mItems.addAll(result.getReData().getRows());
                } else mItems.addAll(result.getReData().getRows());
                iView.setData(refresh,result.getReData());
            }
        });

    }

    public void reqJoinOption(final String option,final String applyId,String pos) {
        Observable<BooleanReqBean> observable = mApiService.reqStudyCircleApplyOption(CommUtils.getUserToken(),circleId,applyId,option);
        execute(observable, new DefaultSubscriber<BooleanReqBean>() {
            @Override
            protected void onSuccess(BooleanReqBean result) {
                updateLocalData(applyId,option);
                iView.joinOption(applyId,option,pos,result.getReData());
            }
        });

    }

    public void updateLocalData(String applyId,String option){
        // Acts on the first item with the matching applyId only: "1" or "2" is stored as its apply
        // state, "3" removes it, and any other option leaves it unchanged.
        for (SCSJoinBean.SCSJoinData.SCSApplyData item:mItems) {
            if(applyId.equals(item.getApplyId())){
                if("1".equals(option)){
                    item.setApplyState("1");
                } else if("2".equals(option)){
                    item.setApplyState("2");
                } else if("3".equals(option)){
                    mItems.remove(item);
                }
                // Leaving the loop right after remove keeps the for-each iterator from advancing
                // over the changed list, which would throw ConcurrentModificationException.
                break;
            } else continue;
        }

    }


}
