/*
 * Holds an integer result code and one string, reData, which getMsg also returns, so the same text
 * serves as both payload and message.
 */
package com.garroren.college.bean;

import com.garroren.college.bean.base.BaseResultBean;

public class CommResult extends BaseResultBean {

    private int result;
    private String reData;

    public void setResult(int result) {
        this.result = result;
    }

    public void setReData(String reData) {
        this.reData = reData;
    }

    @Override
    public int getResult() {
        return result;
    }

    @Override
    public String getMsg() {
        return reData;
    }

    public String getReData() {
        return reData;
    }

    /**
     * A null reData prints inside the quotes as 'null'.
     */
    @Override
    public String toString() {
        return "CommResult{" +
                "result=" + result +
                ", reData='" + reData + '\'' +
                '}';
    }
}
