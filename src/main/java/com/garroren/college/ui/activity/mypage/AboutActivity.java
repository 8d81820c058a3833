/*
 * Shows the about screen. After the base activity injects the presenter and inflates
 * activity_about, afterCreate attaches this view to the presenter and fills in the version label.
 * Tapping the support row opens PublishSuggestActivity. The title bar shows whatever
 * getActivityName returns, so changing that string changes the visible title. Both request
 * callbacks are empty here.
 */
package com.garroren.college.ui.activity.mypage;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.AboutIview;
import com.garroren.college.ui.mvp.present.AboutPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity implements AboutIview {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.linear_support)
    LinearLayout mLinearSupport;
    @Inject
    AboutPresent mPresent;
    @BindView(R.id.textview_version)
    TextView mTextviewVersion;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // The single %s receives the version name from CommUtils, placed after a fixed label and a
        // carriage-return separator.
        mTextviewVersion.setText(String.format("示例书院\r%s",CommUtils.getVersionName(this)));
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "关于";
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

    /**
     * Each tap pushes a new suggestion screen onto the activity stack.
     */
    @OnClick(R.id.linear_support)
    public void onClick() {
        Intent intent = new Intent(this,PublishSuggestActivity.class);
        startActivity(intent);
    }
}
