/*
 * Fixes the order in which every subclass is set up. onCreate builds a FragmentComponent on top of
 * the application component and hands it to setInjectFragment, so injected fields are usable right
 * after super.onCreate. onCreateView inflates getLayoutId, binds the views, and only then calls
 * the onCreateView hook and initTitleBar, so both can touch bound fields; onDestroyView unbinds
 * them again. onResume and onPause report page start and end to MobclickAgent under
 * getFragmentName. Show and hide transactions are turned into onVisible and onInvisible calls.
 */
package com.garroren.college.ui.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garroren.college.MyApplication;
import com.garroren.college.dagger.components.DaggerFragmentComponent;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.dagger.modules.FragmentModules;
import com.umeng.analytics.MobclickAgent;

/**
 * Base for Dagger-injected fragments. Subclasses supply the layout, their own injection, the
 * title bar and the analytics page name.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base fragment itself is injected first, and the same application component then
        // becomes the parent of the fragment component.
        MyApplication.app.getAppComponent().inject(this);//先注入appComponent
        FragmentComponent fragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(MyApplication.app.getAppComponent())
                .fragmentModules(new FragmentModules(this))
                .build();
        // 子类注入，onCreate 之后即可使用注入的对象
        setInjectFragment(fragmentComponent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the hooks below, which would otherwise see null view fields.
        unbinder = ButterKnife.bind(this, view);
        onCreateView();
        initTitleBar();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same name, so getFragmentName must return the same value each
        // time.
        MobclickAgent.onPageStart(getFragmentName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getFragmentName());
    }

    /**
     * show/hide 切换时通知子类
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Nulling the unbinder keeps a later onDestroyView from calling unbind twice, which
            // the bindings reject with IllegalStateException.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 重新显示时调用
     */
    public void onVisible() {
    }

    /**
     * 被隐藏时调用
     */
    public void onInvisible() {
    }

    /**
     * 带参数刷新数据
     */
    public void newData(Bundle bundle) {
    }

    protected abstract void setInjectFragment(FragmentComponent fragmentComponent);

    protected abstract int getLayoutId();

    /**
     * 视图绑定之后调用
     */
    protected abstract void onCreateView();

    protected abstract void initTitleBar();

    protected abstract String getFragmentName();

    /**
     * 刷新数据
     */
    public abstract void newData();

    /**
     * 切换到本页时是否总是刷新
     */
    public abstract boolean isClickRefresh();
}
