/*
 * Pages the study-circle search fragments in the order of the given list and titles each page from
 * the searchType argument of its fragment. Whenever the pager makes a page primary, the adapter
 * records it in mCurrentFragment.
 */
package com.garroren.college.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.garroren.college.ui.fragment.searchstudy.SearchAllFragment;
import com.garroren.college.ui.mvp.present.fragment.SearchStudyFragmentPresent;

import java.util.List;

/**
 * 学习圈搜索的分页：综合 / 学习圈 / 文章，标题取自各页的 searchType。mCurrentFragment 是当前显示的页。
 */
public class SearchFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    public SearchAllFragment mCurrentFragment;

    public SearchFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every fragment needs arguments holding a non-null searchType, because a switch on a null
        // String throws NullPointerException; any other value falls back to the general title.
        switch (mFragments.get(position).getArguments().getString("searchType")) {
            case SearchStudyFragmentPresent.SEARCH_STUDY_CIRCLE:
                return "学习圈";
            case SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE:
                return "文章";
            default:
                return "综合";
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Every page must be a SearchAllFragment or this cast throws.
        mCurrentFragment = (SearchAllFragment) object;
    }
}
