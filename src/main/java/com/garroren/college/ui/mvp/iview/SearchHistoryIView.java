/*
 * View for search history that shows a list of strings and asks for history from the database
 * through a raw RequestResultListener. It also handles deleting all entries and the result of that
 * deletion.
 */
package com.garroren.college.ui.mvp.iview;

import com.garroren.college.ui.mvp.base.BaseIView;
import com.garroren.college.ui.mvp.base.RequestResultListener;

import java.util.List;

public interface SearchHistoryIView extends BaseIView {
    void setHistoryData(List<String> r);
    void getHistoryFromDb(RequestResultListener l);
    void deleteAll();
    void onDeleteResult();
}
