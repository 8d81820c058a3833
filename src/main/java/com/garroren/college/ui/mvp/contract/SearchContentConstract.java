/*
 * Declares the search screen's view and model for two searches. One search returns a FeedbackList
 * and the other a SearchResult. Each result comes back through its own listener.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 描述 : 课程，意见反馈搜索相关
 */

public interface SearchContentConstract {
    interface IView extends BaseIView {
        void onSearchResult(boolean isRefresh,FeedbackList data);
        void onCourseSearchResult(boolean isRefresh,SearchResult data);
    }

    interface IModel extends BaseDataIModel {
        /**
         * Inside this interface RequestResultListener is the nested FeedbackList listener, not the
         * generic one in the base package. Its callback has no refresh flag, so the presenter
         * keeps isRefresh.
         */
        void requestProSearch(boolean isRefresh,RequestResultListener requestResultListener);
        void reqCourseSearch(String keyword,String searchType, boolean refresh,CourseSearchResultListener courseSearchResultListener);
        void setSearchWord(String word);
    }

    interface RequestResultListener {
        void onResult(FeedbackList data);
    }

    /**
     * Unlike the feedback listener, this one returns the refresh flag with the data and has a
     * separate noMoreData signal.
     */
    interface CourseSearchResultListener{
        void onResult(boolean isRefresh,SearchResult data);
        void noMoreData();
    }
}
