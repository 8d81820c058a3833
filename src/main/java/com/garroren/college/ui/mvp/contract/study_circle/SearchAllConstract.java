/*
 * Defines a search screen contract in which the model keeps a search type and a circle id and runs
 * keyword searches marked as refresh or not. Results go to an OnSearchResult callback, and the
 * view receives them with the same refresh flag.
 */
package com.garroren.college.ui.mvp.contract.study_circle;

import com.garroren.college.bean.study_circle.SearchStudyResult;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface SearchAllConstract {

    /**
     * 页面操作接口
     */
    interface IView extends BaseIView{
        void onSearchResult(boolean isRefresh,SearchStudyResult data);
    }

    /**
     * 数据处理接口
     */
    interface IModel extends BaseDataIModel{
        void requestSearch(boolean isRefresh, String key, OnSearchResult listener);

        void setSearchType(String type);

        void setCircleId(String circleId);
       String  getSearchType();

        String getCircleSum();

        String getArticleSum();

    }

    /**
     * 数据请求回调
     */
    interface OnSearchResult{
        void onResult(SearchStudyResult data);
    }
}
