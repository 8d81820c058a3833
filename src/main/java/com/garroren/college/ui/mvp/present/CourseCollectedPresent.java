/*
 * Presenter for the collected-course list. It pages through the user's saved courses and removes
 * one by id, passing each reply to the view.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.CommResult;
import com.garroren.college.bean.CourseCollect;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.CourseCollectedIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.SystemUtils;

import rx.Observable;

public class CourseCollectedPresent extends BasePresent<CourseCollectedIView> {

    private int page = 1;
    public CourseCollectedPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * A refresh resets to page 1; otherwise the next page is requested and the counter advances
     * only when the request succeeds.
     */
    public void reqCourseCollectList(final boolean isRefresh){
        if(isRefresh){
            page = 1;
        }
        // Example: with pages 1 and 2 loaded, page is 2, so a load-more asks for 3. A refresh asks
        // for 1 because page was just reset.
        final int reqPage = isRefresh ? page : page + 1;
        Observable<CourseCollect> observable = mApiService.requestCollectList(String.valueOf(reqPage)
                , CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseCollect>() {
            @Override
            protected void onSuccess(CourseCollect courseCollect) {
                page = reqPage;
                iView.onGetList(isRefresh,courseCollect);
            }
        });
    }

    /**
     * Deletes on the server only. On success it shows a toast and leaves the view to update its
     * own list in onCollectRemove.
     */
    public void reqCourseCollectRemove(String collectId){
        Observable<CommResult> observable = mApiService.requestCollectDelete(collectId,CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                SystemUtils.showToast(iView.getContext(),"课件删除成功");
                iView.onCollectRemove();
            }
        });
    }
}
