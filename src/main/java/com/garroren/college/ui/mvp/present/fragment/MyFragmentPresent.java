package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.bean.MsgUnreadBeean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.fragmentview.MyFragmentIView;
import com.garroren.college.utils.CommUtils;

import java.util.ArrayList;

import rx.Observable;

/**
 * 我的：the unread messages of the signed-in user, kept for the message center.
 */
public class MyFragmentPresent extends BasePresent<MyFragmentIView> {

    /**
     * The message kinds the message center shows: 1 系统消息, 2 活动消息.
     */
    private static final String MESSAGE_KINDS = "1,2";

    private ArrayList<MsgUnreadBeean.ReDataBean.RowsBean> mMsgList = new ArrayList<>();

    public MyFragmentPresent(ApiService mApiService) {
        super(mApiService);
    }

    /**
     * 未读消息. The view gets the sum of all kinds' new messages.
     */
    public void requestUnreadMsg() {
        Observable<MsgUnreadBeean> observable = mApiService.requestUnreadMsg(MESSAGE_KINDS, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<MsgUnreadBeean>(false) {
            @Override
            protected void onSuccess(MsgUnreadBeean data) {
                mMsgList = data.getReData().getRows();
                int count = 0;
                for (MsgUnreadBeean.ReDataBean.RowsBean row : mMsgList) {
                    count += row.getMsgNewCount();
                }
                iView.setUnReadCount(count);
            }
        });
    }

    /**
     * The rows last read, for the message center's "msglist".
     */
    public ArrayList<MsgUnreadBeean.ReDataBean.RowsBean> getMsgList() {
        return mMsgList;
    }
}
