/*
 * Holds only the status code of the user home answer; getMsg gives an empty string and no data
 * fields are read.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

/**
 * 用户首页数据（mobi/user-Home）
 */
public class UserHomeBean extends BaseResultBean {

    private int result;

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return "";
    }
}
