/*
 * Shows the square tab's two entries, feedback and the study circles, each with a badge of new
 * messages, and opens the matching screen when one is tapped. Its present is injected during
 * BaseFragment.onCreate and attached right after. The feedback count then arrives from the present
 * through setNewMsgCount, while the circles' count is pushed in from outside through
 * setSCSMsgCount. Because that push can come while no views are bound, the count is stored first
 * and drawn either at once or when the views are next created. Each newData call and each view
 * creation asks the present for the unread count again.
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
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.mvp.base.BaseFragment;
import com.garroren.college.ui.mvp.iview.fragmentview.SquareFragmentView;
import com.garroren.college.ui.mvp.present.fragment.SquareFragmentPresent;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

/**
 * 广场：the entries to feedback and to the study circles, each with its count of new messages.
 */
public class SquareFragment extends BaseFragment implements SquareFragmentView {
    @Inject
    SquareFragmentPresent mPresent;
    @BindView(R.id.square_titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.square_feedback_count)
    TextView mFeedbackCount;
    @BindView(R.id.square_study_count)
    TextView mStudyCount;

    /**
     * HomePresent may hand the circles' count over before this tab's views exist.
     */
    private String mSCSMsgCount;

    @Override
    protected void setInjectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, since mPresent is only injected inside BaseFragment.onCreate
        // and is null before it.
        mPresent.attachView(this);
    }

    @Override
    protected void onCreateView() {
        // Draws whatever circle count was stored before the views existed; with nothing stored yet
        // the badge is hidden.
        showSCSMsgCount();
        mPresent.getUnReadMsg();
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setLeftVisible(View.GONE);
        mTitleBar.setTitleContent("广场");
    }

    @Override
    protected String getFragmentName() {
        return "广场";
    }

    @Override
    public void newData() {
        // The answer comes back later through setNewMsgCount.
        mPresent.getUnReadMsg();
    }

    /**
     * The counts are asked for again each time the tab shows.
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
    public void setNewMsgCount(String count) {
        mFeedbackCount.setText(count);
        mFeedbackCount.setVisibility(View.VISIBLE);
    }

    /**
     * 研学圈新消息数
     */
    public void setSCSMsgCount(String count) {
        mSCSMsgCount = count;
        // mStudyCount is null before the views are bound and again after
        // BaseFragment.onDestroyView unbinds them; in those cases the value is only stored, and
        // onCreateView draws it later.
        if (mStudyCount != null) {
            showSCSMsgCount();
        }
    }

    private void showSCSMsgCount() {
        // Null, empty and "0" all hide the badge; any other text, such as "3", is shown as it is.
        // The caller must make sure mStudyCount is bound.
        if (StringUtil.isEmpty(mSCSMsgCount) || "0".equals(mSCSMsgCount)) {
            mStudyCount.setVisibility(View.GONE);
        } else {
            mStudyCount.setText(mSCSMsgCount);
            mStudyCount.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.square_feedback_layout, R.id.square_study_layout})
    public void onClick(View view) {
        // These two ids are the ones SquareFragment_ViewBinding wires to this method; any other
        // view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.square_feedback_layout:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.square_study_layout:
                startActivity(new Intent(getActivity(), StudyRangeActivity.class));
                break;
        }
    }
}
