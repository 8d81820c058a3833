package com.garroren.college.ui.mvp.present;

import android.os.Bundle;

import com.garroren.college.bean.MsgListActiveBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.ActiveInfIView;
import com.garroren.college.utils.CommUtils;

import rx.Observable;

/**
 * Paged message list for one message type, read from the bundle under MSG_TYPE_ID.
 */
public class ActiveInfPresent extends BasePresent<ActiveInfIView> {
    public static final String MSG_TYPE_ID = "MSG_TYPE_ID";
    public static final String MSG_TYPE_ID_ACTIVE = "2";
    public static final String MSG_TYPE_ID_SYS_MSG = "1";
    private String mMsgTypeId;
    private int pager = 1;

    public ActiveInfPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * Call this before requestMsg or getAcTitle; until then mMsgTypeId is null and getAcTitle
     * throws NullPointerException.
     */
    public void getBundleData(Bundle bundle){
        mMsgTypeId = bundle.getString(MSG_TYPE_ID);
    }

    /**
     * A refresh resets to page 1; otherwise the next page is requested. After a refresh and two
     * load-mores the request asks for page 3. The counter only advances once a reply arrives, so a
     * failed request is asked for again.
     */
    public void requestMsg(final boolean isRefresh){
        if(isRefresh){
            pager = 1;
        }
        final int reqPager = isRefresh ? 1 : pager + 1;
        Observable<MsgListActiveBean> observable = mApiService.requestMsglist(mMsgTypeId, String.valueOf(reqPager), CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<MsgListActiveBean>(){
            @Override
            protected void onSuccess(MsgListActiveBean result) {
                pager = reqPager;
                iView.onRequestResult(isRefresh, result);
            }
        });
    }

    public String getAcTitle() {
        // Any type id other than "2" gets the system message title.
        return mMsgTypeId.equals(MSG_TYPE_ID_ACTIVE)?"活动资讯" : "系统消息";
    }

    public String getMsgTypeId() {
        return mMsgTypeId;
    }
}
