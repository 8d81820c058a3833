/*
 * Fills the message center view from a message list passed in a Bundle, routing each row to a view
 * setter by its message type.
 */
package com.garroren.college.ui.mvp.present;

import android.os.Bundle;

import com.garroren.college.bean.MsgUnreadBeean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.MessageCenterIView;

import java.util.ArrayList;

public class MessageCenterPresent extends BasePresent<MessageCenterIView> {

    public MessageCenterPresent(ApiService apiService) {
        super(apiService);
    }


    public void initData(Bundle b) {
        // A null Bundle or a missing "msglist" entry leaves the view untouched.
        if (b != null) {
            ArrayList<MsgUnreadBeean.ReDataBean.RowsBean> list = b.getParcelableArrayList("msglist");
            if (list != null) {
                for (MsgUnreadBeean.ReDataBean.RowsBean bean : list) {
                    // Type ids other than the two ActiveInfPresent constants are ignored, and each
                    // row of a matching type calls its setter, in list order.
                    switch (bean.getMsgTypeId()) {
                        case ActiveInfPresent.MSG_TYPE_ID_SYS_MSG://系统消息
                            iView.setSysText(bean);
                            break;
                        case ActiveInfPresent.MSG_TYPE_ID_ACTIVE://活动消息
                            iView.setActivText(bean);
                            break;
                    }
                }
            }
        }
    }
}
