package com.garroren.college.utils;

/**
 * 全局参数
 */
public class Parameter {
    /**
     * 分享发起的页面，分享回调时据此判断由哪个页面处理
     */
    public static int SHARE_FLAG;
}
