/*
 * Models a splash response: an int result code plus a nested payload holding a single ad entry,
 * reached through getReData and then getAdUrl.
 */
package com.garroren.college.bean.home;

import com.garroren.college.bean.base.BaseResultBean;

public class SplashBean extends BaseResultBean {

    private int result;
    private SplashReData reData;

    public void setResult(int result) {
        this.result = result;
    }

    public SplashReData getReData() {
        return reData;
    }

    public void setReData(SplashReData reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    /**
     * Unlike the other result beans here, this returns null rather than an empty string, so
     * callers must null-check the message.
     */
    @Override
    public String getMsg() {
        return null;
    }

    public static class SplashReData{
        private AdUrlBean adUrl;

        public AdUrlBean getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(AdUrlBean adUrl) {
            this.adUrl = adUrl;
        }
    }
}
