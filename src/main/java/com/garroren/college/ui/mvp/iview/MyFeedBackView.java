/*
 * View for a user's own feedback page. It takes the user's header row, FeedbackItemcontext lists
 * with a refresh flag, like and share completions that carry no data, and the new background url
 * after an update.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.List;

public interface MyFeedBackView extends BaseIView {
    void setUserHead(FeedbackList.ReDataBean.UserRows userRows);

    void setFeedBackList(boolean isRefresh, List<FeedbackItemcontext> list);

    void onRequestLikeBack();

    void onRequestShareBack();


    void onUpdateBgPicSuccess(String bgUrl);
}
