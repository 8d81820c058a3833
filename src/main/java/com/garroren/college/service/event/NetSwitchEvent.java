/*
 * Carries one flag telling receivers whether the network is now connected; it is set at
 * construction and can be changed later.
 */
package com.garroren.college.service.event;

/**
 * 网络连接状态切换事件
 */

public class NetSwitchEvent {
    private boolean isNetConnect;

    public NetSwitchEvent(boolean isNetConnect) {
        this.isNetConnect = isNetConnect;
    }

    public boolean isNetConnect() {
        return isNetConnect;
    }

    public void setNetConnect(boolean netConnect) {
        isNetConnect = netConnect;
    }
}
