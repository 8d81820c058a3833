/*
 * Links the search history view to a model that reads and deletes saved search words. It works on
 * local storage and on the course search history service.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

import java.util.List;

/**
 * 描述 : 搜索历史页面相关
 */

public interface SearchHistoryConstract {
    interface IView extends BaseIView {
        void setHistoryData(List<String> data);
        void onDeleteResult();
    }
    interface IModel extends BaseDataIModel {
        void getHistoryFromDb(RequestResultListener requestResultListener);
        /**
         * Takes no callback, so the caller is not told when the delete finishes.
         */
        void deleteAll();
        void reqCourseSearchHisData(RequestResultListener requestResultListener);
        void reqDelCourseSearchHisData(RequestDelResultListener requestDelResultListener);
    }
    interface RequestResultListener{
        void onResult(List<String> data);
    }
    /**
     * The result is reported as a boolean only.
     */
    interface RequestDelResultListener{
        void delResult(boolean result);
    }
}
