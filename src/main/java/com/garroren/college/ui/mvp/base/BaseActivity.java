/*
 * Base for activities that use dependency injection. onCreate runs in a fixed order: lock
 * portrait, inject the app component, build the activity component and hand it to the subclass,
 * take the two shared presenters from it, request permissions, then set the layout and bind views
 * before afterCreate and initTitleBar. Because of this order, subclass hooks can use bound views
 * and injected fields. Both presenters are unsubscribed on every pause and on destroy. Push and
 * analytics calls are paired across onResume and onPause.
 */
package com.garroren.college.ui.mvp.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.squareup.leakcanary.RefWatcher;
import com.umeng.analytics.MobclickAgent;
import com.garroren.college.MyApplication;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.dagger.components.DaggerActivityComponent;
import com.garroren.college.dagger.modules.ActivityModules;
import com.garroren.college.log.CrashHandler;
import com.garroren.college.manager.PermissionControlManager;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.SystemUtils;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private BasePresent mBasePresent;
    private BasePresentImpl mBasePreImp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        ScreenUtils.calculateScreenSize(this);
        // The app component injects first, because the activity component built next depends on
        // it.
        MyApplication.app.getAppComponent().inject(this);//先注入appComponent
        ActivityComponent activityComponent = DaggerActivityComponent.builder().applicationComponent(MyApplication.app.getAppComponent()).activityModules(new ActivityModules(this)).build();
        // The subclass injects from the same component that supplies the two presenters below.
        setInjectActivity(activityComponent);//让子类注入
        mBasePresent = activityComponent.getBasePresent();
        mBasePreImp = activityComponent.getBasePresentImpl();
        PermissionControlManager mPermission = PermissionControlManager.getInstance();
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The result of this request comes back in onRequestPermissionsResult.
        mPermission.needPermission(this, permission);//需要权限
        setContentView(getLayoutId());
        // Binding must follow setContentView, since it looks up views in that layout. The Unbinder
        // is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        afterCreate();
        initTitleBar();
        // Screen size is computed again here, after the layout is set, on top of the call at the
        // top of onCreate.
        ScreenUtils.calculateScreenSize(this);//计算屏幕宽高
        setCurrentActi(this);
    }

    /*
    * Android sdk 6.0 动态权限分配
    * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PermissionControlManager.PERMISSIONS_REQUEST_CODE://存储写入权限
                // Only the first entry is checked. An empty array, as from a cancelled request,
                // skips the crash log and file setup.
                if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CrashHandler.getInstance().init(this);//日志
                    FileUtil.initFile();
                }
                break;
            default:
                // Any other request code goes to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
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
        // Runs on every pause, not just on destroy, for both presenters.
        mBasePresent.unsubscribe();
        mBasePreImp.unsubscribe();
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

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked. The event is still dispatched normally after the
        // keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (SystemUtils.isHideInput(view, ev)) {
                SystemUtils.hideSoftInput(this, view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBasePresent.unsubscribe();
        mBasePreImp.unsubscribe();
        // This may be null if onCreate failed before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        // LeakCanary's RefWatcher is given the destroyed activity so it can report if the instance
        // stays reachable.
        RefWatcher refWatcher = MyApplication.getRefWatcher(this);
        refWatcher.watch(this);
    }

    /**
     * Records this activity as current in the application object; subclasses may override.
     */
    protected void setCurrentActi(Activity acti) {
        MyApplication.app.setCurrentActi(acti);
    }

    protected abstract int getLayoutId();

    protected abstract void afterCreate();

    protected abstract void initTitleBar();

    protected abstract void setInjectActivity(ActivityComponent mActivityComponent);

    protected abstract String getActivityName();
}
