/*
 * Wraps a response carrying an integer result code and a single FeedbackCommitDetail. getMsg
 * always returns null, so callers cannot rely on it for a message.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

/**
 * 评论反馈（响应）
 */
public class FeedbackCommitBean extends BaseResultBean {

    private int result;
    private FeedbackCommitDetail reData;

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

    public FeedbackCommitDetail getReData() {
        return reData;
    }

    public void setReData(FeedbackCommitDetail reData) {
        this.reData = reData;
    }


}
