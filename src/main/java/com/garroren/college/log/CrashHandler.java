/*
 * Process-wide singleton that, once init has run, catches every uncaught exception. It writes a
 * log file with the app version, device details and stack trace, then passes the exception on to
 * the handler that was installed before it. init must be called before any crash, because it sets
 * the context that saveCrashInfo uses. A failure while saving is only logged, so the earlier
 * handler still runs.
 */
package com.garroren.college.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志：未捕获的异常连同设备信息写到应用文件目录下的 crash 目录，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler sInstance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    /**
     * synchronized so that two threads calling for the first time get the same instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // 重复 init 时不要把自己当成默认处理
        if (current != this) {
            // Kept so the crash still reaches the earlier handler; if there was none,
            // uncaughtException simply returns after saving.
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashInfo(ex);
        } catch (Exception e) {
            LogUtils.e("CrashHandler", "保存崩溃日志失败", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) throws Exception {
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files dir is the fallback.
        File dir = mContext.getExternalFilesDir("crash");
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), "crash");
        }
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        FileWriter writer = new FileWriter(new File(dir, "crash-" + time + ".log"));
        // finally closes the writer even if a write throws; that exception still ends in
        // uncaughtException's catch.
        try {
            writer.write(printDeviceMsg(mContext));
            writer.write(sw.toString());
        } finally {
            writer.close();
        }
    }

    /**
     * 应用版本和设备信息
     */
    public String printDeviceMsg(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("versionName=").append(pi.versionName).append('\n');
            sb.append("versionCode=").append(pi.versionCode).append('\n');
        } catch (Exception e) {
            LogUtils.e("CrashHandler", "读取版本信息失败", e);
        }
        sb.append("brand=").append(Build.BRAND).append('\n');
        sb.append("model=").append(Build.MODEL).append('\n');
        sb.append("sdk=").append(Build.VERSION.SDK_INT).append('\n');
        sb.append("release=").append(Build.VERSION.RELEASE).append('\n');
        return sb.toString();
    }
}
