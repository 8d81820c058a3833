/*
 * Parses a JSON reply and acts on its result code. A result of 200 deserializes the whole body
 * into T, 201 opens LoginActivity with the reData text, and anything else shows that text on the
 * UI thread. Only the 200 case returns a non-null value.
 */
package com.garroren.college.http.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garroren.college.http.utilities.JsonParser;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.LoginActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbstractCallback<T> {

    @Override
    @SuppressWarnings("unchecked")
    protected T bindData(final String content, final Context context) {
        LogUtils.printLog("json-------"+content);
        JSONObject obj = null;
        try {
            obj = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        int result = 0;
        String msg = "";
        if(obj != null){
            // optInt gives 0 when result is missing or not a number, which falls into the message
            // branch.
            result = obj.optInt("result");
            msg = obj.optString("reData");
        }

        final String finalMsg = msg;
        T t = null;
        if(result == 201){
            Intent intent = new Intent(context,LoginActivity.class);
            intent.putExtra("tipmsg",msg);
            context.startActivity(intent);
        }else if(result == 200){
            // T is read from the type argument of the direct superclass, so this works only when
            // the concrete class extends JsonCallback directly with a concrete type, as an
            // anonymous new JsonCallback<Foo>(){} does; otherwise the cast can fail.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            t = (T) JsonParser.deserializeByJson(content, type);
        }
else{
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.show(context, finalMsg);
                }
            });
        }

        return t;
    }

    /**
     * Returns a fixed JSON string for four known codes and an empty string for any other code.
     */
    private String getTip(String resultCode){
        String content = "";
        switch (resultCode){
            case "22209":
                content = "{\"message\":\"签名验证失败\",\"result\":22209}";
                break;
            case "22208":
                content = "{\"message\":\"appToken没有对应的用户信息\",\"result\":22208}";
                break;
            case "22206":
                content = "{\"message\":\"userToken超时(重新登录)\",\"result\":22206}";
                break;
            case "22204":
                content = "{\"message\":\"appToken与用户信息不符(需要退出，重新登录)\",\"result\":22204}";
                break;
            default:
                break;
        }
        return content;
    }
}
