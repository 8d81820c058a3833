package com.garroren.college.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.ui.mvp.present.ActiveInfPresent;
import com.garroren.college.R;
import com.garroren.college.bean.MsgUnreadBeean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.MessageCenterIView;
import com.garroren.college.ui.mvp.present.MessageCenterPresent;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * Message center with rows for activity messages and system messages. Each row shows the latest
 * title, its date and an unread badge.
 */
public class MessageCenterActivity extends BaseActivity implements MessageCenterIView {

    @Inject
    MessageCenterPresent mPresent;

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.text_active)
    TextView mTextActive;
    @BindView(R.id.text_date_active)
    TextView mTextDateActive;
    @BindView(R.id.text_system_mesage)
    TextView mTextSystemMesage;
    @BindView(R.id.text_date_sys_msg)
    TextView mTextDateSysMsg;
    @BindView(R.id.text_my_discuess)
    TextView mTextMyDiscuess;
    @BindView(R.id.text_date_my_dis)
    TextView mTextDateMyDis;
    @BindView(R.id.textview_system)
    TextView mTvSystem;
    @BindView(R.id.textview_acti)
    TextView mTvActi;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);

        // The presenter fills the rows through setActivText and setSysText.
        mPresent.initData(getIntent().getExtras());
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "消息中心";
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

    @OnClick({R.id.active_inf, R.id.rela_my_dis, R.id.rela_sys_msg})
    public void onClick(View view){
        // One Bundle is shared, but only one case runs, so each Intent carries a single
        // MSG_TYPE_ID.
        Bundle b = new Bundle();
        switch (view.getId()){
            case R.id.active_inf:
                Intent i = new Intent(MessageCenterActivity.this,ActiveInfActivity.class);
                // "2" goes with the activity row and "1" with the system row, and
                // ActiveInfActivity's presenter reads it back from the extras.
                b.putString(ActiveInfPresent.MSG_TYPE_ID, ActiveInfPresent.MSG_TYPE_ID_ACTIVE);
                i.putExtras(b);
                startActivity(i);
                // The badge is hidden as soon as the list is opened, without waiting for any reply
                // from the list screen.
                mTvActi.setVisibility(View.GONE);
                break;
            case R.id.rela_sys_msg:
                Intent in = new Intent(MessageCenterActivity.this,ActiveInfActivity.class);
                b.putString(ActiveInfPresent.MSG_TYPE_ID, ActiveInfPresent.MSG_TYPE_ID_SYS_MSG);
                in.putExtras(b);
                startActivity(in);
                mTvSystem.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setActivText(MsgUnreadBeean.ReDataBean.RowsBean bean) {
        // With an empty title the row keeps its layout text and date, and the badge stays as it
        // was.
        if (!StringUtil.isEmpty(bean.getNewMsgTitle())) {
            mTextActive.setText(bean.getNewMsgTitle());
            mTextDateActive.setText(bean.getMsgDate());
            // The badge is only ever shown here, never hidden, so a positive count from an earlier
            // call stays visible.
            if(bean.getMsgNewCount()>0){
                mTvActi.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setSysText(MsgUnreadBeean.ReDataBean.RowsBean bean) {
        if (!StringUtil.isEmpty(bean.getNewMsgTitle())) {
            mTextSystemMesage.setText(bean.getNewMsgTitle());
            mTextDateSysMsg.setText(bean.getMsgDate());
            if(bean.getMsgNewCount()>0){
                mTvSystem.setVisibility(View.VISIBLE);
            }
        }
    }
}
