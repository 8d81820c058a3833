package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

/**
 * Answer to a course comment or reply: only the envelope; reData is the server's message.
 */
public class CourseCommitBean extends BaseResultBean {

    private int result;
    private String reData;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return reData;
    }
}
