/*
 * Drives the search screen, which switches between a history fragment and a results fragment in
 * one container. initSearch reads the search type from the screen's intent and must run before the
 * type is used. showFragment passes that type to fragments opened without arguments. It also
 * remembers the fragment now shown in currentTag, so the next switch can hide it and onBackPressed
 * can tell whether the results are up. The search words of news and of courses are saved
 * separately in the user store, and getSearchComponent gives fragments a fresh model of that
 * history.
 */
package com.garroren.college.ui.mvp.present.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.garroren.college.R;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.activity.search.SearchFeedActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.contract.SearchHistoryConstract;
import com.garroren.college.ui.mvp.iview.fragmentview.SearchFragmentView;
import com.garroren.college.ui.mvp.model.SearchHistoryFeedModel;
import com.garroren.college.ui.mvp.model.SearchHistoryFeedModel_Factory;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.dialog.SearchContentFragment;
import com.garroren.college.widget.dialog.SearchHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.MembersInjectors;

/**
 * 检索页（课程 / 资讯）：搜索类型、搜索历史的保存，以及历史和正文两个 fragment 的切换
 */
public class SearchFeedFragmentPresent extends BasePresent<SearchFragmentView> {

    /**
     * Both histories are kept as one ':'-joined string, newest first, read by SearchHistoryFeedModel.
     */
    private static final String HIS_FEEDBACK = "PREFERENCE_SEARCH_HIS_FEEDBACK";
    /**
     * Course history, kept in the same ':'-joined form as the news history.
     */
    private static final String HIS_COURSE = "PREFERENCE_COURSE_SEARCH_HIS_FEEDBACK";

    private String searchType;
    /**
     * Tag of the fragment shown last, which is its class name; null until the first showFragment.
     */
    private String currentTag;

    public SearchFeedFragmentPresent(ApiService apiService) {
        super(apiService);
    }

    /**
     * Reads the search type ("0" 课程, "1" 资讯) the screen was opened with and sets the hint.
     */
    public void initSearch(SearchFeedActivity activity) {
        searchType = activity.getIntent().getStringExtra(SearchFeedActivity.SEARCH_TYPE);
        // Any type other than "1", null included, gets the course hint.
        iView.setSearchHint(activity.getString("1".equals(searchType) ? R.string.search_hint_feedback : R.string.search_hint_course));
    }

    public String getSearchType() {
        return searchType;
    }

    public void insertData(String word) {
        insert(HIS_FEEDBACK, word);
    }

    public void insertCourseData(String word) {
        insert(HIS_COURSE, word);
    }

    private void insert(String key, String word) {
        // Empty or null words are not saved.
        if (TextUtils.isEmpty(word)) {
            return;
        }
        // The new word goes first and its older copies are skipped, so it moves to the front:
        // saving "a" over "b:a:c" stores "a:b:c".
        List<String> list = new ArrayList<>();
        list.add(word);
        String old = CommUtils.userInfo_db.get(key);
        if (!TextUtils.isEmpty(old)) {
            for (String w : old.split(":")) {
                if (!w.equals(word)) {
                    list.add(w);
                }
            }
        }
        CommUtils.userInfo_db.save(key, TextUtils.join(":", list));
    }

    /**
     * Hides the fragment shown now and shows the one of className, adding it the first time and
     * handing it the new arguments otherwise. Without arguments it gets the search type only.
     */
    public void showFragment(FragmentManager fm, String className, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString(SearchFeedActivity.SEARCH_TYPE, searchType);
        }
        FragmentTransaction ft = fm.beginTransaction();
        Fragment current = fm.findFragmentByTag(currentTag);
        // Showing the same fragment again does not hide it first.
        if (current != null && !className.equals(currentTag)) {
            ft.hide(current);
        }
        // Fragments are tagged with their class name, so an earlier one is found here and reused
        // instead of being added twice; whatever sits under that tag must be a BaseFragment.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(className);
        if (fragment == null) {
            // The first showing creates the fragment with the bundle as its arguments; later
            // showings pass the bundle through newData instead.
            ft.add(R.id.fragment_container, Fragment.instantiate(iView.getContext(), className, bundle), className);
        } else {
            ft.show(fragment);
            fragment.newData(bundle);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        ft.commitAllowingStateLoss();
        currentTag = className;
    }

    /**
     * Back on the results goes back to the history; true means it was used up here.
     */
    public boolean onBackPressed(FragmentManager fm) {
        // Only the results fragment consumes back; from the history, or before any switch, back
        // goes on as usual.
        if (SearchContentFragment.class.getName().equals(currentTag)) {
            showFragment(fm, SearchHistoryFragment.class.getName(), null);
            return true;
        }
        return false;
    }

    public SearchComponent getSearchComponent() {
        // Each call returns a new component, and each getFeedHisMode call builds a new history
        // model.
        return new SearchComponent() {
            @Override
            public SearchHistoryConstract.IModel getFeedHisMode() {
                // The providers hand out the view's current context and this present's ApiService
                // whenever they are asked.
                return SearchHistoryFeedModel_Factory.create(MembersInjectors.<SearchHistoryFeedModel>noOp(),
                        new Provider<Context>() {
                            @Override
                            public Context get() {
                                return iView.getContext();
                            }
                        }, new Provider<ApiService>() {
                            @Override
                            public ApiService get() {
                                return mApiService;
                            }
                        }).get();
            }
        };
    }

    /**
     * What the search screen shares with its fragments: the model of its search history.
     */
    public interface SearchComponent {
        SearchHistoryConstract.IModel getFeedHisMode();
    }
}
