/*
 * Builds the pages for a search screen as a list of SearchAllFragment instances, each told its
 * search type through a "searchType" argument. In article mode the list holds one article page.
 * Otherwise it holds three pages in a fixed order: all, circle, article. For the all page, it also
 * records the tags of the circle and article pages, in the shared static fields and in that page's
 * arguments.
 */
package com.garroren.college.ui.mvp.present.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.garroren.college.ui.fragment.searchstudy.SearchAllFragment;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.SearchStudyContract;
import com.garroren.college.ui.mvp.model.SearchStudyModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchStudyFragmentPresent extends BasePresentImpl<SearchStudyContract.IView, SearchStudyContract.IModel> {

    public static final String SEARCH_STUDY_ALL = "0";//综合搜索
    public static final String SEARCH_STUDY_CIRCLE = "1";//同学圈
    public static final String SEARCH_STUDY_ARTICLE = "2";//文章

    /**
     * Static, so every instance and caller shares the last tags built; article mode does not touch
     * them and leaves any earlier values in place.
     */
    public static String artiFgtag;
    public static String ciFgtag;


    @Inject SearchStudyFragmentPresent(SearchStudyModel model) {
        super(model);
    }

    /**
     * 填充Fragment
     */
    public List<Fragment> makeFragmentList(ViewPager mViewPager, String articleType){
        List<Fragment> fgList = new ArrayList<>();
        // A null articleType throws here; any value other than SEARCH_STUDY_ARTICLE, including
        // unknown ones, takes the three-page branch.
        if (articleType.equals(SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE)){//文章模式
            Bundle bundle = new Bundle();
            SearchAllFragment mArticleFg = new SearchAllFragment();
            bundle.putString("searchType",SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE);
            mArticleFg.setArguments(bundle);
            fgList.add(mArticleFg);
        }
        else{//综合搜索模式
            //获取 fragment 标识
            artiFgtag = "android:switcher:"+mViewPager.getId()+":"+2;
            ciFgtag = "android:switcher:"+mViewPager.getId()+":"+1;
            // Only the all page gets both tags, so it can find the other two pages once they are
            // attached.
            Bundle bundle0 = new Bundle();
            bundle0.putString("artiFgtag",artiFgtag);
            bundle0.putString("ciFgtag",ciFgtag);

            //综合
            SearchAllFragment mSynFg = new SearchAllFragment();
            bundle0.putString("searchType",SearchStudyFragmentPresent.SEARCH_STUDY_ALL);
            mSynFg.setArguments(bundle0);
            // The list is empty at this point, so index 0 puts the all page first, ahead of circle
            // (position 1) and article (position 2).
            fgList.add(0, mSynFg);

            Bundle bundle1 = new Bundle();
            //学习圈
            SearchAllFragment mCircleFg = new SearchAllFragment();
            bundle1.putString("searchType",SearchStudyFragmentPresent.SEARCH_STUDY_CIRCLE);
            mCircleFg.setArguments(bundle1);
            fgList.add(mCircleFg);

            Bundle bundle2 = new Bundle();
            //文章
            SearchAllFragment mArticleFg = new SearchAllFragment();
            bundle2.putString("searchType",SearchStudyFragmentPresent.SEARCH_STUDY_ARTICLE);
            mArticleFg.setArguments(bundle2);
            fgList.add(mArticleFg);
        }
        return fgList;
    }


}
