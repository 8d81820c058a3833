/*
 * Screen that shows one study circle and lets the user ask to join it. afterCreate attaches the
 * screen to the injected presenter and hands it the launching Intent. The presenter then calls
 * showCicleData with the circle's details. The join button calls requestJoin, and a successful
 * request arrives as onJoinResult, which locks the button. mPresent is set through
 * setInjectActivity and must be present before afterCreate runs.
 */
package com.garroren.college.ui.activity.studyrange;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.study_circle.StudyApplyjoinConstract;
import com.garroren.college.ui.mvp.present.study_circle.StudyApplyJoinPresent;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

public class StudyCircleApplyJoinActivity extends BaseActivity implements StudyApplyjoinConstract.IView {
    @Inject
    StudyApplyJoinPresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.tv_circle_name)
    TextView mTvCircleName;
    @BindView(R.id.tv_owner)
    TextView mTvOwner;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_circle_inf)
    TextView mTvCircleInf;
    @BindView(R.id.btn_join)
    Button mBtnJoin;

    @Override
    protected void setInjectActivity(ActivityComponent activity) {
        activity.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_apply_join;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        // The presenter reads what it needs from the Intent that started this screen.
        mPresent.getData(getIntent());
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "加入学习圈";
    }

    @Override
    public void onJoinResult() {
        // Disabling the button stops a second request while the first awaits approval.
        mBtnJoin.setText("等待审核");
        mBtnJoin.setEnabled(false);
    }

    @Override
    public void showCicleData(StudyCicleRowsBean bean) {
        ImageUtils.displayImage(bean.getCirclePic(),mIvPic);
        mTvCircleName.setText(bean.getCircleName());
        mTvCircleInf.setText(bean.getCircleDes());
        mTvOwner.setText(bean.getCircleOwner());
        // Appends the people suffix to the count, so 12 shows as "12人".
        mTvSum.setText(String.format("%s人", bean.getCirclePeoNum()));
        // A status of "2" puts the button into the same disabled waiting state as a finished
        // request. Any other value leaves the button as laid out.
        if(bean.getUserStatus().equals("2")){
            mBtnJoin.setText("等待审核");
            mBtnJoin.setEnabled(false);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.btn_join)
    public void onClick() {
        mPresent.requestJoin();
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }
}
