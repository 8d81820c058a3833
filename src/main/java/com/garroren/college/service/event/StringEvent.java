/*
 * Event pairing a type code with a string value, both read through getters; the constructor also
 * takes a success flag.
 */
package com.garroren.college.service.event;

/**
 * 学习圈字符串通知事件
 * type：1 圈名称修改，2 圈简介修改，3 成员人数，4 圈权限修改，5 学习圈通知已查看
 */
public class StringEvent {
    private boolean success;
    private int type;
    private String str;

    public StringEvent(boolean success, int type, String str) {
        this.success = success;
        this.type = type;
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public String getStr() {
        return str;
    }
}
