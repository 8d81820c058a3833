/*
 * Turns a Retrofit response body into the target type with a Gson adapter. When that parse fails,
 * it rereads the same text as a CommResult and turns the server's status code and message into an
 * IOException, opening the login screen for code 201.
 */
package com.garroren.college.http.coverfactory;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garroren.college.MyApplication;
import com.garroren.college.bean.CommResult;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.utils.StringUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read into a string once so it can be both logged and parsed a second time in
        // the catch block, since the stream cannot be read again.
        String response = value.string();
        LogUtils.e("返回数据", response);
        LogUtils.printHttp("返回数据 : " + response);
        try {
            return adapter.fromJson(response);
        } catch (Exception e) {
            LogUtils.e("异常信息", "异常信息" + e.getMessage());
            LogUtils.printTagError("异常信息111 " + e.getMessage());
            // 解析失败时按通用结果读取状态码和提示信息
            CommResult result = gson.fromJson(response, CommResult.class);
            if (result == null) {
                throw new IOException("网络异常，请稍后再试", e);
            }
            LogUtils.printTagError(" 异常返回状态码 ：" + result.getResult());
            // Only code 201 gets its own handling. Any other code ends in an IOException carrying
            // the server message, or the generic network-error text when the message is empty.
            switch (result.getResult()) {
                case 201:
                    // 跳转登录页
                    Intent intent = new Intent(MyApplication.app.getCurrentActy(), LoginActivity.class);
                    MyApplication.app.getCurrentActy().startActivityForResult(intent, 0);
                    throw new IOException(result.getMsg(), e);
                default:
                    if (!StringUtil.isEmpty(result.getMsg())) {
                        throw new IOException(result.getMsg(), e);
                    } else {
                        throw new IOException("网络异常，请稍后再试", e);
                    }
            }
        } finally {
            value.close();
        }
    }


}
