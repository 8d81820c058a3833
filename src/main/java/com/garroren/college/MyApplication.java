/*
 * Sets up process-wide services when the app starts and exposes a few of them afterwards. onCreate
 * installs leak watching, builds the dependency injection component, sets the static app and
 * mContext fields, then initializes preferences, system data and the image loader. After that it
 * starts file and crash logging if permissions allow, binds HttpService, registers the IWXAPI,
 * initializes VodSite and refreshes course download state. Other classes read app and mContext, so
 * they are null until onCreate has assigned them. Callers can also store and fetch a current
 * activity here.
 */
package com.garroren.college;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.support.multidex.MultiDexApplication;

import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.garroren.college.dagger.components.ApplicationComponent;
import com.garroren.college.dagger.components.DaggerApplicationComponent;
import com.garroren.college.dagger.modules.ApiServicesModules;
import com.garroren.college.dagger.modules.AppModules;
import com.garroren.college.dagger.modules.DbModule;
import com.garroren.college.log.CrashHandler;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.PermissionControlManager;
import com.garroren.college.service.HttpService;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.SystemUtils;

import java.io.File;

public class MyApplication extends MultiDexApplication {
    public static MyApplication app;
    public static Context mContext;
    private ApplicationComponent mApplicationComponent;
    private Activity mCurrentActi;
    private RefWatcher refWatcher;

    /**
     * Reaches the watcher through the application context, which must be a MyApplication; it
     * returns null in the analyzer process, where onCreate returns before the watcher is
     * installed.
     */
    public static RefWatcher getRefWatcher(Context context) {
        MyApplication application = (MyApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //内存泄漏
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        refWatcher = LeakCanary.install(this);


        app = this;
        //生成dagger配置类，用于被Applicationlication注入
        mApplicationComponent = DaggerApplicationComponent.builder()
                //全局数据配置类
                .apiServicesModules(new ApiServicesModules())
                // 全局Application配置
                .appModules(new AppModules(this))
                // db
                .dbModule(new DbModule())
                .build();

        // mContext must be set before the following calls, because initializeImageLoader builds
        // its configuration from it.
        mContext = getApplicationContext();
        CommUtils.initPreferences(mContext);
        //初始化系统变量
        SystemUtils.initData();
        initializeImageLoader();

        // 文件和崩溃日志只在已有存储权限时初始化
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || !PermissionControlManager.getInstance().needPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            FileUtil.initFile();
            CrashHandler.getInstance().init(this);
        }

        bindHttpService();
        // 微信授权
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);// 填Appid
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");// 填Appid，实例化微信

        // 初始化GenseeSDK
        initVodSite();

        // 刷新下载状态
        updateDownState();
    }

    private void initializeImageLoader() {
        final DisplayImageOptions mImageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.bg_loading_image)
                .showImageOnFail(R.drawable.bg_loading_image)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();

        File cacheDir = new File(FileUtil.getImageFolder());

        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(mContext)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .defaultDisplayImageOptions(mImageOptions)
                .build();
        ImageLoader.getInstance().init(config);
        LogUtils.printTagLuo("img cache path ：" + ImageLoader.getInstance().getDiskCache().getDirectory().getAbsolutePath());
    }

    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * 绑定所需要的后台服务
     */
    private void bindHttpService() {
        Intent intent = new Intent(
                this, HttpService.class);

        // BIND_AUTO_CREATE makes the system create HttpService if it is not running and keep it
        // while the binding lasts; the empty callbacks ignore the returned binder.
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * 初始化GenseeSDK
     */
    private void initVodSite() {
        // The result callback is empty, so the outcome of VodSite setup is not acted on.
        VodSite.init(getApplicationContext(), new OnTaskRet() {
            @Override
            public void onTaskRet(boolean ret, int iret, String desc) {
            }
        });
    }

    public void updateDownState() {
        CourseDownUtil.updateAllDownState();
    }

    /**
     * @return application ,注入使用
     */
    public ApplicationComponent getAppComponent() {
        return mApplicationComponent;
    }


    /**
     * 当前Activity保存
     */
    public void setCurrentActi(Activity currentActi) {
        mCurrentActi = currentActi;
    }

    /**
     * 获取当前activity
     */
    public Activity getCurrentActy() {
        return mCurrentActi;
    }

}
