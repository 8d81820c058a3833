/*
 * Backs the settings screen with three operations: a server logout, a total of the on-disk caches,
 * and the size of downloaded courses. Each builds an rx Observable and passes it to
 * BaseDataModel.execute with a DefaultSubscriber. The two size measurements are written inside
 * Observable.create, so the file walking happens when execute subscribes, not when the method is
 * called. Results reach the presenter through the contract's callback interfaces.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.bean.CommResult;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.SettingContract;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.FileUtil;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SettingModel extends BaseDataModel implements SettingContract.IModel {

    @Inject
    public SettingModel(Context context, ApiService apiService) {
        super(context, apiService);
    }

    @Override
    public void loginout(final SettingContract.OnLoginOutSuccess outSuccess) {
        // Local session data is cleared only in the success handler. If the server call does not
        // succeed, the local login state stays as it was and outSuccess is not called.
        Observable<CommResult> observable = mApiService.logout(CommUtils.getUserToken());
        execute(observable, new DefaultSubscriber<CommResult>() {
            @Override
            protected void onSuccess(CommResult commResult) {
                CommUtils.logout();
                outSuccess.onSuccess();
            }
        });
    }

    @Override
    public void getCacheLength(final SettingContract.GetCacheLengthBack back) {
        Observable<String> obser = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                File picCache = new File(FileUtil.IMAGELOADER_CACHE);
                File pdfFile = new File(FileUtil.PDF_FILE);
                File httpFile = new File(FileUtil.HTTP_CACHE_FILE);
                // The three directory sizes are added as raw numbers and formatted once, so the
                // caller receives a single readable total rather than three parts.
                String length = FileUtil.formetFileSize(FileUtil.getFileSizeByFile(picCache)
                        + FileUtil.getFileSizeByFile(pdfFile) +
                        FileUtil.getFileSizeByFile(httpFile));
                subscriber.onNext(length);
                subscriber.onCompleted();
            }
        });
        // The size string is delivered from the overridden onNext, so onSuccess has nothing left
        // to do.
        execute(obser, new DefaultSubscriber<String>(false) {
            @Override
            protected void onSuccess(String s) {}

            @Override
            public void onNext(String s) {
                // If the hosting activity is already finishing, the result is dropped instead of
                // being handed to a screen that is closing.
                if (!getActivity().isFinishing()) {
                    back.onGetBack(s);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });


    }

    @Override
    public void getCourseDownSize(final SettingContract.GetDownCourseCache back) {
        Observable<String> observable=Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                File downCourseDir = new File(FileUtil.DOWN_COURSE_PATH);
                // The whole download directory is measured as one unit and formatted the same way
                // as the cache total.
                String length = FileUtil.formetFileSize(FileUtil.getFileSizeByFile(downCourseDir));
                subscriber.onNext(length);
                subscriber.onCompleted();
            }
        });

        execute(observable, new DefaultSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {

            }

            @Override
            public void onNext(String s) {
                // Same finishing check as getCacheLength, so a late result after the screen closes
                // is discarded.
                if (!getActivity().isFinishing()) {
                    back.onGetSizeBack(s);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });

    }


}
