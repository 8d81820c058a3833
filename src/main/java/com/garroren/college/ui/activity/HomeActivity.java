/*
 * Hosts the main screen, where four bottom tab buttons switch between fragments that HomePresent
 * stores under keys made from each button's view id as a string. afterCreate attaches the activity
 * as the presenter's view and registers it with EventBus. It then records the current version
 * code, registers the four fragments and shows the home tab. Last, it asks the presenter to check
 * for updates, request the square tab's new-message state and clear unused downloads. The
 * presenter answers through updateRedDian, which shows or hides the red dot on the square tab, and
 * a type-5 StringEvent repeats the new-message request.
 */
package com.garroren.college.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.MySharePerference;
import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.service.event.StringEvent;
import com.garroren.college.ui.fragment.HomeFragment;
import com.garroren.college.ui.fragment.MyFragment;
import com.garroren.college.ui.fragment.SquareFragment;
import com.garroren.college.ui.fragment.TastFragment;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.HomeIView;
import com.garroren.college.ui.mvp.present.HomePresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.UMenEventutil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity implements HomeIView {

    @BindView(R.id.btn_home)
    RadioButton mBtnHome;
    @BindView(R.id.btn_quest)
    RadioButton mBtnQuest;
    @BindView(R.id.btn_square)
    RadioButton mBtnSquare;
    @BindView(R.id.btn_mine)
    RadioButton mBtnMine;
    @BindView(R.id.square_reddian)
    ImageView mSquareReddian;
    RadioGroup mRadioGroup;

    /**
     * Filled in through setInjectActivity's component call. afterCreate dereferences it at once,
     * so injection must already have run.
     */
    @Inject
    HomePresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent mActivityComponent) {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void afterCreate() {
        // Attached before any request below, so the presenter has a view to call back into when
        // results arrive.
        mPresent.attachView(this);
        EventBus.getDefault().register(this);
        MySharePerference.getInstance().setOpenAppVersion(CommUtils.getVersionCode(this));
        // The key is String.valueOf of the button id, so onClick can turn view.getId() straight
        // into the same key for showFragment.
        mPresent.putFragment(String.valueOf(R.id.btn_quest), new TastFragment());
        mPresent.putFragment(String.valueOf(R.id.btn_square), new SquareFragment());
        mPresent.putFragment(String.valueOf(R.id.btn_mine), new MyFragment());
        // getBundleExtra returns null when the intent has no "bundle" extra, and the home fragment
        // then simply gets null arguments.
        Bundle bun = getIntent().getBundleExtra("bundle");
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bun);
        mPresent.putFragment(String.valueOf(R.id.btn_home), homeFragment);
        mPresent.showFragment(this, String.valueOf(R.id.btn_home));
        // 检测版本更新
        mPresent.sendCheckVersionUpdate();
        // Passes the square tab's key, which ties the new-message request to the tab whose red dot
        // updateRedDian toggles.
        mPresent.getNewMessageReq(String.valueOf(R.id.btn_square));
        //清空无用的下载
        mPresent.clearNoUseDownData();
    }

    @Override
    protected String getActivityName() {
        return "主界面";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity does not close here by default; all back handling
        // is left to the presenter.
        mPresent.onBackPressed();
    }

    @OnClick({R.id.btn_square, R.id.btn_home, R.id.btn_quest, R.id.btn_mine})
    public void onClick(View view) {
        Map<String, String> map = new HashMap<String, String>();
        // The cast holds because only the four bound RadioButtons route to this handler, and the
        // tapped button's label becomes the analytics value.
        map.put("底部点击", ((RadioButton) view).getText().toString());
        int btnId = view.getId();
        // The buttons are not bound to a RadioGroup, so all four are cleared first and then only
        // the tapped one is checked, leaving exactly one selected.
        mBtnHome.setChecked(false);
        mBtnQuest.setChecked(false);
        mBtnSquare.setChecked(false);
        mBtnMine.setChecked(false);
        if (view.getId() == R.id.btn_square) {
            mBtnSquare.setChecked(true);
        } else if (view.getId() == R.id.btn_home) {
            mBtnHome.setChecked(true);
        } else if (view.getId() == R.id.btn_quest) {
            mBtnQuest.setChecked(true);
        } else if (view.getId() == R.id.btn_mine) {
            mBtnMine.setChecked(true);
        }
        UMenEventutil.onEvEntClick(HomeActivity.this, "fragment_icon_click", map);
        mPresent.showFragment(this, String.valueOf(btnId));
        // Tapping the square tab, even again, refreshes its new-message state.
        if (view.getId() == R.id.btn_square) {
            mPresent.getNewMessageReq(String.valueOf(R.id.btn_square));
        }

    }

    /**
     * Maps 1 to home, 2 to quest, 3 to square and 4 to mine; any other value leaves all four
     * unchecked.
     */
    private void updateTabSelect(int type) {
        mBtnHome.setChecked(false);
        mBtnQuest.setChecked(false);
        mBtnSquare.setChecked(false);
        mBtnMine.setChecked(false);
        switch (type) {
            case 1:
                mBtnHome.setChecked(true);
                break;
            case 2:
                mBtnQuest.setChecked(true);
                break;
            case 3:
                mBtnSquare.setChecked(true);
                break;
            case 4:
                mBtnMine.setChecked(true);
                break;
        }
    }

    @Subscribe
    public void updateMsgState(StringEvent event) {
        // Only type 5 is acted on; every other event type is ignored.
        switch (event.getType()) {
            case 5: {
                mPresent.getNewMessageReq(String.valueOf(R.id.btn_square));
            }
            break;

            default:
                break;
        }
    }

    /**
     * 获取当前fragment tag
     */
    public String getCurrentTag() {
        return mPresent.getCurrentTag();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in afterCreate. Without it, EventBus would keep delivering
        // events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateRedDian(boolean isRedDian) {
        if (isRedDian){
            // GONE, rather than INVISIBLE, also removes the dot from layout.
            mSquareReddian.setVisibility(View.VISIBLE);
        } else {
            mSquareReddian.setVisibility(View.GONE);
        }
    }
}
