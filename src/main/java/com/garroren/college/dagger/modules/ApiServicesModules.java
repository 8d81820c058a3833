/*
 * Builds the app-wide networking singletons for Dagger. The OkHttpClient, the Rx call adapter and
 * the Gson converter are combined into one Retrofit, and that Retrofit creates the ApiService
 * implementation. A Scheduler built on WorkExecutor is provided alongside for running requests.
 * Every method is @Singleton, so each object is built once per component.
 */
package com.garroren.college.dagger.modules;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.http.api.UrlHelper;
import com.garroren.college.http.calladapter.RxJavaCallAdapterFactory;
import com.garroren.college.http.coverfactory.GsonConverterFactory;
import com.garroren.college.service.WorkExecutor;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 提供者：Dagger2
 * 说明：全局网络请求相关对象（Retrofit、ApiService、请求执行线程）
 */
@dagger.Module
public class ApiServicesModules {

    /**
     * 请求执行的线程池
     */
    @Provides
    @Singleton
    Scheduler provideExecuteScheduler(WorkExecutor executor) {
        // Schedulers.from wraps the executor, so Rx work scheduled here runs on the executor's
        // threads.
        return Schedulers.from(executor);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // A bare builder: no interceptors or timeouts are set here, so OkHttp's defaults apply.
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    RxJavaCallAdapterFactory provideRxJavaCallFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    @Singleton
    GsonConverterFactory provideGsonConverFactory() {
        return GsonConverterFactory.create();
    }

    /**
     * 服务器地址取系统属性 college.server，未设置时用 UrlHelper.BASE_URL_PHP
     */
    @Provides
    @Singleton
    Retrofit providerRetrofit(OkHttpClient client, RxJavaCallAdapterFactory callFactory, GsonConverterFactory converFactory) {
        // Retrofit rejects a base URL whose path does not end in "/", so a college.server value
        // must end with one. AliUploadContentService makes the same property lookup, so uploads go
        // to the same server as API calls.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("college.server", UrlHelper.BASE_URL_PHP))
                .client(client)
                .addCallAdapterFactory(callFactory)
                .addConverterFactory(converFactory)
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // retrofit.create returns a proxy that turns each annotated ApiService method into an HTTP
        // call.
        return retrofit.create(ApiService.class);
    }
}
