/*
 * Supplies a Context and the presenters for the home, search, square, my and task screens to
 * fragment-scoped components. Each presenter is built around the ApiService that the graph
 * provides. Under FragmentScope, one instance of each is kept per scoped component rather than one
 * per injection.
 */
package com.garroren.college.dagger.modules;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.garroren.college.dagger.scope.FragmentScope;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.present.fragment.HomeFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.MyFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SearchFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.SquareFragmentPresent;
import com.garroren.college.ui.mvp.present.fragment.TaskFragmentPresent;

import dagger.Provides;

/**
 * 功能: fragment 使用到和提供的一些 presenter
 */
@dagger.Module
public class FragmentModules {
    /**
     * Set only by the one-argument constructor; provideContext reads it.
     */
    private Fragment mFragment;

    public FragmentModules(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Leaves mFragment null, so an instance built this way throws a NullPointerException if it is
     * ever asked for a Context.
     */
    public FragmentModules() {
    }

    @FragmentScope
    @Provides
    Context provideContext() {
        // Returns the hosting activity, not the fragment; getActivity returns null while the
        // fragment is not attached, so resolve this only after attach.
        return mFragment.getActivity();
    }


    /**
     * 主模块展示页面
     */
    @FragmentScope
    @Provides
    HomeFragmentPresent provideHomeFragmentPresent(ApiService service) {
        // Every presenter here takes the same ApiService instance that the graph resolves for this
        // component.
        return new HomeFragmentPresent(service);
    }

    /**
     * 查询列表
     */
    @FragmentScope
    @Provides
    SearchFragmentPresent provideSearchFragmentPresent(ApiService service) {
        return new SearchFragmentPresent(service);
    }

    /**
     * 广场页面
     */
    @FragmentScope
    @Provides
    SquareFragmentPresent provideSquareFragmentPresent(ApiService service) {
        return new SquareFragmentPresent(service);
    }

    /**
     * 我的页面
     */
    @FragmentScope
    @Provides
    MyFragmentPresent provideMyFragmentPresent(ApiService service) {
        return new MyFragmentPresent(service);
    }

    /**
     * 任务界面
     */
    @FragmentScope
    @Provides
    TaskFragmentPresent provideTAskFragmentPresent(ApiService service) {
        return new TaskFragmentPresent(service);
    }


}
