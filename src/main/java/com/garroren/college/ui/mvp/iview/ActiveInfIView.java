/*
 * View callback for an activity message list, receiving MsgListActiveBean results together with an
 * isRefresh flag.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.MsgListActiveBean;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface ActiveInfIView extends BaseIView{
    void onRequestResult(boolean isRefresh, MsgListActiveBean data);
}
