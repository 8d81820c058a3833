/*
 * Lighter base activity without injection or presenters. It locks portrait, requests the same
 * three permissions, sets the layout, binds views and runs the subclass hooks in the same order as
 * BaseActivity. It also registers itself as the current activity. It keeps no Unbinder and does
 * not override onRequestPermissionsResult, so the crash-log and file setup of BaseActivity are not
 * triggered from here.
 */
package com.garroren.college.ui.mvp.base;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.garroren.college.MyApplication;
import com.garroren.college.manager.PermissionControlManager;
import com.garroren.college.utils.ScreenUtils;

public abstract class BaseNomalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        PermissionControlManager mPermission = PermissionControlManager.getInstance();
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        mPermission.needPermission(this, permission);//需要权限
        // The layout must be set before ButterKnife binds, because binding looks up views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        afterCreate();
        initTitleBar();
        ScreenUtils.calculateScreenSize(this);//计算屏幕宽高
        MyApplication.app.setCurrentActi(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 集成极光推送
        JPushInterface.onResume(this);
        // 友盟分享 - sdk中的统计分析
        /**
         * 在每一个Activity 的 onResume 中调用 MobclinkAgent.onResume(mContext) 方法
         * mContext为当前Activity或者Context。
         */
        MobclickAgent.onPageStart(getActivityName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //集成极光推送
        JPushInterface.onPause(this);
        // 友盟分享 - sdk中的统计分析
        /**
         * 在每一个Activity 的 onPause 中调用 MobclinkAgent.onPause(mContext) 方法。
         * mContext为当前Activity或者Context。
         */
        MobclickAgent.onPageEnd(getActivityName());
        MobclickAgent.onPause(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initTitleBar();

    protected abstract void afterCreate();

    protected abstract String getActivityName();
}
