/*
 * Runs the start screen shown at launch. afterCreate attaches this view to the presenter first,
 * because every later step calls into it and it calls back through setAdsBitmap, setBtnText and
 * requestHomeData. It shows guide pages only when the installed version code is above the stored
 * open-app version and assets/welcome holds at least one file. In every other case the image view
 * stays in place for the presenter's ad. Back presses are swallowed, so the screen is left only
 * through the presenter's navigation calls.
 */
package com.garroren.college.ui.activity.startup;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.MySharePerference;
import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.SplashContract;
import com.garroren.college.ui.mvp.present.SplashPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.slideview.WelcomePagerAdapter;

import java.io.IOException;

import javax.inject.Inject;

/**
 * @packageName com.garroren.college.ui.activity.startup
 * @describe 功能描述:  欢迎页
 */

public class SplashActivity extends BaseActivity implements SplashContract.IView{

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.btn_jump)
    Button mBtnJump;
    //业务类
    @Inject
    SplashPresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected String getActivityName() {
        return "启动页";
    }

    @Override
    protected void afterCreate() {
        // Must run before reqSplashData and printDeviceMsg, since the presenter calls back into
        // this view while handling them.
        mPresent.attachView(this);
        boolean isShowGuide = false;
        //新版本第一次进入应用显示引导页
        MySharePerference myShare = MySharePerference.getInstance();
        // Example: a stored value of 3 with a current version code of 4 shows the guide; equal
        // values leave it off.
        if (myShare.getOpenAppVersion()< CommUtils.getVersionCode(this)){
            isShowGuide = true;
        }
        //看assets/welcome文件夹下是否有文件
        AssetManager am = getAssets();
        try {
            // A null or empty listing turns the guide off, even after an upgrade, because the
            // pager would have no pages. An IOException below has the same effect.
            String[] mPicUrls = am.list("welcome");
            if (mPicUrls == null || mPicUrls.length == 0){
                isShowGuide = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            isShowGuide = false;
        }
        // Only the guide case changes visibility; otherwise the pager and image keep whatever
        // visibility the layout gives them.
        if (isShowGuide){
            mViewPager.setVisibility(View.VISIBLE);
            mImage.setVisibility(View.GONE);
            WelcomePagerAdapter adapter = new WelcomePagerAdapter(this);
            // Clicks coming from the guide pages go straight to the home screen through the
            // presenter.
            adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresent.goHomeActivity();
                }
            });
            mViewPager.setAdapter(adapter);
        }
        // Runs in both cases and carries the final flag, after the asset check may have cleared
        // it.
        mPresent.reqSplashData(isShowGuide);
        mPresent.printDeviceMsg(this);
    }



    /**
     * Sets the ad bitmap as the image's background rather than its source, reveals the skip button
     * and only then starts the countdown. The countdown therefore begins only once an ad bitmap
     * has been delivered.
     */
    @Override
    public void setAdsBitmap(Bitmap bitmap) {
        mImage.setBackgroundDrawable(new BitmapDrawable(bitmap));
        mBtnJump.setVisibility(View.VISIBLE);
        mPresent.startCountDown();
    }

    /**
     * Makes the button visible on every call, so text can arrive before or without an ad bitmap.
     */
    @Override
    public void setBtnText(String text) {
        mBtnJump.setVisibility(View.VISIBLE);
        mBtnJump.setText(text);
    }

    /**
     * Passes the flag straight back to the presenter; the view adds nothing of its own.
     */
    @Override
    public void requestHomeData(boolean isShowGuide) {
        mPresent.requestHomeData(isShowGuide);
    }

    @Override
    public Context getContext() {
        return SplashActivity.this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    /**
     * Bound to both the ad image and the skip button: skip goes home at once, and an image tap is
     * left to the presenter's onImageClick.
     */
    @OnClick({R.id.image,R.id.btn_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            //跳过
            case R.id.btn_jump: {
                mPresent.goHomeActivity();
                break;
            }
            case R.id.image: {
                mPresent.onImageClick();
                break;
            }
        }
    }

    /**
     * Ignoring back keeps the user from leaving before the presenter moves on.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
