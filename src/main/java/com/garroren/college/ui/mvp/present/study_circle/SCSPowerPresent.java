/*
 * Holds a circle's power state and changes it either locally or through ApiService. initParam
 * reads the create flag, current state and circle id from the intent and shows that state in the
 * view. In create mode a chosen state is kept and posted at once, and the Activity finishes.
 * Otherwise the state goes to the server, and the held state and the event change only when the
 * reply's result is 200.
 */
package com.garroren.college.ui.mvp.present.study_circle;

import android.app.Activity;
import android.content.Intent;

import com.garroren.college.bean.BooleanReqBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.study_circle.SCSPowerIView;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class SCSPowerPresent extends BasePresent<SCSPowerIView> {

    public final static String CIRCLE_CREATE = "circle_new";
    public final static String POWER_STATE = "power_state";
    public final static String CIRCLE_ID = "circle_id";
    /**
     * selectState is what the view shows as chosen, while powerState is the last value taken from
     * the intent or confirmed by a change; setSelectState can move the first alone.
     */
    private String selectState;
    private String powerState;
    private String mCircleId;
    private boolean isCreate;
    /**
     * While true, reqChangePower does nothing; both of its branches leave it false.
     */
    private boolean mSendChange;
    private Activity mActivity;

    @Inject
    public SCSPowerPresent(ApiService apiService) {
        super(apiService);
    }

    public void initParam(Intent intent,Activity activity){
        mActivity = activity;
        isCreate = intent.getBooleanExtra(CIRCLE_CREATE,false);
        powerState = intent.getStringExtra(POWER_STATE);
        mCircleId = intent.getStringExtra(CIRCLE_ID);
        mSendChange = false;
        setPower(powerState);
    }

    public void setPower(String pState){
        selectState = pState;
        iView.setPower(pState);
    }

    public String getSelectState() {
        return selectState;
    }

    public void setSelectState(String selectState) {
        this.selectState = selectState;
    }

    public String getPowerState() {
        return powerState;
    }

    public void setPowerState(String powerState) {
        this.powerState = powerState;
    }

    public void reqChangePower(final String state) {
        if(!mSendChange){
            if(isCreate){
                powerState = state;
                selectState = state;
                mSendChange = false;
                // The new state is posted as a StringEvent with code 4 before the Activity closes,
                // so listeners get it without a server call.
                EventBus.getDefault().post(new StringEvent(true, 4,state));
                mActivity.finish();

            } else {
                Observable<BooleanReqBean> observable = mApiService.reqStudyCircleChangePower(CommUtils.getUserToken(),mCircleId,state);
                execute(observable, new DefaultSubscriber<BooleanReqBean>() {
                    @Override
                    protected void onSuccess(BooleanReqBean result) {
                        // A reply with any other result code still reaches the view through
                        // changePower, but leaves both states and the EventBus untouched.
                        if (result.getResult() == 200) {
                            powerState = state;
                            selectState = state;
                        }
                        mSendChange = false;
                        iView.changePower(result.getReData());
                        if (result.getResult() == 200) {
                            EventBus.getDefault().post(new StringEvent(true, 4,state));
                        }
                    }
                });

            }
        }
    }
}
