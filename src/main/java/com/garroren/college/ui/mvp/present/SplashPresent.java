/*
 * Drives the splash screen. It fetches course categories and splash data from the model, loads the
 * advertising image and counts down. It then opens HomeActivity or, on an ad click,
 * WebviewActivity, finishing the splash activity either way. isAdLoadSuccess is the shared gate:
 * it is set once the ad bitmap arrives or when there is no ad URL, and it both cancels the timeout
 * fallback and enables the click-through. Home can be reached from the timeout, from the end of
 * the countdown, or at once when there is no ad.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garroren.college.bean.CourseCategory;
import com.garroren.college.bean.home.AdUrlBean;
import com.garroren.college.bean.home.SplashBean;
import com.garroren.college.log.CrashHandler;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.SplashContract;
import com.garroren.college.ui.mvp.model.SplashModel;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;

import javax.inject.Inject;

/**
 * @description <闪屏页面的Present操作类>
 */
public class SplashPresent extends BasePresentImpl<SplashContract.IView, SplashContract.IModel> {
    /**
     * Last splash response, kept so onImageClick can read the ad link.
     */
    private SplashBean mSplashBean;

    /**
     * Milliseconds the timeout runnable waits before falling back to the home screen: 10 * 1000 =
     * 10,000.
     */
    private int LOADING_TIMEOUT = 10 * 1000;

    private boolean isAdLoadSuccess;// 广告图片是否已加载完成，未完成时点击不跳转

    private CourseCategory mCategory;

    @Inject
    public SplashPresent(SplashModel imp) {
        super(imp);
    }

    /**
     * Categories are requested on every call, but the ad timeout fallback is only armed when
     * updatetime is false. The runnable blocks its own thread for LOADING_TIMEOUT, then opens the
     * home screen only if no ad has loaded by then.
     */
    public void requestUserHome(final boolean updatetime) {
        // 获取课程分类数据
        requestCateGory(updatetime);

        if (!updatetime) {
            // 广告界面超时后进入首页
            SystemUtils.startTimer(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(LOADING_TIMEOUT);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (!isAdLoadSuccess) {
                        goHomeActivity();
                    }
                }
            }, 1000L);
        }

    }

    /**
     * 打印设备信息
     */
    public void printDeviceMsg(Context context) {
        String deviceMsg = CrashHandler.getInstance().printDeviceMsg(context);
        LogUtils.printTagLuo("设备信息：" + deviceMsg);
        LogUtils.printTagLuo("登陆信息: user_id : " + CommUtils.getUserId()
                + " user_head_url : " + CommUtils.getUserHeadUrl()
                + " user_real_name : " + CommUtils.getUserName());
    }

    /**
     * 获取服务器广告页面进行网络加载
     */
    private void loadBitmap(AdUrlBean url) {
        // Without braces, the if covers only the loadImageSrc call. Only onLoadingComplete acts: a
        // failed or cancelled load leaves isAdLoadSuccess false, so the timeout path still takes
        // over.
        if (url != null && !TextUtils.isEmpty(url.getAdPicUrl()))
            ImageUtils.loadImageSrc(url.getAdPicUrl(), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    iView.setAdsBitmap(loadedImage);
                    SystemUtils.cancleTimer();
                    isAdLoadSuccess = true;
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        else {
            // With no ad URL there is nothing to wait for, so the timer is cancelled and the home
            // screen opened straight away.
            SystemUtils.cancleTimer();
            isAdLoadSuccess = true;
            goHomeActivity();
        }
    }

    /**
     * 广告页面点击
     */
    public void onImageClick() {
        // The tap only acts once the ad has loaded and the stored splash data holds a non-empty
        // link URL; otherwise it is ignored.
        if (isAdLoadSuccess && mSplashBean != null && mSplashBean.getReData() != null && !StringUtil.isEmpty(mSplashBean.getReData().getAdUrl().getAdLinkUrl())) {
            // 点击跳转到广告页面
            unsubscribe();
            Intent intent = new Intent(iView.getContext(), WebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSplash", true);
            bundle.putString("url", mSplashBean.getReData().getAdUrl().getAdLinkUrl());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            iView.getContext().startActivity(intent);
            ((Activity) iView.getContext()).finish();
        }

    }

    /**
     * 获取首页分类数据
     */
    public void requestCateGory(final boolean updateTime) {
        // The category is stored as it arrives. The view's requestHomeData runs only when the
        // request completes, carrying the caller's updateTime flag.
        iModel.requestCateGory(new SplashContract.IModel.RequestResultListener<CourseCategory>() {
            @Override
            public void onResult(CourseCategory courseCategory) {
                mCategory = courseCategory;
            }

            @Override
            public void onCompleted() {
                iView.requestHomeData(updateTime);
            }
        });
    }

    public void requestHomeData(boolean updateTime) {

    }

    /**
     * 开始显示时间倒记读秒
     */
    public void startCountDown() {
        iModel.startCountDown(new SplashContract.IModel.CountDownBack() {
            @Override
            public void setText(String text) {
                iView.setBtnText(text);
            }

            @Override
            public void onComplete() {
                goHomeActivity();
            }
        });
    }

    /**
     * 进入首页
     */
    public void goHomeActivity() {
        // Stops model work and the ad timer, then starts HomeActivity with updatecheck set to true
        // inside a nested Bundle under the key "bundle".
        unsubscribe();
        Intent intent = new Intent(iView.getContext(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        iView.getContext().startActivity(intent);
        SystemUtils.cancleTimer();
        ((Activity) iView.getContext()).finish();
    }

    public void reqSplashData(final boolean hasGuide) {
        iModel.reqSplashData(new SplashContract.IModel.RequestResultListener<SplashBean>() {
            @Override
            public void onResult(SplashBean splashBean) {
                mSplashBean = splashBean;
                // When a guide is shown, the response is only stored. Otherwise a missing bean or
                // reData passes null to loadBitmap, which opens the home screen at once.
                if (!hasGuide)
                    loadBitmap(mSplashBean != null && mSplashBean.getReData() != null
                            ? mSplashBean.getReData().getAdUrl() : null);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
