/*
 * Supplies Retrofit with a response body converter for any declared type. It asks its Gson
 * instance for that type's adapter and wraps the adapter in GsonResponseBodyConverter.
 */
package com.garroren.college.http.coverfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应体用 Gson 解析为 ApiService 声明的类型（解析失败的处理见 GsonResponseBodyConverter）
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * Builds the factory on a plain new Gson, so no extra type adapter factories are registered on
     * it.
     */
    public static GsonConverterFactory create() {
        return new GsonConverterFactory(new Gson());
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
