package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.bean.SearchResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.fragmentview.SearchFragmentView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.UMenEventutil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SearchFragmentPresent extends BasePresent<SearchFragmentView> {

    public static final String SEARCH_TYPE_COURSE = "0";//课程
    public static final String SEARCH_TYPE_SQUARE = "1";//同学圈

    private int pager = 1;

    public SearchFragmentPresent(ApiService mApiService) {
        super(mApiService);
    }


    /**
     * 请求搜索
     */
    public void search(String keyWord, String searchType,final boolean isReSearch) {
        // A new search restarts at page 1, and each load-more asks for the next page. Example: a
        // reset sends 1, then later calls send 2, 3.
        if (isReSearch) {
            pager = 1;
        }
        final int reqPager = isReSearch ? 1 : pager + 1;

        Observable<SearchResult> observable = mApiService.requestSearch(reqPager, keyWord, searchType, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<SearchResult>() {
            @Override
            protected void onSuccess(SearchResult data) {
                pager = reqPager;
                // The field is read when the response arrives. With totalPager 3, pages 1 to 3 are
                // shown, and asking for page 4 gives onNoMoreData instead of data. A new search
                // always reaches the view, even with no hit.
                if(!isReSearch && pager>data.getReData().getPager().getTotalPager()) {
                    iView.onNoMoreData();
                }
                else {
                    iView.onSearchSuccess(isReSearch, data);
                    // The analytics event is sent only when results reach the view, never on the
                    // no-more-data path.
                    Map<String, String> map = new HashMap<>();
                    map.put("搜索", "完成搜索");
                    UMenEventutil.onEvEntClick(iView.getContext(), "search_result_success", map);
                }
            }
        });
    }
}
