/*
 * Callback interface for a popup window's sort option and item clicks.
 */
package com.garroren.college.listener;

/**
 * function：popWindow点击监听事件
 */
public interface OnPopItemClickListener {
    /**
     * 排序选项
     **/
    void onSortClick();

    void onItemClick();
}
