/*
 * Renames a study circle or checks a proposed name, chosen by the option code. initParam reads the
 * circle id and current name from the Intent and shows the name. reqChangeName sends the token,
 * id, option and new name in one request. The reply is routed on the same option: an edit reports
 * the outcome and, on success, broadcasts the new name on the default EventBus, while a check
 * reports a yes/no flag.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.content.Intent;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.study_circle.SCSChangeNameIView;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 修改圈子名字
 */
public class SCSChangeNamePresent extends BasePresent<SCSChangeNameIView> {

    /**
     * Intent extra keys read by initParam; callers must use these names.
     */
    public static final String CIRCLE_ID = "circle_id";
    public static final String CIRCLE_NAME = "circle_name";

    //圈子ID
    private String circleId;
    //圈子名称
    private String circleName;
    //是否发送过修改
    private boolean sendChange;

    @Inject
    public SCSChangeNamePresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * 初始化
     */
    public void initParam(Intent intent) {
        circleId = intent.getStringExtra(CIRCLE_ID);
        circleName = intent.getStringExtra(CIRCLE_NAME);
        // Reset on each init, so a request can be sent from a fresh screen.
        sendChange = false;

        iView.setName(circleName);
    }

    /**
     * 请求修改名字
     * @param newName 新名字
     * @param option 操作码1为编辑，2为查重
     */
    public void reqChangeName(final String newName,final String option){
        if(!sendChange){
            // circleId is set in initParam, so that must be called before this.
            Observable<BooleanReqBean> observable = mApiService.reqStudyCircleChangeName(CommUtils.getUserToken(),circleId,option,newName);
            execute(observable, new DefaultSubscriber<BooleanReqBean>() {
                @Override
                protected void onSuccess(BooleanReqBean booleanReqBean) {

                    // Only "1" and "2" are handled; with any other option the reply is dropped and
                    // the view is not called.
                    if("1".equals(option)){//编辑
                        if(booleanReqBean.getResult()==200){
                            iView.changeName(booleanReqBean.getReData(),true);
                            // The view is told first, then the event goes out with the passed
                            // newName. The presenter for descriptions posts the same event type
                            // with 2 in this slot.
                            EventBus.getDefault().post(new StringEvent(true,1,newName));
                        }
                        else {
                            iView.changeName(booleanReqBean.getReData(),false);
                        }
                    }
                    else if("2".equals(option)){
                        if(booleanReqBean.getResult()==200){
                            // Any result other than 200 reports false, so a failed request and a
                            // taken name look the same to the view.
                            iView.haveName(true);
                        }
                        else {
                            iView.haveName(false);
                        }
                    }
                }
            });
        }
    }
}
