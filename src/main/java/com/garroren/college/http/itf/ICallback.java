/*
 * Declares the hooks, typed by result T, that a request runner calls around one HTTP request.
 * There is a handle overload for each of two client APIs: Apache HttpResponse and
 * HttpURLConnection.
 */
package com.garroren.college.http.itf;

import com.garroren.college.http.AppException;

import org.apache.http.HttpResponse;

import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * 请求回调：请求前、写参数、处理响应、取消
 */
public interface ICallback<T> {

    T onPreRequest();

    boolean onPrepareParams(OutputStream out) throws AppException;

    T onPreHandle(T t);

    T handle(HttpResponse response, IProgressListener progressListener) throws AppException;

    T handle(HttpURLConnection response, IProgressListener progressListener) throws AppException;

    int retryRequest();

    void checkIfCancelled() throws AppException;

    void cancel(boolean forceCancel);

    boolean isForceCancelled();
}
