package com.garroren.college.ui.mvp.base;

/**
 * 描述 : 请求回调接口 模拟事件派发
 */

public interface RequestResultListener<T> {
    /**
     * A single callback for a finished request. T is the type of result the model delivers.
     */
    void onResult(T data);
}
