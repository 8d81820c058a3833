/*
 * Runs a paged search over study circles and articles and keeps the counts the screen shows. The
 * key, page, type and circle id stay in place between calls. A re-search stores a new key and
 * starts again at page 1, while a plain call loads the next page with the same key, and the page
 * moves forward only on success. After each reply, the article and circle counts are updated
 * according to the search type.
 */
package com.garroren.college.ui.mvp.model.study_circle;

import android.content.Context;

import com.garroren.college.bean.study_circle.SearchStudyResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.study_circle.SearchAllConstract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;

public class SearchAllModel extends BaseDataModel implements SearchAllConstract.IModel {
    private int page=1;
    private String key;
    /**
     * Decides which counts a reply updates; it starts at "0", which updates both.
     */
    private String searchType="0";
    private String circleId;
    private String articleSum="0";
    private String circleSum="0";

    @Inject
    SearchAllModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void requestSearch(boolean isReSearch, String filterStr , final SearchAllConstract.OnSearchResult result) {
        if(isReSearch){
            this.page=1;
            // The key is stored only here, so filterStr has no effect on calls that are not a
            // re-search.
            this.key=filterStr;
        }
        final int reqPage=isReSearch?1:page+1;
        Observable<SearchStudyResult> observable=mApiService.studySearch(reqPage,key,searchType,circleId, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<SearchStudyResult>() {
            @Override
            protected void onSuccess(SearchStudyResult searchStudyResult) {
                // A failed request leaves page where it was, so the next call asks for the same
                // page again.
                page=reqPage;
                // Type "0" takes both counts from the reply's row totals. "1" sets only the circle
                // count and "2" sets only the article count, each from the pager total, so a total
                // of 7 becomes "7". Any other type leaves both counts unchanged.
                switch (searchType){
                    case "0":
                        articleSum=searchStudyResult.getReData().getArticleRowsNum();
                        circleSum=searchStudyResult.getReData().getStudyCircleRowsNum();
                        break;
                    case "1":
                        circleSum=String.valueOf(searchStudyResult.getReData().getPager().getTotalItems());
                        break;
                    case "2":
                        articleSum=String.valueOf(searchStudyResult.getReData().getPager().getTotalItems());
                        break;
                }
                result.onResult(searchStudyResult);
            }
        });
    }

    @Override
    public void setSearchType(String type) {
        this.searchType=type;
    }

    @Override
    public void setCircleId(String circleId) {
        this.circleId=circleId;
    }

    @Override
    public String getSearchType() {
        return searchType;
    }

    @Override
    public String getArticleSum() {
        return articleSum;
    }

    @Override
    public String getCircleSum() {
        return circleSum;
    }
}
