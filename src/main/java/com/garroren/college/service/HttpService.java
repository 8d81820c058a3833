/*
 * Bound service that hands every client the same plain Binder, which carries no methods of its
 * own.
 */
package com.garroren.college.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * 应用启动时绑定的后台服务，绑定期间保持应用进程在后台运行
 */
public class HttpService extends Service {
    private final IBinder mBinder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
