/*
 * Result wrapper whose data block is a single FeedbackLikeDetail; getResult hands the int code to
 * BaseResultBean and getMsg always returns null.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

public class LikeResultBeean extends BaseResultBean {

    private int result;
    private FeedbackLikeDetail reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return null;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public FeedbackLikeDetail getReData() {
        return reData;
    }

    public void setReData(FeedbackLikeDetail reData) {
        this.reData = reData;
    }

}
