/*
 * Base for data models that run Rx requests. execute subscribes on the app scheduler, delivers
 * results on the main thread, and tracks each subscriber so unsubscribe cancels them together.
 * DefaultSubscriber shows the model's single loading dialog, closes it on completion or error, and
 * sorts each BaseResultBean by result code. An optional CallBack, set through addCallBack, lets
 * the view stop its loading indicators when a request fails or a page comes back empty.
 */
package com.garroren.college.ui.mvp.base;

import android.app.Activity;
import android.content.Context;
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

public class BaseDataModel implements BaseDataIModel {
    protected ApiService mApiService;
    private ProgressDialog1 mProgressDialog;
    private CompositeSubscription sub;
    private Context mContext;
    private CallBack mCallBack;

    /**
     * Has the same two methods as BaseIView, so a view can be passed in directly if it implements
     * this interface.
     */
    public interface CallBack {
        void requestComplete();

        void onNoMoreData();
    }

    public BaseDataModel(Context context, ApiService apiService) {
        mApiService = apiService;
        mContext = context;
        // A single dialog is shared by every request of this model. Touching outside does not
        // close it, but the back key can.
        mProgressDialog = new ProgressDialog1(mContext, R.style.loading_dialog);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
        sub = new CompositeSubscription();
    }

    protected <T> void execute(Observable<T> observable, DefaultSubscriber<T> defaultSub) {
        // The subscriber is added before subscribing, so unsubscribe can reach it even before it
        // emits.
        sub.add(defaultSub);
        observable.subscribeOn(MyApplication.app.getAppComponent().getScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSub);
    }

    public void showProgressDiaolo() {
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void disMissDialog() {
        if (isProgressShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public boolean isProgressShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void unsubscribe() {
        sub.unsubscribe();
        sub.clear();
        // The dialog is closed too, so a spinner does not outlive the requests being cancelled.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void addCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Returns null when the model was built with a non-Activity context.
     */
    public Activity getActivity() {
        if (mContext instanceof Activity) {
            return (Activity) mContext;
        }
        return null;
    }

    public abstract class DefaultSubscriber<T> extends Subscriber<T> {
        /**
         * Each constructor sets only one of these two options; the other keeps its default.
         */
        private boolean showDialog = true;
        private int checkZero = 1;//判断是否加载到了尽头，默认为是，0 为不判断。 （加载的数据为零就是尽头）

        public DefaultSubscriber() {
        }

        //0 为不判断
        public DefaultSubscriber(int check) {
            checkZero = check;
        }

        public DefaultSubscriber(boolean show) {
            showDialog = show;
        }

        @Override
        public void onStart() {
            LogUtils.printTagLuo("onStart()...");
            if (mProgressDialog == null) {
                LogUtils.printTagTest("mProgressDialog is null ... ");
            }
            // If the dialog is already showing, one dialog covers several requests at once. Any
            // exception from show is printed and ignored.
            if (mProgressDialog.isShowing() || !showDialog)
                return;
            try {
                mProgressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onCompleted() {
            LogUtils.printTagLuo("onCompleted()...");
            synchronized (ProgressDialog1.class) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
            // This hook runs after the dialog is closed; it does nothing unless overridden.
            onCompletedReq();
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.printTagLuo("onError()...");
            // The error message is shown only when StringUtil.isChinese accepts it; otherwise a
            // fixed fallback text is shown.
            if (StringUtil.isChinese(e.getMessage())) {
                SystemUtils.showToast(mContext, e.getMessage());
            } else {
                SystemUtils.showToast(mContext, "网络异常，请稍后再试");
            }
            LogUtils.e("onError", "onError", e);
            // The callback lets the view end refresh or load-more indicators after a failure.
            if (mCallBack != null) {
                LogUtils.printTagLuo(" ### mCallBack success ... ###");
                mCallBack.requestComplete();
            } else {
                LogUtils.printTagLuo(" ### mCallBack is null ###");
            }

            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            e.printStackTrace();
        }

        protected void onCompletedReq() {
        }

        protected abstract void onSuccess(T t);

        @Override
        public void onNext(T t) {
            LogUtils.printTagLuo("onNext()...");
            // A null item shows a toast and stops here; neither onSuccess nor the callback is
            // called.
            if (t == null) {
                SystemUtils.showToast(mContext, "没有内容");
                return;
            }
            if (t instanceof BaseResultBean) {
                // Result codes are handled as follows. 201 opens LoginActivity and shows the
                // message. 500 calls onSuccess and then falls into default, so its message is
                // shown too. Any other code only shows the message. 200 checks the list size.
                switch (((BaseResultBean) t).getResult()) {
                    case 201:
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                        SystemUtils.showToast(mContext, ((BaseResultBean) t).getMsg());
                        break;
                    case 500:
                        onSuccess(t);
                    default:
                        SystemUtils.showToast(mContext, ((BaseResultBean) t).getMsg());
                        break;
                    case 200:
                        // Example: code 200 with a list size of 0 and checkZero 1 calls
                        // requestComplete then onNoMoreData, and skips onSuccess. With checkZero
                        // 0, onSuccess still gets the empty result.
                        int mSize = ((BaseResultBean) t).getListSize();
                        if (mSize != 0) {//有内容
                            onSuccess(t);
                        } else {//没有内容
                            if (checkZero == 1) {
                                if (mCallBack != null) {
                                    LogUtils.printTagLuo(" ### mCallBack success ... ###");

                                    mCallBack.requestComplete();
                                    mCallBack.onNoMoreData();
                                } else {
                                    LogUtils.printTagLuo(" ### mCallBack is null ###");
                                }
                            } else {
                                onSuccess(t);
                            }
                        }
                        break;
                }
            } else {
                // So every observable passed to execute must emit BaseResultBean subclasses.
                throw new RuntimeException("t isnot instanceof BaseResultBean");
            }
        }
    }
}
