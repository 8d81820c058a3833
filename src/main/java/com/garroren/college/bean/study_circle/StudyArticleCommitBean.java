/*
 * Pairs an integer result code with a StudyArticleCommitDetail payload through plain getters and
 * setters.
 */
package com.garroren.college.bean.study_circle;

import com.garroren.college.bean.base.BaseResultBean;

public class StudyArticleCommitBean extends BaseResultBean{
    private int result;
    private StudyArticleCommitDetail reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        // Returns null whatever the state, not an empty string.
        return null;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public StudyArticleCommitDetail getReData() {
        return reData;
    }

    public void setReData(StudyArticleCommitDetail reData) {
        this.reData = reData;
    }

}
