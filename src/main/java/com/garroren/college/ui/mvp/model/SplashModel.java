/*
 * Supplies the splash screen with data and timing. It requests the user home data, the course
 * categories and the splash content from ApiService, each with the stored user token, and runs a
 * countdown that ticks once a second. Every request goes through BaseDataModel.execute with a
 * DefaultSubscriber constructed with false. Results reach the presenter through
 * RequestResultListener or CountDownBack, and the category and splash requests also signal
 * onCompleted when the request completes.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.UserHomeBean;
import com.garroren.college.bean.home.SplashBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.SplashContract;
import com.garroren.college.utils.CommUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SplashModel extends BaseDataModel implements SplashContract.IModel {


    @Inject
    SplashModel(Context context, ApiService apiService) {
        super(context,apiService);
    }

    @Override
    public void getHomeData(final RequestResultListener<UserHomeBean> listener) {
        Observable<UserHomeBean> observable = mApiService.requestUserHome(1, CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<UserHomeBean>(false) {
            @Override
            protected void onSuccess(UserHomeBean t) {
                listener.onResult(t);
            }
        });
    }

    @Override
    public void requestCateGory(final RequestResultListener<CourseCategory> listener) {
        Observable<CourseCategory> observable = mApiService.requestCategory(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CourseCategory>(false) {
            @Override
            protected void onSuccess(CourseCategory t) {
                listener.onResult(t);
            }

            // The base onCompletedReq runs before the listener is told, so the subscriber's own
            // completion handling is done first.
            @Override
            protected void onCompletedReq() {
                super.onCompletedReq();
                listener.onCompleted();
            }
        });
    }

    @Override
    public void startCountDown(final CountDownBack listener) {
        Observable<String> obser = Observable.create(new Observable.OnSubscribe<String>() {
            // The counter is a field of this OnSubscribe, not a local variable, so its value
            // carries over if the observable is subscribed more than once.
            int second = 3;

            @Override
            public void call(Subscriber<? super String> subscriber) {

                // Starting from 3, the do-while emits four labels, 3, 2, 1 and 0, each with the
                // fixed suffix. It sleeps a second after each label and stops once second reaches
                // -1, so about four seconds pass before onCompleted.
                do {
                    subscriber.onNext(second + " 跳过");
                    try {
                        // The sleep blocks the subscribing thread for each tick. An interruption
                        // is only printed, and the loop carries on counting.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    second--;
                } while (second >= 0);
                subscriber.onCompleted();
            }
        });
        execute(obser, new DefaultSubscriber<String>(false) {
            @Override
            protected void onSuccess(String s) {
            }

            @Override
            public void onNext(String s) {
                // Each tick goes straight to the view text from the overridden onNext, so
                // onSuccess stays empty.
                listener.setText(s);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The super call runs first, so the base completion handling is done before the
                // listener moves on from the splash.
                listener.onComplete();
            }
        });

    }

    @Override
    public void reqSplashData(final RequestResultListener<SplashBean> listener) {
        LogUtils.printHttp("启动页：http://api.example/college/splash");
        Observable<SplashBean> observable=mApiService.reqSplashData(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<SplashBean>(false) {
            @Override
            protected void onSuccess(SplashBean t) {
                listener.onResult(t);
            }

            @Override
            protected void onCompletedReq() {
                super.onCompletedReq();
                listener.onCompleted();
            }
        });
    }
}
