/*
 * Runs two paged searches through ApiService: a feedback search by the word given to
 * setSearchWord, and a course search by keyword and type. Both share one page counter, which is
 * reset to 1 on a fresh search and moved to the requested page only on success.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.FeedbackList;
import com.garroren.college.bean.SearchResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.SearchContentConstract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class SearchFeedModel extends BaseDataModel implements SearchContentConstract.IModel {

    /**
     * Must be set before requestProSearch, which sends it as it is.
     */
    private String searchWord;
    /**
     * Starts at 0, so a load-more before any search asks for page 1; a course search continues
     * from the feedback search's page, and the other way round.
     */
    private int page;

    @Inject
    SearchFeedModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void setSearchWord(String searchword) {
        searchWord = searchword;
    }

    @Override
    public void requestProSearch(final boolean isReSearch, final SearchContentConstract.RequestResultListener
            listener) {
        if (isReSearch) {
            page = 1;
        }
        final int reqPage = isReSearch ? 1 : page + 1;
        // Sort and type are fixed at "0" here, unlike FeedbackModel, which takes them from the
        // filter layout.
        Observable<FeedbackList> observable = mApiService.getFeedbackList("0","0",reqPage,"","1",
                searchWord, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<FeedbackList>(isReSearch) {
            @Override
            protected void onSuccess(FeedbackList proListBean) {
                page = reqPage;
                listener.onResult(proListBean);
            }
        });
    }

    @Override
    public void reqCourseSearch(String keyword, String searchType, final boolean isReSearch, final SearchContentConstract.CourseSearchResultListener listener) {
        if (isReSearch) {
            page = 1;
        }
        final int reqPage = isReSearch ? 1 : page + 1;
        Observable<SearchResult> observable = mApiService.requestSearch(reqPage, keyword, searchType
                , CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<SearchResult>(0) {
            @Override
            protected void onSuccess(SearchResult searchResult) {
                page = reqPage;
                // Past the last page, e.g. totalPager 3 and reqPage 4, the listener gets
                // noMoreData instead of results, yet page already holds 4, so the next load-more
                // asks for 5.
                if (!isReSearch && page > searchResult.getReData().getPager().getTotalPager()) {
                    listener.noMoreData();
                }else{
                    listener.onResult(isReSearch, searchResult);
                }
            }
        });
    }
}
