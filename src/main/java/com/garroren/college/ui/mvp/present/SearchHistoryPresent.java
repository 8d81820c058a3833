/*
 * Loads and clears search history, choosing the source by searchType: "1" uses the model's
 * database calls, and any other value, null included, uses its course-history requests. An init
 * call must come first so that searchType is set. The first init form also swaps the injected
 * model for the one the search component provides.
 */
package com.garroren.college.ui.mvp.present;

import android.os.Bundle;

import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.SearchHistoryConstract;
import com.garroren.college.ui.mvp.model.SearchHistoryFeedModel;
import com.garroren.college.ui.mvp.present.fragment.SearchFeedFragmentPresent;
import com.garroren.college.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryPresent extends BasePresentImpl<SearchHistoryConstract.IView, SearchHistoryConstract.IModel> {

    private SearchFeedFragmentPresent.SearchComponent mSearchComponent;

    private String searchType;

    @Inject
    SearchHistoryPresent(SearchHistoryFeedModel searchHistoryFeedModel) {
        super(searchHistoryFeedModel);
    }


    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Replaces the injected model with the search component's model, so later calls use that one.
     * An empty or missing search_type leaves the current searchType unchanged.
     */
    public void init(SearchFeedFragmentPresent.SearchComponent searchComponent, Bundle args) {
        this.mSearchComponent = searchComponent;
        iModel = mSearchComponent.getFeedHisMode();

        String tempSearchType = args.getString("search_type");
        if (StringUtil.isNotEmpty(tempSearchType)) {
            searchType = tempSearchType;
        }
    }

    /**
     * Reads the type in the same way, without touching the model.
     */
    public void init(Bundle args) {

        String tempSearchType = args.getString("search_type");
        if (StringUtil.isNotEmpty(tempSearchType)) {
            searchType = tempSearchType;
        }
    }


    public void getHistoryData() {
        // Calling equals on "1" keeps a null searchType from throwing and sends it to the else
        // branch.
        if ("1".equals(searchType)) {
            iModel.getHistoryFromDb(new SearchHistoryConstract.RequestResultListener() {
                @Override
                public void onResult(List<String> stringList) {
                    iView.setHistoryData(stringList);
                }
            });
        } else {
            iModel.reqCourseSearchHisData(new SearchHistoryConstract.RequestResultListener() {
                @Override
                public void onResult(List<String> stringList) {
                    iView.setHistoryData(stringList);
                }
            });
        }
    }

    public void deleteAll() {
        // The database branch reports the result as soon as deleteAll returns. The other branch
        // waits for the callback and reports whether the callback says true or false.
        if ("1".equals(searchType)) {
            iModel.deleteAll();
            iView.onDeleteResult();
        } else {
            iModel.reqDelCourseSearchHisData(new SearchHistoryConstract.RequestDelResultListener() {
                @Override
                public void delResult(boolean b) {
                    iView.onDeleteResult();
                }
            });
        }
    }
}
