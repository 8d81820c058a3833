/*
 * Mutable holder for a single integer network state, which reads 0 until setNetState is called.
 */
package com.garroren.college.service.event;

/**
 * 用来记录上一次网络的网络状态
 */

public class NetChangeEvent {

    private int netState;

    public int getNetState() {
        return netState;
    }

    public void setNetState(int netState) {
        this.netState = netState;
    }
}
