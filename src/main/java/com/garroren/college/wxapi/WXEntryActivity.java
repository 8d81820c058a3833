/*
 * Receives callbacks from the WeChat SDK. When it is started with the boolean extra "starweixin"
 * set to true, it first checks that the WeChat client is installed and supports the API, then
 * sends an authorization request for user info. Replies reach the SDK's handleIntent, which calls
 * onReq or onResp. onResp shows a toast for the result code, posts a SharedBackEvent only on
 * success, and finishes the activity in every case.
 */
package com.garroren.college.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garroren.college.R;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.utils.WxUtils;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WEIXIN";
    IWXAPI api;
    private String access_token;
    private String openid;
    private String code;
    private boolean isStartWX=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_loginpay);
        // getExtras must not be null here; if the key is absent, getBoolean returns false and no
        // request is sent.
        isStartWX = getIntent().getExtras().getBoolean("starweixin");

        api = WxUtils.getInstance().registWxApi(this);//注册api
        // Called on every launch, so an intent that carries a WeChat reply is passed on to onResp.
        api.handleIntent(getIntent(), this);

        if(isStartWX){//启动微信
            isStartWX=false;
            checkWeiXinApi();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 检查微信api
     */
    private void checkWeiXinApi() {
        // Each failed check shows a message and finishes without sending any request.
        if (!api.isWXAppInstalled()) {
            LogUtils.show(this, "未安装微信客户端");
            finish();
            return;
        }
        boolean api_Supported = api.isWXAppSupportAPI();//判断微信客户端是否支持API,
        if (!api_Supported) {
            LogUtils.show(this, "您的版本不支持 ");
            finish();
            return;
        }
        //获取用户信息
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "123456";
        api.sendReq(req);
        // The activity finishes without waiting; a reply is only handled when a later intent
        // reaches onCreate or onNewIntent.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        Log.i(TAG, req.getType() + "");
    }

    /**
     * 微信分享的回调方法
     */
    @Override
    public void onResp(BaseResp resp) {
        // Every branch finishes the activity; only ERR_OK notifies other components through the
        // event bus.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Toast.makeText(this,"分享成功",Toast.LENGTH_LONG).show();
                EventBus.getDefault().post(new SharedBackEvent());
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this,"分享取消",Toast.LENGTH_LONG).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this,"用户拒绝",Toast.LENGTH_LONG).show();
                finish();
                break;
            default:
                Toast.makeText(this,"未知错误",Toast.LENGTH_LONG).show();
                finish();
                break;
        }
    }

}
