/*
 * Immutable event carrying one search string, set by the constructor and read through
 * getSearchText.
 */
package com.garroren.college.service.event;

/**
 * 检索事件：搜索历史里点中的词，交给检索页去搜索
 */

public class SearchFragmentEvent {
    private String searchText;

    public SearchFragmentEvent(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }
}
