/*
 * Hosts a bottom bar of four tabs and swaps one fragment at a time into home_fragment_container as
 * tabs are clicked, keeping exactly one tab view selected through setSelectedStatus. initTabBar
 * fills the tabs list in home, course, find, my order, and that order is the index
 * setSelectedStatus uses. The activity starts on HomeFragment and runs a version check when
 * launched with the updatecheck extra set. When relaunched with key "my", it switches to
 * MyFragment.
 */
package com.garroren.college.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.garroren.college.R;
import com.garroren.college.bean.UserInfo;
import com.garroren.college.ui.base.BaseAppCompatActivity;
import com.garroren.college.ui.base.BaseFragment;
import com.garroren.college.ui.fragment.CourseFragment;
import com.garroren.college.ui.fragment.HomeFragment;
import com.garroren.college.ui.fragment.MyFragment;
import com.garroren.college.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Tab views indexed 0 to 3 in the order initTabBar adds them; this stays null until initTabBar
     * runs.
     */
    private List<View> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("homeactivity-------onnewintent");
        String key = intent.getStringExtra("key");
        UserInfo serializableExtra = (UserInfo) intent.getSerializableExtra("userObj");
        // A new intent carrying key "my" shows MyFragment and selects tab index 2.
        if (key != null && key.equals("my")) {
            showFragment(MyFragment.newInstance("", true));
            setSelectedStatus(2);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_home);
    }

    @Override
    protected void initDatas() {
        // updatecheck defaults to false, so the version check runs only when the launching intent
        // sets it.
        boolean isUpdate = getIntent().getBooleanExtra("updatecheck", false);

        // The first HomeFragment gets "showLoading" and true, unlike the home tab click, which
        // passes an empty string and false.
        showFragment(HomeFragment.newInstance("showLoading", true));
        setSelectedStatus(0);

        if (isUpdate) checkVersion();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initViews() {
        initTabBar();
    }

    public void initTabBar() {
        tabs = new ArrayList<>();
        RelativeLayout home_rl_tab_home = (RelativeLayout) findViewById(R.id.home_rl_tab_home);
        RelativeLayout home_rl_tab_course = (RelativeLayout) findViewById(R.id.home_rl_tab_course);
        RelativeLayout home_rl_tab_find = (RelativeLayout) findViewById(R.id.home_rl_tab_find);
        RelativeLayout home_rl_tab_my = (RelativeLayout) findViewById(R.id.home_rl_tab_my);
        home_rl_tab_home.setOnClickListener(this);
        home_rl_tab_course.setOnClickListener(this);
        home_rl_tab_find.setOnClickListener(this);
        home_rl_tab_my.setOnClickListener(this);
        tabs.add(home_rl_tab_home);
        tabs.add(home_rl_tab_course);
        tabs.add(home_rl_tab_find);
        tabs.add(home_rl_tab_my);
    }

    @Override
    protected void protectApp() {
        LogUtils.printLog("homeActivity  protectApp ");
        // Restarts the app flow from SplashActivity and finishes this activity.
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_rl_tab_home:
                showFragment(HomeFragment.newInstance("", false));
                setSelectedStatus(0);
                break;
            case R.id.home_rl_tab_course:
                showFragment(CourseFragment.newInstance("公开课", true));
                setSelectedStatus(1);
                break;
            // The find and my tabs both show MyFragment; only the selected tab index differs.
            case R.id.home_rl_tab_find:
                showFragment(MyFragment.newInstance("", true));
                setSelectedStatus(2);
                break;
            case R.id.home_rl_tab_my:
                showFragment(MyFragment.newInstance("", true));
                setSelectedStatus(3);
                break;
        }
    }

    /**
     * 设置 bar 选择状态
     *
     * @param index
     */
    public void setSelectedStatus(int index) {
        // Selects the tab at index and deselects the rest. An index outside 0 to 3 leaves all four
        // tabs deselected.
        for (int i = 0; i < tabs.size(); i++) {
            if (i == index) tabs.get(i).setSelected(true);
            else tabs.get(i).setSelected(false);
        }
    }


    /***
     * 替换fragment
     *
     * @param fragment
     */
    public void showFragment(Fragment fragment) {
        LogUtils.d("homeactivity---showfragment:" + fragment.isAdded() + "   obj:" + fragment.toString());
        // The cast requires every fragment passed here to extend BaseFragment. currentFragment is
        // updated even when no transaction runs.
        currentFragment = (BaseFragment) fragment;
        // An instance that is already added is not replaced again; each onClick supplies its
        // instance through a newInstance call.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.home_fragment_container, fragment);
            ft.commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
