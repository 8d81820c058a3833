/*
 * Callbacks added to BaseIView for a search hint and a search result, the result flagged as a
 * fresh search or not.
 */
package com.garroren.college.ui.mvp.iview.fragmentview;

import com.garroren.college.bean.SearchResult;
import com.garroren.college.ui.mvp.base.BaseIView;

/**
 * Summary:搜索页面接口类
 */

public interface SearchFragmentView extends BaseIView {

    void setSearchHint(String hint);

    void onSearchSuccess(boolean isReSearch,SearchResult hotKeywordBean);

}
