/*
 * Message centre view that fills in its activity entry and its system entry, each from a
 * MsgUnreadBeean row.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.MsgUnreadBeean;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface MessageCenterIView extends BaseIView {
    void setActivText(MsgUnreadBeean.ReDataBean.RowsBean rowsBean);

    void setSysText(MsgUnreadBeean.ReDataBean.RowsBean rowsBean);
}
