/*
 * Reads and clears search history kept in CommUtils.userInfo_db under two keys, one for feedback
 * searches and one for course searches. Each key holds a single string whose entries are separated
 * by ':'. Reads split that string and pass at most its first 10 entries to the listener. No
 * network request is made.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.course.CourseHistoryBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.SearchHistoryConstract;
import com.garroren.college.utils.CommUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SearchHistoryFeedModel extends BaseDataModel implements SearchHistoryConstract.IModel {

    private CourseHistoryBean cHisData;

    @Inject
    SearchHistoryFeedModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void getHistoryFromDb(SearchHistoryConstract.RequestResultListener listener) {
        String db = CommUtils.userInfo_db.get("PREFERENCE_SEARCH_HIS_FEEDBACK");
        String[] datas = db.split(":");
        List<String> list = new ArrayList<>();
        Collections.addAll(list, datas);
        // E.g. 14 stored entries yield the first 10; subList gives a view of the new ArrayList,
        // not a copy.
        if (list.size() > 10) {
            list = list.subList(0, 10);
        }
        listener.onResult(list);
    }

    @Override
    public void reqCourseSearchHisData(SearchHistoryConstract.RequestResultListener listener) {
        String dbdata = CommUtils.userInfo_db.get("PREFERENCE_COURSE_SEARCH_HIS_FEEDBACK");
        String[] datas = dbdata.split(":");
        List<String> list = new ArrayList<>();
        Collections.addAll(list, datas);
        if (list.size() > 10) {
            list = list.subList(0, 10);
        }
        listener.onResult(list);
    }

    @Override
    public void reqDelCourseSearchHisData(SearchHistoryConstract.RequestDelResultListener listener) {
        // The listener always gets true; the outcome of the delete is not checked.
        CommUtils.userInfo_db.delete("PREFERENCE_COURSE_SEARCH_HIS_FEEDBACK");
        listener.delResult(true);
    }

    @Override
    public void deleteAll() {
        // Clears only the feedback key; course history stays, and no listener is told.
        CommUtils.userInfo_db.delete("PREFERENCE_SEARCH_HIS_FEEDBACK");
    }
}
