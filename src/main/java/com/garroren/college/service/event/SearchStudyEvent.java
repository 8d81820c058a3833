/*
 * Immutable event with one int page position, set at construction and read back unchanged.
 */
package com.garroren.college.service.event;

/**
 * 学习圈搜索：切换到指定的搜索页（1 学习圈，2 文章）
 */

public class SearchStudyEvent {
    private int position;

    public SearchStudyEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
