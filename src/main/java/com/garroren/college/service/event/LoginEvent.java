/*
 * Event carrying one int code, fixed at construction and read through getType.
 */
package com.garroren.college.service.event;

/**
 * 登录事件
 */
public class LoginEvent {
    private int type;//1 登录成功

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
