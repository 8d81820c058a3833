/*
 * Sends a suggestion text with the user token and tells the view when the call succeeds; the
 * response body itself is not read.
 */
package com.garroren.college.ui.mvp.present;

import com.garroren.college.bean.CommResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.PublishSuggestIView;
import com.garroren.college.utils.CommUtils;

import rx.Observable;

public class PublishSuggestPresent extends BasePresent<PublishSuggestIView> {

    public PublishSuggestPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * The content is sent as given, with no trimming or empty check here.
     */
    public void submit(String content) {
        Observable<CommResult> observable = mApiService.submitSuggest(content, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                iView.onSubmitResult();
            }
        });
    }
}
