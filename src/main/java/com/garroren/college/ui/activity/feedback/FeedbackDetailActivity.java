/*
 * Drives the feedback detail screen through FeedbackDetailPresent. afterCreate attaches the view,
 * puts the head and tab views above the rows, wires every listener and only then passes the intent
 * extras to the presenter. The presenter answers through the FeedbackDetailView callbacks:
 * initViewdata fills the head and counts, updateComitData pages comments in, and onComitResult,
 * onRequestLikeBack and onRequestShareBack apply single actions. One adapter holds both the
 * comment rows and the like rows, and the tab in mStickView chooses which one is shown. mReplyId
 * and mReplyName carry the reply target from commitClick to the send button.
 */
package com.garroren.college.ui.activity.feedback;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackCommitBean;
import com.garroren.college.bean.FeedbackDetail;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.bean.FeedbackLikeDetail;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.ui.adapter.FeedbackCommentAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.FeedbackDetailView;
import com.garroren.college.ui.mvp.present.FeedbackDetailPresent;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.commitlayout.CommitLayout;
import com.garroren.college.widget.feedbackdetail.DetailHeadView;
import com.garroren.college.widget.feedbackdetail.DetailStickView;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 反馈详情：正文和图片、评论与点赞两个列表、写评论（或回复）、点赞、分享。
 * 打开时带 feedbackdetail（列表的一行）或 feedback_id；返回时把更新后的一行交回（结果码 1）
 */
public class FeedbackDetailActivity extends BaseActivity implements FeedbackDetailView {

    @Inject
    FeedbackDetailPresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleview)
    XRecyclerView mRecycleview;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    @BindView(R.id.linear_like)
    LinearLayout mLinearLike;
    @BindView(R.id.text_commit)
    TextView mTextCommit;
    @BindView(R.id.text_like)
    TextView mTextLike;
    @BindView(R.id.text_share)
    TextView mTextShare;
    @BindView(R.id.linear_edit_layout)
    CommitLayout mCommitLayout;
    @BindView(R.id.edit_comment)
    EditText mEditTextComit;

    /**
     * Shows the feedback body and its author; tapping the author asks the presenter to open that
     * user's home page.
     */
    private DetailHeadView mHeadView;
    /**
     * Holds the comment/like tabs and the empty-list hint; checkAndShowList reads its selected
     * tab.
     */
    private DetailStickView mStickView;
    private FeedbackCommentAdapter mAdapter;
    /**
     * Reply target of the comment being written: the comment's id and its writer; empty for a
     * comment on the feedback itself.
     */
    private String mReplyId = "";
    private String mReplyName = "";

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected void afterCreate() {
        // Attached before any listener or data request, so presenter callbacks always find a view.
        mPresent.attachView(this);
        // Needed for SharedBackEvent delivery to onEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mHeadView = new DetailHeadView(this);
        mStickView = new DetailStickView(this);
        // refresh header, head and tabs come before the rows: FeedbackCommentAdapter counts on 3
        mRecycleview.addHeaderView(mHeadView, mStickView);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedbackCommentAdapter(this);
        mRecycleview.setAdapter(mAdapter);
        mHeadView.setOnUserDetailClick(new DetailHeadView.OnUserDetailClick() {
            @Override
            public void onClick() {
                mPresent.goUserHomeActivity();
            }
        });
        mStickView.setOnTabClickListener(new DetailStickView.OnTabClickListener() {
            @Override
            public void onTabClick(boolean isClickHead) {
                // The callback reports whether the head tab was clicked, so the adapter goes into
                // like mode only when the other tab is chosen; the empty hint is then recomputed
                // for the list now shown.
                mAdapter.setIsTYPELIKE(!isClickHead);
                checkAndShowList();
            }
        });
        mAdapter.setOnCommitClickListener(new FeedbackCommentAdapter.OnCommitClickListener() {
            @Override
            public void onCommitClick(String id, String name) {
                // A tapped comment row starts a reply to that comment's id and writer, but only
                // when the presenter's isAssess allows it.
                if (mPresent.isAssess()) {
                    commitClick(id, name);
                }
            }
        });
        mCommitLayout.setOnCommitClickListener(new CommitLayout.OnCommitClickListener() {
            @Override
            public void onSendClick() {
                // When checkLogin returns false nothing is sent and the editor stays open with its
                // text.
                if (LoginCheckManager.getInstance().checkLogin(FeedbackDetailActivity.this)) {
                    mPresent.requestCommit(mEditTextComit.getText().toString(), mReplyId, mReplyName);
                    // The editor closes as soon as the request is made; the input box is cleared
                    // only later, in onComitResult.
                    hideCommit();
                }
            }

            @Override
            public void onDismiss() {
                // The editor closed itself, so the bottom bar that commitClick hid comes back.
                mLinearBottom.setVisibility(View.VISIBLE);
            }
        });
        mRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more state so load-more works again after a refresh, even if the
                // last page had been reached.
                mRecycleview.setNoMore(false);
                // true replaces the comment list and the like list; false appends comment rows
                // only (see updateComitData).
                mPresent.requestDetail(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.requestDetail(false);
            }
        });
        // Runs after the adapter and listeners are ready, since the data the presenter reports
        // goes straight into them.
        mPresent.getBundleData(getIntent().getExtras());
        // opened from a row's comment button: the editor comes up at once
        if (getIntent().getBooleanExtra(FeedbackDetailPresent.INTENT_DATA_WHICH, false)) {
            commitClick("", "");
        }
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
    }

    @Override
    protected String getActivityName() {
        return "反馈详情";
    }

    @OnClick({R.id.linear_commit, R.id.linear_like, R.id.linear_share})
    void onClick(View v) {
        // Shared gate for comment, like and share: when isAssess is false the tap does nothing.
        if (!mPresent.isAssess()) {
            return;
        }
        switch (v.getId()) {
            case R.id.linear_commit:
                commitClick("", "");
                break;
            case R.id.linear_like:
                mPresent.likeClick();
                break;
            case R.id.linear_share:
                mPresent.share();
                break;
        }
    }

    private void commitClick(String msgId, String name) {
        mReplyId = msgId;
        mReplyName = name;
        // An empty name means a comment on the feedback itself: ("", "") gives the hint "写评论",
        // while ("7", "abc") gives "回复@abc:".
        mCommitLayout.setEditHintText(name.isEmpty() ? "写评论" : "回复@" + name + ":");
        mCommitLayout.setVisibility(View.VISIBLE);
        // The bottom bar is hidden while editing; hideCommit or the layout's onDismiss shows it
        // again.
        mLinearBottom.setVisibility(View.GONE);
        mEditTextComit.requestFocus();
    }

    private void hideCommit() {
        mCommitLayout.setVisibility(View.GONE);
        mLinearBottom.setVisibility(View.VISIBLE);
        // The editor's window token is used to close the soft keyboard.
        SystemUtils.hideSoftInput(this, mCommitLayout.getWindowToken());
    }

    @Override
    public void initViewdata(FeedbackItemcontext bean) {
        mHeadView.setData(bean);
        // Counts arrive as strings and are shown as they are.
        mTextCommit.setText(bean.getFeedbackMsgCount());
        mTextLike.setText(bean.getFeedbackZanCount());
        mTextShare.setText(bean.getFeedbackShareCount());
        // Liked only when getCurrentUserZan equals "1"; null or any other value leaves the like
        // button unselected.
        mLinearLike.setSelected("1".equals(bean.getCurrentUserZan()));
    }

    @Override
    public void updateComitData(boolean isRefresh, FeedbackDetail.ReDataBean data) {
        // Stops both the refresh and the load-more indicators, since the response doesn't say
        // which one started it.
        requestComplete();
        // The like list is replaced only on refresh; later pages add comment rows only.
        if (isRefresh) {
            mAdapter.setLikeDataList(data.getZanUserRows());
            mAdapter.setData(data.getMsgRows());
        } else {
            mAdapter.addData(data.getMsgRows());
        }
        // Load-more stops once the current page reaches the total: curPage 3 of totalPager 3 ends
        // paging, curPage 2 of 3 keeps it on.
        if (data.getPager().getCurPage() >= data.getPager().getTotalPager()) {
            mRecycleview.noMoreLoading();
        }
        checkAndShowList();
    }

    @Override
    public void onComitResult(String count, FeedbackCommitBean data) {
        // count is the new total passed in by the presenter; the new comment goes into the list at
        // once and the hint is recomputed, since the list may just have stopped being empty.
        mTextCommit.setText(count);
        mAdapter.addOneItem(data.getReData());
        mEditTextComit.setText("");
        checkAndShowList();
    }

    @Override
    public void onRequestLikeBack(String count, FeedbackLikeDetail data) {
        mTextLike.setText(count);
        // Marks the button liked without checking its earlier state, and adds the new like to the
        // like list.
        mLinearLike.setSelected(true);
        mAdapter.addLikeItem(data);
        checkAndShowList();
    }

    @Override
    public void onRequestShareBack(String count) {
        SystemUtils.showToast(this, "分享成功");
        mTextShare.setText(count);
    }

    private void checkAndShowList() {
        // The hint follows the selected tab: comments use list_result_speak and likes use
        // list_like_empty, and each shows only when that list's size is 0.
        if (mStickView.isLinearCommitSelectedd()) {
            mStickView.setNoData(mAdapter.getCourseComentsSize() == 0, getString(R.string.list_result_speak));
        } else {
            mStickView.setNoData(mAdapter.getTypeLikeSize() == 0, getString(R.string.list_like_empty));
        }
    }

    @Subscribe
    public void onEvent(SharedBackEvent event) {
        // Parameter.SHARE_FLAG is a static value shared across screens, so only a share started
        // from this screen is reported to the presenter; other share events are ignored here.
        if (Parameter.SHARE_FLAG == SharedBackEvent.FEEDBACK_DETAIL_FLAG) {
            mPresent.onShareBack();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Both are stopped because either kind of request can end here.
        mRecycleview.refreshComplete();
        mRecycleview.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        requestComplete();
        // Used when the presenter finds no further page; load-more is switched off until the next
        // refresh resets it.
        mRecycleview.noMoreLoading();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open editor; only a back press with the editor closed leaves the
        // screen.
        if (mCommitLayout.getVisibility() == View.VISIBLE) {
            hideCommit();
        } else {
            // the list the detail came from takes the updated row (counts, like)
            mPresent.setResult();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this the event bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
