/*
 * Wraps a like reply: an integer result code and a single StudyArticleLikeDetail payload, with
 * getMsg always returning null.
 */
package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;

public class StudyArticleLikeBean  extends BaseResultBean {

    private int result;
    private StudyArticleLikeDetail reData;

    @Override
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public StudyArticleLikeDetail getReData() {
        return reData;
    }

    public void setReData(StudyArticleLikeDetail reData) {
        this.reData = reData;
    }

    @Override
    public String getMsg() {
        return null;
    }


}
