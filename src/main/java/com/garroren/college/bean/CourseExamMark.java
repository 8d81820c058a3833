/*
 * Holds an integer result code and a string payload. getMsg always returns an empty string, and
 * the class declares a setter for reData but none for result.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

public class CourseExamMark extends BaseResultBean{

    private int result;
    private String reData;

    public CourseExamMark() {

    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }

    public String getReData() {
        return reData;
    }

    public void setReData(String reData) {
        this.reData = reData;
    }

}
