package com.garroren.college.ui.mvp.present.fragment;

import android.os.Bundle;

import com.garroren.college.bean.study_circle.SearchStudyResult;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.study_circle.SearchAllConstract;
import com.garroren.college.ui.mvp.model.study_circle.SearchAllModel;

import javax.inject.Inject;

/**
 * 学习圈搜索的一页（综合 / 学习圈 / 文章）
 */
public class SearchAllFragmentPresent extends BasePresentImpl<SearchAllConstract.IView, SearchAllConstract.IModel> {

    @Inject
    SearchAllFragmentPresent(SearchAllModel model) {
        super(model);
    }

    /**
     * The page's searchType and, when searching inside one circle, its circleId.
     */
    public void getBundleData(Bundle bundle) {
        iModel.setSearchType(bundle.getString("searchType"));
        iModel.setCircleId(bundle.getString("circleId"));
    }

    /**
     * isReSearch starts a new search for key; otherwise the next page of the last key.
     */
    public void search(final boolean isReSearch, String key) {
        iModel.requestSearch(isReSearch, key, new SearchAllConstract.OnSearchResult() {
            @Override
            public void onResult(SearchStudyResult data) {
                iView.onSearchResult(isReSearch, data);
            }
        });
    }

    public String getSearchType() {
        return iModel.getSearchType();
    }

    public String getArticleSum() {
        return iModel.getArticleSum();
    }

    public String getCircleSum() {
        return iModel.getCircleSum();
    }
}
