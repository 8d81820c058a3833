package com.garroren.college.ui.mvp.present.fragment;

import com.garroren.college.bean.home.HomeIndexData;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.fragmentview.HomeFragmentView;
import com.garroren.college.utils.CommUtils;

import rx.Observable;

/**
 * 首页：loads the home index (banners, categories, course groups, specials).
 */
public class HomeFragmentPresent extends BasePresent<HomeFragmentView> {

    public HomeFragmentPresent(ApiService mApiService) {
        super(mApiService);
    }

    /**
     * 首页数据. The pull header shows the loading, so no dialog.
     */
    public void reqHomeIndexData() {
        Observable<HomeIndexData> observable = mApiService.reqHomeIndexData(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<HomeIndexData>(false) {
            @Override
            protected void onSuccess(HomeIndexData data) {
                iView.setData(data);
            }
        });
    }
}
