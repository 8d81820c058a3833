/*
 * Edits a study circle's description. initParam reads the circle id and current description from
 * the launching Intent, resets the sent flag and shows the description. reqChangeDesc sends the
 * new text for that circle id. The reply text goes back to the view, and the new text is broadcast
 * on the default EventBus.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.content.Intent;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.study_circle.SCSChangeDescIView;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 修改圈子描述pte
 */
public class SCSChangeDescPresent extends BasePresent<SCSChangeDescIView> {

    /**
     * Intent extra keys read by initParam; the starting screen must put the values under these
     * names.
     */
    public static final String CIRCLE_ID = "circle_id";
    public static final String CIRCLE_DESC = "circle_desc";

    //圈子ID
    private String circleId;
    //圈子描述
    private String circleDesc;
    //是否发送过修改
    private boolean sendChange;

    @Inject
    public SCSChangeDescPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * 初始化
     */
    public void initParam(Intent intent) {
        circleId = intent.getStringExtra(CIRCLE_ID);
        circleDesc = intent.getStringExtra(CIRCLE_DESC);
        // Clears the flag on each init, so a new screen can always send a change.
        sendChange = false;
        iView.setDesc(circleDesc);
    }

    /**
     * 修改圈子描述请求
     * @param newDesc
     */
    public void reqChangeDesc(final String newDesc){
        if(!sendChange){
            // circleId comes from initParam, which must run first or the request carries a null
            // id.
            Observable<BooleanReqBean> observable = mApiService.reqStudyCircleChangeDesc(CommUtils.getUserToken(),circleId,newDesc);
            execute(observable, new DefaultSubscriber<BooleanReqBean>() {
                @Override
                protected void onSuccess(BooleanReqBean booleanReqBean) {
                    // A response with result 200 posts newDesc as passed in, not server data,
                    // before the view is told.
                    if (booleanReqBean.getResult() == 200) {
                        EventBus.getDefault().post(new StringEvent(true,2,newDesc));
                    }
                    // The reply's reData is shown for every result, success or not.
                    iView.changeDesc(booleanReqBean.getReData());
                }
            });
        }
    }
}
