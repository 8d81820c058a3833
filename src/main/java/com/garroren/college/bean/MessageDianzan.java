/*
 * Pairs an int result with reData held as a plain String rather than a nested object; it extends
 * no base class.
 */
package com.garroren.college.bean;

public class MessageDianzan {

    private String reData;
    private int result;

    public String getReData() {
        return reData;
    }

    public void setReData(String reData) {
        this.reData = reData;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
