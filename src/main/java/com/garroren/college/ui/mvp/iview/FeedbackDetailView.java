/*
 * View for a single feedback item's detail that is initialised from a FeedbackItemcontext. It
 * receives comment data with a refresh flag, along with the outcomes of commit, like and share
 * requests, each of which carries a message.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.bean.FeedbackCommitBean;
import com.garroren.college.bean.FeedbackDetail;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.bean.FeedbackLikeDetail;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface FeedbackDetailView extends BaseIView {
    void onComitResult(String msg, FeedbackCommitBean data);

    void onRequestLikeBack(String msg, FeedbackLikeDetail data);


    void onRequestShareBack(String msg);

    void updateComitData(boolean isRefresh, FeedbackDetail.ReDataBean data);

    void initViewdata(FeedbackItemcontext feedbackItemcontext);
}
