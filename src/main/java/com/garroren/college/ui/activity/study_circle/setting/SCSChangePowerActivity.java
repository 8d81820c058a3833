/*
 * Lets a study circle's permission level be chosen from three rows, each with a check image. The
 * presenter receives the launching Intent and this activity in initParam. Tapping a row stores
 * "1", "2" or "3" in the presenter through setPower. setPower on this view shows the check for a
 * level. The confirm button sends the presenter's current selection through reqChangePower. The
 * presenter's reply arrives in changePower, which redraws the checks from the presenter's state
 * and closes the screen. showHint relays other presenter messages as toasts.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.study_circle.SCSPowerIView;
import com.garroren.college.ui.mvp.present.study_circle.SCSPowerPresent;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class SCSChangePowerActivity extends BaseActivity implements SCSPowerIView {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    /**
     * Check images: after setPower runs, at most one of the three is visible.
     */
    @BindView(R.id.scs_power_select1_img)
    ImageView mScsPowerSelect1Img;
    @BindView(R.id.scs_power_state_1)
    RelativeLayout mScsPowerState1;
    @BindView(R.id.scs_power_select2_img)
    ImageView mScsPowerSelect2Img;
    @BindView(R.id.scs_power_state_2)
    RelativeLayout mScsPowerState2;
    @BindView(R.id.scs_power_select3_img)
    ImageView mScsPowerSelect3Img;
    @BindView(R.id.scs_power_state_3)
    RelativeLayout mScsPowerState3;
    @Inject
    SCSPowerPresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scs_change_power_layout;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        mPresent.initParam(getIntent(),this);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent("权限设置");
        mTitlebar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no local validation here. Whatever getSelectState returns is sent, and
                // an empty selection is left to the presenter.
                mPresent.reqChangePower(mPresent.getSelectState());
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "权限设置";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void changePower(String result) {
        SystemUtils.showToast(SCSChangePowerActivity.this, result);
        if (StringUtil.isNotEmpty(mPresent.getPowerState())) {
            setPower(mPresent.getPowerState());
        }
        finish();
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void setPower(String power) {
        mScsPowerSelect1Img.setVisibility(View.GONE);
        mScsPowerSelect2Img.setVisibility(View.GONE);
        mScsPowerSelect3Img.setVisibility(View.GONE);
        if (StringUtil.isNotEmpty(power)) {
            switch (Integer.parseInt(power)) {
                case 1:
                    mScsPowerSelect1Img.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mScsPowerSelect2Img.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mScsPowerSelect3Img.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void showHint(String message) {
        SystemUtils.showToast(SCSChangePowerActivity.this, message);
    }

    @OnClick({R.id.scs_power_state_1,
            R.id.scs_power_state_2, R.id.scs_power_state_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scs_power_state_1:
                mPresent.setPower("1");
                break;
            case R.id.scs_power_state_2:
                mPresent.setPower("2");
                break;
            case R.id.scs_power_state_3:
                mPresent.setPower("3");
                break;
            default:
                break;
        }
    }
}
