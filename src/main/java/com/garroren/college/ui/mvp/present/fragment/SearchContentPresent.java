/*
 * Chooses between two searches by type. initSearch copies the type and word from the fragment's
 * arguments, and both search and modifyEmptyView read them, so it must be called first. Type "1"
 * goes to the news search, which takes the word through a setter before the request. Any other
 * type, null included, goes to the course search with the word and type passed along. Results are
 * forwarded to the view together with the refresh flag, and the course search can also report that
 * no more pages exist.
 */
package com.garroren.college.ui.mvp.present.fragment;

import android.os.Bundle;

import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.SearchContentConstract;
import com.garroren.college.ui.mvp.model.SearchFeedModel;
import com.garroren.college.widget.emptyview.EmptyListView;

import javax.inject.Inject;

/**
 * 检索正文：按 search_type 搜索资讯（"1"）或课程（其他），结果交给 SearchContentFragment
 */
public class SearchContentPresent extends BasePresentImpl<SearchContentConstract.IView, SearchContentConstract.IModel> {

    /**
     * Null until initSearch runs.
     */
    private String searchType;
    private String searchWord;

    @Inject
    SearchContentPresent(SearchFeedModel model) {
        super(model);
    }

    /**
     * Takes the search type and word from the fragment's arguments.
     */
    public void initSearch(Bundle args) {
        searchType = args.getString(SearchFeedActivity.SEARCH_TYPE);
        searchWord = args.getString(SearchFeedActivity.SEARCH_WORD);
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void modifyEmptyView(EmptyListView emptyListView) {
        // Null or any type other than "1" gets the course text.
        emptyListView.setEmptyInf("1".equals(searchType) ? "没有搜索到相关资讯" : "没有搜索到相关课程");
    }

    /**
     * true starts the search again from the first page, false asks for the next page.
     */
    public void search(final boolean isRefresh) {
        if ("1".equals(searchType)) {
            // The news request reads the word from the model, so it is set again before each call.
            iModel.setSearchWord(searchWord);
            iModel.requestProSearch(isRefresh, new SearchContentConstract.RequestResultListener() {
                @Override
                public void onResult(FeedbackList data) {
                    iView.onSearchResult(isRefresh, data);
                }
            });
        } else {
            iModel.reqCourseSearch(searchWord, searchType, isRefresh, new SearchContentConstract.CourseSearchResultListener() {
                @Override
                public void onResult(boolean refresh, SearchResult data) {
                    // The refresh flag the model reports back is forwarded here, not the one
                    // captured by search.
                    iView.onCourseSearchResult(refresh, data);
                }

                @Override
                public void noMoreData() {
                    iView.onNoMoreData();
                }
            });
        }
    }
}
