/*
 * Lets Retrofit service methods return an RxJava Observable of the response body. get accepts only
 * parameterized Observable return types and hands the body type to BodyCallAdapter. adapt wraps
 * the call in an Observable that, on each subscription, clones the call, runs it synchronously on
 * the subscribing thread, then emits the body once and completes. Transport failures and non-2xx
 * answers end in onError instead, and unsubscribing cancels the cloned call.
 */
package com.garroren.college.http.calladapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 把 ApiService 的 Call 适配为 RxJava 的 Observable：订阅时同步执行请求（在 subscribeOn 的线程上），
 * 发出转换后的响应体；非 2xx 响应作为 HttpException 发出，取消订阅即取消请求。
 */
public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory();
    }

    private RxJavaCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null lets Retrofit try its next call adapter factory for return types that are not
        // Observable.
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        // For Observable<User>, upper bound 0 is User, which Retrofit then uses to pick the
        // response body converter.
        return new BodyCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
    }

    private static final class BodyCallAdapter<R> implements CallAdapter<R, Observable<R>> {
        private final Type responseType;

        BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Observable<R> adapt(final Call<R> call) {
            return Observable.create(new Observable.OnSubscribe<R>() {
                @Override
                public void call(Subscriber<? super R> subscriber) {
                    // 每次订阅用一个新的 Call，可重复订阅
                    final Call<R> c = call.clone();
                    subscriber.add(Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            c.cancel();
                        }
                    }));
                    try {
                        Response<R> response = c.execute();
                        // After an unsubscribe the call has been cancelled and nothing more may
                        // reach the subscriber, so the result is dropped.
                        if (subscriber.isUnsubscribed()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new HttpException(response));
                        }
                    } catch (Throwable t) {
                        // Errors RxJava counts as fatal are rethrown instead of delivered; any
                        // other error goes to onError only while the subscriber is still
                        // subscribed.
                        Exceptions.throwIfFatal(t);
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onError(t);
                        }
                    }
                }
            });
        }
    }
}
