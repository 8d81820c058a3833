/*
 * View for unread feedback messages, receiving FeedbackUnreadMsg with a refresh flag and a notice
 * when clearing succeeds.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.FeedbackUnreadMsg;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface FeedbackMsgIView extends BaseIView{
    void onGetResult(boolean isRefresh, FeedbackUnreadMsg data);
    void clearSuccess();
}
