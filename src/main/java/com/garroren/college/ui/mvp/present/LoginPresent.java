/*
 * Signs a user in by phone number. The password is MD5-hashed, and the request runs through the
 * base class's execute with a subscriber. On success the returned user fields are stored, the
 * login flag is set, a push alias is registered and the view is told.
 */
package com.garroren.college.ui.mvp.present;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garroren.college.bean.UserInfo;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.log.LogUtils;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.LoginIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.MD5Util;

import java.util.Set;

import rx.Observable;

public class LoginPresent extends BasePresent<LoginIView> {
    public LoginPresent(ApiService apiService) {
        super(apiService);
    }


    /**
     * name is sent as the phone number, and pwd is passed on only as its MD5 digest.
     */
    public void login(String name, String pwd) {
        Observable<UserInfo> observable = mApiService.loginByPhoneNum(name, MD5Util.getMD5(pwd));

        execute(observable, new DefaultSubscriber<UserInfo>() {
            // Only onSuccess is overridden here. The five user fields are saved before
            // initUserTokenId runs and before the view hears of the login.
            @Override
            protected void onSuccess(UserInfo result) {
                //登录成功
                CommUtils.userInfo_db.save("user_token",result.getReData().getToken());
                CommUtils.userInfo_db.save("user_id",result.getReData().getUser_id());
                CommUtils.userInfo_db.save("user_head_url",result.getReData().getHead_img());
                CommUtils.userInfo_db.save("user_real_name",result.getReData().getUser_name());
                CommUtils.userInfo_db.save("user_shen_fen",result.getReData().getUser_shenfen());
                CommUtils.initUserTokenId();
                LoginCheckManager.isLogin = true;
                // The JPush alias is set to the user id, and the callback only logs the returned
                // message and code.
                JPushInterface.setAlias(iView.getContext(), result.getReData().getUser_id(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        Log.e("goresult", s + "|" + i);
                    }
                });

                // The view is told before the login details are logged, so onLoginSuccess runs
                // with the stored values and the login flag already in place.
                iView.onLoginSuccess();

                LogUtils.printTagLuo("登陆信息: user_id : " + result.getReData().getUser_id() + " user_head_url : " + result.getReData().getHead_img() + " user_real_name : " + result.getReData().getUser_name() + " user_shen_fen : " + result.getReData().getUser_shenfen());
            }
        });
    }
}
