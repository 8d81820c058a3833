/*
 * Base presenter that runs network requests for one screen and keeps a loading dialog in step with
 * them. execute subscribes an Observable on the scheduler from the application component and
 * delivers results on the Android main thread to a DefaultSubscriber. That subscriber shows the
 * dialog on start and dismisses it on completion or error. It also sorts each BaseResultBean by
 * its result code. All subscribers share one CompositeSubscription, so unsubscribe stops every
 * pending request at once. attachView must run before any request, since the dialog it creates is
 * used unguarded in onStart.
 */
package com.garroren.college.ui.mvp.base;

import android.content.Intent;

import com.garroren.college.MyApplication;
import com.garroren.college.R;
import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.ProgressDialog1;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 描述 : BasePresent，管理 表示层 和 数据层 生命周期与一些通用方法
 */
public class BasePresent<ActivityView extends BaseIView> {

    /**
     * Subclasses build their request Observables from this and pass them to execute.
     */
    protected ApiService mApiService;//增加ApiService 公共access权限变量，方便继承BasePresenter的P 对 数据的（C -> S）请求
    /**
     * Bound in attachView; the subscriber callbacks use its context for toasts, the login screen
     * and the dialog.
     */
    protected ActivityView iView;//ActivityView 就是对应各个界面（与用户交互的IView 展示数据UI操作）
    /**
     * Collects every subscriber passed to execute so that unsubscribe can cancel them together.
     */
    private CompositeSubscription sub;

    /**
     * Stays null until attachView runs; isProgressShowing and unsubscribe check for null, but the
     * other dialog methods do not.
     */
    private ProgressDialog1 mProgressDialog;

    public BasePresent(ApiService apiService) {
        this.mApiService = apiService;
        // Created here, not in attachView, so execute can track subscribers whenever the presenter
        // exists.
        sub = new CompositeSubscription();
    }

    /**
     * 绑定View
     *
     * @param iView
     */
    public void attachView(ActivityView iView) {
        this.iView = iView;
        // The dialog is cancelable with the back key but not by touching outside it.
        mProgressDialog = new ProgressDialog1(this.iView.getContext(), R.style.loading_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
    }

    /**
     * 订阅链式管理
     *
     * @param observable
     * @param subscriber
     * @param <T>
     */
    protected <T> void execute(Observable<T> observable, DefaultSubscriber<T> subscriber) {
        // The subscriber is tracked before subscribing, so unsubscribe reaches it even while the
        // request is still running.
        sub.add(subscriber);
        // Callbacks touch the view and the dialog, so results are moved to the main thread
        // whatever scheduler did the work.
        observable.subscribeOn(MyApplication.app.getAppComponent().getScheduler()).observeOn(AndroidSchedulers.mainThread()) //主线程觉得UI进行更改
                .subscribe(subscriber);
    }

    /**
     * 展示loading的ProgressDialog
     */
    public void showProgressDiaolo() {
        // The guard keeps a second show call from stacking onto a dialog that is already visible.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 销毁loading的ProgressDialog
     */
    public void disMissDialog() {
        if (isProgressShowing()) {
            mProgressDialog.dismiss();
        }

    }

    /**
     * 判断loading的ProgressDialog是否显示
     */
    public boolean isProgressShowing() {
        // The null check makes this usable before attachView.
        return mProgressDialog != null && mProgressDialog.isShowing();
    }


    /**
     * An inner class, not static, so each instance reads the enclosing presenter's dialog and
     * view. Both flags default to true.
     */
    public abstract class DefaultSubscriber<T> extends Subscriber<T> {
        private boolean showDialog = true;
        private boolean checkNoData = true;
        public DefaultSubscriber() {

        }

        /**
         * msg is not stored; only checkNoData is set, and showDialog stays true.
         */
        public DefaultSubscriber(String msg, boolean checkNoData) {
            this.checkNoData = checkNoData;
        }

        /**
         * Passing false skips the dialog for this request only; checkNoData stays true.
         */
        public DefaultSubscriber(boolean showDialog) {
            this.showDialog = showDialog;
        }

        @Override
        public void onStart() {
            // These checks only log and do not stop the method.
            if (mProgressDialog == null) {
                LogUtils.printTagTest("mProgressDialog is null ... ");
            }
            if (iView == null) {
                LogUtils.printTagTest("iView is null ... ");
            }
            if (!mProgressDialog.isShowing() && showDialog) {
                // If showing the dialog fails, the error is printed and the request goes on.
                try {
                    mProgressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCompleted() {

            // Dismissal takes the lock on the ProgressDialog1 class object.
            synchronized (ProgressDialog1.class) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            // The server message is shown only when StringUtil.isChinese accepts it; otherwise a
            // fixed network-error text appears.
            if (StringUtil.isChinese(e.getMessage())) {
                SystemUtils.showToast(iView.getContext(), e.getMessage());
            } else {
                SystemUtils.showToast(iView.getContext(), "网络异常，请稍后再试");
            }
            LogUtils.e("onError", "onError", e);
            LogUtils.printTagError("onError() : " + e.getMessage());
            // The view is told the request has ended before the dialog is dismissed.
            iView.requestComplete();
            e.printStackTrace();

            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }


        @Override
        public void onNext(T t) {
            // A null item only shows a toast, and onSuccess is not called.
            if (t == null) {
                SystemUtils.showToast(iView.getContext(), "没有内容");
            } else {
                if (t instanceof BaseResultBean) {
                    // Example: result 200 with getListSize 0 and checkNoData true calls
                    // requestComplete and onNoMoreData, not onSuccess. 202 and 500 also reach
                    // onSuccess, so onSuccess must check the code itself. 201 opens LoginActivity,
                    // and any other code only shows the server message.
                    switch (((BaseResultBean) t).getResult()) {
                        case 200:   //获取数据成功
                            if (checkNoData && ((BaseResultBean) t).getListSize() == 0) {
                                iView.requestComplete();
                                iView.onNoMoreData();
                            } else {
                                onSuccess(t);
                            }
                            break;
                        case 201:  //需要登录
                            Intent intent = new Intent(iView.getContext(), LoginActivity.class);
                            iView.getContext().startActivity(intent);
                            SystemUtils.showToast(iView.getContext(), ((BaseResultBean) t).getMsg());
                            break;
                        case 202:
                            onSuccess(t);
                            break;
                        case 500:
                            onSuccess(t);
                            break;
                        default:
                            SystemUtils.showToast(iView.getContext(), ((BaseResultBean) t).getMsg());
                            break;
                    }

                } else {
                    // Thrown inside onNext; RxJava's subscribe wrapper turns this into a call to
                    // onError.
                    throw new RuntimeException("t is not instanceof BaseResultBean");
                }
            }
        }

        /**
         * Receives the item for code 200 when it is non-empty or the empty check is off, and for
         * codes 202 and 500.
         */
        protected abstract void onSuccess(T data);

    }

    /**
     * 取消订阅 生命周期管理
     */
    public void unsubscribe() {
        // Once an RxJava CompositeSubscription is unsubscribed, any subscriber added later is
        // unsubscribed at once. After this call, execute on the same presenter delivers nothing.
        sub.unsubscribe();
        sub.clear();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
