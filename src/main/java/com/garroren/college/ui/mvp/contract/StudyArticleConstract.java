/*
 * Declares the article detail screen's view and model. The model holds the current article's id,
 * list bean and loaded detail. Using that state, it loads comments and runs share, like, comment,
 * delete, report, pin and join requests. Each result returns through a callback and is passed on
 * to the matching view method.
 */
package com.garroren.college.ui.mvp.contract;

import android.os.Bundle;

import com.garroren.college.bean.study_circle.StudyArticleCommitBean;
import com.garroren.college.bean.study_circle.StudyArticleDetail;
import com.garroren.college.bean.study_circle.StudyArticleLikeBean;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.bean.study_circle.StudyJoinResult;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 描述 : 学习文章相关数据
 */

public interface StudyArticleConstract {

    interface IView extends BaseIView {
        /**
         * The boolean is passed straight through to the view, and OnLoadDataResult does not carry
         * it, so the presenter supplies it.
         */
        void onLoadArticleResult(boolean b, StudyArticleDetail data);

        void showInitView(StudyArticleListBean articleBean);

        void onShareResult(String s);

        /**
         * position is the one OnLikeResult returned, handed on unchanged.
         */
        void onLikeResult(StudyArticleLikeBean data, int position);

        void onMsgResult(StudyArticleCommitBean data, int position);

        void onDeleteMsgResult(String message);

        void onDeleteResult();

        void onInformResult();

        void onToTopResult();
    }

    interface IModel extends BaseDataIModel {
        void loadData(boolean isRefresh, OnLoadDataResult onLoadDataResult);

        String getArticleId();

        /**
         * The id and bean set here are the model state that the following requests use, so they
         * must be set before those requests.
         */
        void setArticleId(String id);

        StudyArticleListBean getArticleBean();

        void setArticleBean(StudyArticleListBean articleBean);

        /**
         * OnRequestResult carries no data, so the String given to onShareResult must come from the
         * presenter.
         */
        void onShare(OnRequestResult onShareResult);

        void requestLike(OnLikeResult onLikeResult);

        /**
         * msgId is passed through with the comment text msg.
         */
        void requestCommit(String msgId, String msg, OnCommitResult onCommitResult);

        /**
         * Unlike the other actions, deleting a comment takes its id as an argument and returns a
         * message String.
         */
        void deleteMsg(String id, OnDeleteMsgResult onDeleteMsgResult);

        /**
         * Delete, report and pin share the no-data OnRequestResult, so each needs its own callback
         * instance to tell which action finished.
         */
        void requestDeleta(OnRequestResult onRequestResult);

        void requestInform(OnRequestResult onRequestResult);

        void requestTop(OnRequestResult onRequestResult);

        String getArticleUserId();
        String getArticleStatus();

        Bundle getshareBundle();

        void requestJoin(OnJoinCircleResult onJoinCircleResult);

        /**
         * Returns the detail the model holds, so it is only useful after loadData has returned a
         * result.
         */
        StudyArticleDetail getArticleDetail();
    }

    interface OnJoinCircleResult {
        void onResult(StudyJoinResult data);
    }

    interface OnLoadDataResult {
        void onResult(StudyArticleDetail data);
    }

    /**
     * Reports completion with no data and no failure case.
     */
    interface OnRequestResult {
        void onResult();
    }

    interface OnLikeResult {
        void onResult(StudyArticleLikeBean data,int position);
    }

    interface OnCommitResult {
        void onResult(StudyArticleCommitBean data,int position);
    }

    interface OnDeleteMsgResult {
        void onResult(String msg);
    }
}
