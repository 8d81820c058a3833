/*
 * My tab that shows who is signed in and how many messages are unread, and opens the user's pages
 * from taps. The user section is redrawn on each resume and on newData from CommUtils and
 * LoginCheckManager; when signed in, it also asks the presenter for the unread count, which
 * returns through setUnReadCount. Download and settings open for anyone, while the other entries
 * first pass a login check.
 */
package com.garroren.college.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.dagger.components.FragmentComponent;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.collect.CourseCollectedActivity;
import com.garroren.college.ui.activity.message.MessageCenterActivity;
import com.garroren.college.ui.activity.mypage.MyDownActivity;
import com.garroren.college.ui.activity.mypage.SettingActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.garroren.college.ui.activity.user.PersonInfoActivity;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.iview.fragmentview.MyFragmentIView;
import com.garroren.college.ui.mvp.present.fragment.MyFragmentPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.widget.circleImage.CircleImageView;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * 我的：the signed-in user, the unread message count, and the entries to the user's pages. The
 * user's own pages ask for a login first.
 */
public class MyFragment extends BaseFragment implements MyFragmentIView {
    /**
     * Must be injected before onCreate, which attaches this fragment to it.
     */
    @Inject
    MyFragmentPresent mPresent;
    @BindView(R.id.my_titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.my_head_img)
    CircleImageView mHeadImg;
    @BindView(R.id.my_user_name)
    TextView mUserName;
    @BindView(R.id.my_msg_count)
    TextView mMsgCount;
    @BindView(R.id.my_ad_manage)
    View mAdManage;

    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresent.attachView(this);
    }

    @Override
    protected void onCreateView() {
    }

    /**
     * Back from the login or the settings, the user may have changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        // A static flag read at draw time, so the section follows the login state held when the
        // tab resumes or newData runs.
        if (LoginCheckManager.isLogin) {
            mUserName.setText(CommUtils.getUserName());
            ImageUtils.displayImage(CommUtils.getUserHeadUrl(), mHeadImg);
            // 广告管理 only for the identity that may manage ads
            mAdManage.setVisibility("1".equals(CommUtils.getUserShenFen()) ? View.VISIBLE : View.GONE);
            // The count is not set here; it arrives later through setUnReadCount.
            mPresent.requestUnreadMsg();
        } else {
            mUserName.setText("登录/注册");
            mHeadImg.setImageResource(R.drawable.icon_default_head);
            // Signed out, the ad entry and the badge are hidden, so nothing from a previous user
            // stays on screen.
            mAdManage.setVisibility(View.GONE);
            mMsgCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setLeftVisible(View.GONE);
        mTitleBar.setTitleContent("我的");
    }

    @Override
    protected String getFragmentName() {
        return "我的";
    }

    @Override
    public void newData() {
        // Same redraw as onResume, which also requests the unread count again when signed in.
        showUser();
    }

    /**
     * The user and the unread count are read again each time the tab shows.
     */
    @Override
    public boolean isClickRefresh() {
        return true;
    }

    @Override
    public void requestComplete() {
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void setUnReadCount(int count) {
        // Only a positive count shows the badge: 3 shows "3", while 0 or less hides it.
        if (count > 0) {
            mMsgCount.setText(String.valueOf(count));
            mMsgCount.setVisibility(View.VISIBLE);
        } else {
            mMsgCount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.my_head_layout, R.id.my_collect, R.id.my_download, R.id.my_message,
            R.id.my_study_range, R.id.my_ad_manage, R.id.my_setting})
    public void onClick(View view) {
        // Download and settings return here, before the login check, so they open signed out too.
        switch (view.getId()) {
            case R.id.my_download:
                startActivity(new Intent(getActivity(), MyDownActivity.class));
                return;
            case R.id.my_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                return;
        }
        // the others are the user's own pages
        if (!LoginCheckManager.getInstance().checkLogin(getActivity())) {
            // A false result from checkLogin ends the tap without opening a page.
            return;
        }
        switch (view.getId()) {
            case R.id.my_head_layout:
                startActivity(new Intent(getActivity(), PersonInfoActivity.class));
                break;
            case R.id.my_collect:
                startActivity(new Intent(getActivity(), CourseCollectedActivity.class));
                break;
            case R.id.my_message:
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                // The presenter's current message list is passed as the "msglist" extra, as it
                // stands at tap time.
                intent.putParcelableArrayListExtra("msglist", mPresent.getMsgList());
                startActivity(intent);
                break;
            case R.id.my_study_range:
                startActivity(new Intent(getActivity(), MyStudyRangeListActivity.class));
                break;
            // Reachable only while the entry is visible, which showUser allows only for the
            // identity "1".
            case R.id.my_ad_manage:
                startActivity(new Intent(getActivity(), AdManageActivity.class));
                break;
        }
    }
}
