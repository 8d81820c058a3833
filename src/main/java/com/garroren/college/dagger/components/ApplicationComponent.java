/*
 * Declares the app-wide @Singleton Dagger graph built from three modules, exposing four objects to
 * dependent components such as ActivityComponent.
 */
package com.garroren.college.dagger.components;

import android.database.sqlite.SQLiteDatabase;

import com.garroren.college.dagger.modules.ApiServicesModules;
import com.garroren.college.dagger.modules.AppModules;
import com.garroren.college.dagger.modules.DbModule;
import com.garroren.college.db.dao.DaoSession;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.base.BaseFragment;

import dagger.Component;

import javax.inject.Singleton;

import rx.Scheduler;

@Singleton
@Component(modules = {
        ApiServicesModules.class,
        AppModules.class,
        DbModule.class})
public interface ApplicationComponent {


    // Injects only fields declared in BaseFragment or BaseActivity and their supertypes; fields
    // added by subclasses are left untouched.
    void inject(BaseFragment baseFragment);
    void inject(BaseActivity baseActivity);

    ApiService getApiservice();
    Scheduler getScheduler();
    SQLiteDatabase getDatabase();
    DaoSession getDaoSession();
}
