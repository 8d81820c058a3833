/*
 * Shows one person's profile. After creation the activity attaches itself to the injected
 * presenter and asks it for the profile. The result arrives in onGetSuccess, which copies each
 * field of the returned data into a bound view. ButterKnife fills the view fields from the layout
 * named by getLayoutId, and setInjectActivity fills the presenter from the activity component;
 * afterCreate uses both. The ID card and phone number go through CommUtils helpers before they are
 * shown, while the other fields are shown as received.
 */
package com.garroren.college.ui.activity.user;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.garroren.college.R;
import com.garroren.college.bean.PersonInfo;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.PersonInfoContract;
import com.garroren.college.ui.mvp.present.PersonInfoPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.widget.circleImage.CircleImageView;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class PersonInfoActivity extends BaseActivity implements PersonInfoContract.IView {

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.head_portrait_iv)
    CircleImageView mHeadPortraitIv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.perosnal_id_tv)
    TextView mPerosnalIdTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.identity_tv)
    TextView mIdentityTv;
    @BindView(R.id.stage_tv)
    TextView mStageTv;
    @BindView(R.id.grade_tv)
    TextView mGradeTv;
    @BindView(R.id.jifen_tv)
    TextView mJifenTv;
    @BindView(R.id.xuefen_tv)
    TextView mXuefenTv;

    /**
     * Set by setInjectActivity through the activity component, and null until that runs.
     */
    @Inject
    PersonInfoPresent mPresent;

    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void afterCreate() {
        // The presenter gets this view through attachView before the request is made.
        mPresent.attachView(this);
        mPresent.reqPersonInfo();
    }

    @Override
    protected void initTitleBar() {
        // The title text comes from getActivityName, so changing that string changes the title
        // bar.
        mTitleBar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "个人信息";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onGetSuccess(PersonInfo result) {
        // Every line reads result.getReData() again, so result and its data object must both be
        // non-null for any field to display.
        ImageUtils.displayImage(result.getReData().getImageUrl(),mHeadPortraitIv);
        mNameTv.setText(result.getReData().getSName());
        // The ID card and the phone number are the only values passed through a CommUtils helper
        // before display; every other field is set exactly as the data object returns it.
        mPerosnalIdTv.setText(CommUtils.modifyIdCard(result.getReData().getIdentityCard()));
        mPhoneTv.setText(CommUtils.modifyPhone(result.getReData().getMPhoneNum()));
        mAddressTv.setText(result.getReData().getMyAddress());
        mIdentityTv.setText(result.getReData().getTraderIdentity());
        mStageTv.setText(result.getReData().getCurStage());
        mGradeTv.setText(result.getReData().getPxRank());
        mJifenTv.setText(result.getReData().getJifen());
        mXuefenTv.setText(result.getReData().getXuefen());
    }

    @Override
    public void onNoMoreData() {

    }
}
