/*
 * Declares the splash screen's view and model for the advert data, course categories, home data
 * and a countdown. The countdown updates the view's button text through CountDownBack. The nested
 * generic RequestResultListener reports each result and then a separate completion.
 */
package com.garroren.college.ui.mvp.contract;

import android.graphics.Bitmap;

import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.UserHomeBean;
import com.garroren.college.bean.home.SplashBean;
import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * 描述 : 启动页相关
 */

public interface SplashContract {

    interface IView extends BaseIView {
        void setAdsBitmap(Bitmap bitmap);

        void setBtnText(String text);

        void requestHomeData(boolean b);
    }

    interface IModel extends BaseDataIModel {
        void reqSplashData(RequestResultListener<SplashBean> requestResultListener);

        void startCountDown(CountDownBack countDownBack);

        void requestCateGory(RequestResultListener<CourseCategory> resultListener);

        void getHomeData(RequestResultListener<UserHomeBean> requestResultListener);

        /**
         * setText passes the button text to show, and onComplete marks the end of the countdown.
         */
        interface CountDownBack {
            void setText(String text);

            void onComplete();
        }

        /**
         * Inside this contract this name means the nested listener, which adds onCompleted to the
         * result callback.
         */
        interface RequestResultListener<T> {
            void onResult(T result);

            void onCompleted();
        }
    }
}
