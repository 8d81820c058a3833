/*
 * Base RxJava subscriber that ties a loading dialog to the life of a request and routes each
 * emitted value. onStart shows the dialog only when loading was asked for, and onCompleted and
 * onError dismiss it if it is showing. onNext toasts on null. For a BaseResultBean it switches on
 * the result code: 200 goes to the subclass's onSuccess, 201 opens the login screen, and any other
 * code shows the server message as a toast. Values of other types are dropped without any
 * callback.
 */
package com.garroren.college.http.subsciber;

import android.content.Context;
import android.content.Intent;

import com.garroren.college.R;
import com.garroren.college.bean.base.BaseResultBean;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.ProgressDialog1;

import rx.Subscriber;

public abstract class DefaultSubscriber<T> extends Subscriber<T> {
    private ProgressDialog1 mProgressDialog;
    private Context mContext;
    /**
     * Defaults to false, so the one-argument constructor never shows the dialog.
     */
    private boolean isShowLoading;//是否显示进度框，默认是不显示的


    /**
     * 不显示加载框
     * @param context
     */
    public DefaultSubscriber(Context context) {
        this.mContext = context;
        // The dialog is built even when it will never be shown, so the isShowing checks in the
        // callbacks always have an object to test.
        mProgressDialog = new ProgressDialog1(mContext,R.style.loading_dialog);//加载进度提示框
        mProgressDialog.setCanceledOnTouchOutside(false);//屏蔽Dialog外部
    }

    /**
     * 构造方法
     * @param context
     * @param isShowLoading 是否显示加载框
     */
    public DefaultSubscriber(Context context,boolean isShowLoading) {
        this.mContext = context;
        mProgressDialog = new ProgressDialog1(mContext,R.style.loading_dialog);//加载进度提示框
        mProgressDialog.setCanceledOnTouchOutside(false);//屏蔽Dialog外部
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onStart() {
        //显示加载框
        if (!mProgressDialog.isShowing()&&isShowLoading)
            mProgressDialog.show();
    }

    @Override
    public void onCompleted() {
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * Errors only dismiss the dialog; no message is shown here.
     */
    @Override
    public void onError(Throwable e) {
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            //空数据
            SystemUtils.showToast(mContext, "返回数据为空");
        } else {
            // Values that are not BaseResultBean reach neither onSuccess nor a toast.
            if (t instanceof BaseResultBean){
                switch (((BaseResultBean) t).getResult()) {
                    case 200:
                        onSuccess(t);
                        break;
                    // Code 201 opens the login screen and also toasts the server message.
                    case 201:
                        //跳转到登录页面
                        Intent intent = new Intent(mContext,LoginActivity.class);
                        mContext.startActivity(intent);
                        SystemUtils.showToast(mContext, ((BaseResultBean) t).getMsg());
                        break;
                    default:
                        SystemUtils.showToast(mContext, ((BaseResultBean) t).getMsg());
                        break;
                }
            }

        }
    }

    protected abstract void onSuccess(T t);

}
