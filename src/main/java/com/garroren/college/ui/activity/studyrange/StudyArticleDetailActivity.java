/*
 * Shows one study-circle article as a pull-to-refresh list whose two header views are the article
 * web page and a tab strip, with an adapter that lists either comments or likes. The injected
 * presenter does the loading and actions and reports back through the view callbacks below.
 * afterCreate must attach the view and register with EventBus before getData starts the load;
 * showInitView then calls loadArticle(true), whose result fills the list. A floating copy of the
 * tab strip (mHeadLayout) appears once the inline strip leaves view, and both strips are kept
 * selected on the same tab as the adapter's mode. The bottom bar and the comment input layout swap
 * visibility so that only one of them is shown.
 */
package com.garroren.college.ui.activity.studyrange;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.ui.mvp.model.StudyArticleModel;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleCommitBean;
import com.garroren.college.bean.study_circle.StudyArticleDetail;
import com.garroren.college.bean.study_circle.StudyArticleLikeBean;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.ui.adapter.StudyArticleCommentAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.StudyArticleConstract;
import com.garroren.college.ui.mvp.present.StudyArticlePresent;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.commitlayout.CommitLayout;
import com.garroren.college.widget.dialog.ConfirmDialog;
import com.garroren.college.widget.feedbackdetail.DetailStickView;
import com.garroren.college.widget.studyrange.ItemPopWindow;
import com.garroren.college.widget.titlebar.TitleBar;
import com.garroren.college.widget.webview.ScrollWebview2;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudyArticleDetailActivity extends BaseActivity implements StudyArticleConstract.IView {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleview)
    XRecyclerView mRecycleview;
    @BindView(R.id.linear_like)
    LinearLayout mLinearLike;
    @BindView(R.id.linear_share)
    LinearLayout mLinearShare;
    @BindView(R.id.linear_commit)
    LinearLayout mLinearCommit;
    @BindView(R.id.text_commit)
    TextView mTextCommit;
    @BindView(R.id.text_like)
    TextView mTextLike;
    @BindView(R.id.text_no_data)
    TextView mTextNoData;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    @BindView(R.id.head_layout)
    LinearLayout mHeadLayout;
    @BindView(R.id.linear_head_commit)
    LinearLayout mLinearComitHead;
    @BindView(R.id.linear_head_like)
    LinearLayout mLinearLikeHead;
    @BindView(R.id.text_share)
    TextView mTextShare;
    @BindView(R.id.linear_edit_layout)
    CommitLayout mCommitLayout;
    @BindView(R.id.edit_comment)
    EditText mEditTextComit;
    /**
     * Created in afterCreate rather than bound from the layout; set back to null in onDestroy,
     * which is why onPause and onResume check it for null.
     */
    private ScrollWebview2 mWebView;
    private DetailStickView mStickView;
    private StudyArticleCommentAdapter mAdapter;

    @Inject
    StudyArticlePresent mPresent;

    /**
     * Set only when the web view was actually paused, so onResume resumes it only after a real
     * pause and not on the first resume.
     */
    private boolean isOnPause;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_article_detail;
    }

    @Override
    protected void afterCreate() {
        // Attached first so that any callback the presenter makes during setup reaches this view.
        mPresent.attachView(this);
        // Subscribes onEvent to SharedBackEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        mWebView = new ScrollWebview2(this);
        mStickView = new DetailStickView(this);

        // Passed in this order so the article page renders above the tab strip, and both scroll
        // away together with the list.
        mRecycleview.addHeaderView(mWebView, mStickView);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StudyArticleCommentAdapter(this);

        mRecycleview.setAdapter(mAdapter);

        mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A zero dy also arrives from layout passes with no real scroll, and null layout
                // params mean the strip has not been laid out yet, so getTop would not be
                // meaningful.
                if (dy == 0 || mStickView.getLayoutParams() == null)
                    return;
                // While the inline strip sits below the top edge and a header is still visible,
                // the floating copy is hidden; once the strip reaches the top or the article has
                // scrolled out, the floating copy is shown with the same tab as the inline strip.
                boolean isHeadShow = (mStickView.isShown() || mWebView.isShown());
                if (mStickView.getTop() != 0 || !mStickView.isShown()) {
                    if (mStickView.getTop() > 0 && isHeadShow) {
                        mHeadLayout.setVisibility(View.GONE);
                    } else if (mStickView.isShown() || !mWebView.isShown()) {
                        mHeadLayout.setVisibility(View.VISIBLE);
                        mLinearComitHead.setSelected(mStickView.isLinearCommitSelectedd());
                        mLinearLikeHead.setSelected(mStickView.isLinearCommitSelectedd() ? false : true);
                    }
                }
            }
        });

        mStickView.setOnTabClickListener(new DetailStickView.OnTabClickListener() {
            @Override
            public void onTabClick(boolean isLeft) {
                // The left tab is comments, so a left click puts the adapter in comment mode and a
                // right click puts it in like mode.
                mAdapter.setIsTYPELIKE(!isLeft);
                checkAndShowList();
            }
        });

        mAdapter.setOnCommitClickListener(new StudyArticleCommentAdapter.OnCommitClickListener() {
            @Override
            public void onCommitClick(String msgId, String name) {
                // A reply shows the target name in the hint, and commitClick stores the message id
                // and name so that the send handler can read them back.
                mCommitLayout.setEditHintText("回复@" + name + ":");
                commitClick(msgId, name);
            }

            @Override
            public void onCommitDelete(String msgId) {
                mPresent.deleteCommitMsg(msgId);
            }
        });

        mCommitLayout.setOnCommitClickListener(new CommitLayout.OnCommitClickListener() {
            @Override
            public void onSendClick() {
                // If the user is not logged in, nothing is sent and the input stays open. The id
                // and name come from the tags set in commitClick: empty strings for a top-level
                // comment, or the target message for a reply.
                if (LoginCheckManager.getInstance().checkLogin(StudyArticleDetailActivity.this)) {
                    mPresent.requestCommit((String) mEditTextComit.getTag(R.id.article_comit_msgid), mEditTextComit.getText().toString(), (String) mEditTextComit.getTag(R.id.article_comit_name));
                    // The input closes as soon as the request is made; the typed text is cleared
                    // only in onMsgResult, so it survives a failed send.
                    mCommitLayout.setVisibility(View.GONE);
                    mLinearBottom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDismiss() {
                mLinearBottom.setVisibility(View.VISIBLE);
            }
        });

        mRecycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // true reloads from the first page and false fetches the next one; the same flag
                // comes back in onLoadArticleResult.
                mPresent.loadArticle(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.loadArticle(false);
            }
        });
        // The presenter reads the launching intent, which leads to showInitView.
        mPresent.getData(getIntent());
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
        mTitlebar.setRightOneIcon(R.drawable.more);
        mTitlebar.setOnRightIconCickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                final ItemPopWindow popWindow = new ItemPopWindow(StudyArticleDetailActivity.this);
                // The status from the presenter picks the menu: "0" offers only inform, "1" offers
                // top toggle, inform and delete, and "2" offers only delete, with empty names for
                // the slots that are not offered.
                switch (mPresent.getArticleStatus()) {
                    case "0":
                        popWindow.setShowItemName("", getString(R.string.study_inform), "");
                        break;
                    case "1":
                        // An isTop of "1" means the article is already pinned, so the first item
                        // reads as cancel; both labels call the same toTop.
                        if ("1".equals(mPresent.getArticleDetail().getReData().getIsTop())) {
                            popWindow.setShowItemName(getString(R.string.study_cancle_top), getString(R.string.study_inform), getString(R.string.study_delete));
                        } else {
                            popWindow.setShowItemName(getString(R.string.study_totop), getString(R.string.study_inform), getString(R.string.study_delete));
                        }
                        break;
                    case "2":
                        popWindow.setShowItemName("", "", getString(R.string.study_delete));
                        break;
                }

                popWindow.show(getWindow().getDecorView());
                popWindow.setOnPopItemClickListener(new ItemPopWindow.OnPopItemClickListener() {
                    @Override
                    public void onFirstClick() {
                        mPresent.toTop();
                    }

                    @Override
                    public void onSecondClick() {
                        // Both inform and delete go through a confirmation dialog, and the
                        // presenter is called only when it is confirmed.
                        ConfirmDialog dialog = new ConfirmDialog(getContext());
                        dialog.setContentText("确定要举报吗");
                        dialog.setOnModifyClickListener(new ConfirmDialog.OnModifyDialogClickListener() {
                            @Override
                            public void onConfirmClick(boolean isConfirm) {
                                if (isConfirm) {
                                    mPresent.inform();
                                }
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onThirdClick() {
                        ConfirmDialog dialog = new ConfirmDialog(getContext());
                        dialog.setContentText("删除后内容将不可恢复，\n确定要删除吗");
                        dialog.setOnModifyClickListener(new ConfirmDialog.OnModifyDialogClickListener() {
                            @Override
                            public void onConfirmClick(boolean isConfirm) {
                                if (isConfirm)
                                    mPresent.delete();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "详情";
    }

    /**
     * The bottom comment button opens the input for a top-level comment, like and share go to the
     * presenter, and the two floating tabs switch both strips and the adapter mode together. Every
     * case then reaches checkAndShowList, so the empty-state text matches the current mode.
     */
    @OnClick({R.id.linear_commit, R.id.linear_head_commit, R.id.linear_like, R.id.linear_head_like, R.id.linear_share})
    public void onClick(View v) {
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
            case R.id.linear_head_commit:
                mStickView.setLinearComitSelected(true);
                mLinearComitHead.setSelected(true);
                mLinearLikeHead.setSelected(false);

                mAdapter.setIsTYPELIKE(false);
                break;
            case R.id.linear_head_like:
                mStickView.setLinearComitSelected(false);
                mLinearComitHead.setSelected(false);
                mLinearLikeHead.setSelected(true);

                mAdapter.setIsTYPELIKE(true);
                break;
        }
        checkAndShowList();
    }

    private void commitClick(String msgId, String name) {
        // userStatus "0" offers to join the circle first, "2" only shows a toast, and any other
        // value opens the input.
        if ("0".equals(mPresent.getArticleDetail().getReData().getUserStatus())) {//未加入学习圈
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setContentText("加入学习圈后才能操作，确定加入吗");
            dialog.setOnModifyClickListener(new ConfirmDialog.OnModifyDialogClickListener() {
                @Override
                public void onConfirmClick(boolean isConfirm) {
                    if (isConfirm) {
                        mPresent.requestJoinStudyRange();
                    }
                }
            });
            dialog.show();
        } else if ("2".equals(mPresent.getArticleDetail().getReData().getUserStatus())){
            SystemUtils.showToast(this,"等待审核通过后再评论");
        } else {
            //1:评论的id  2：回复的人的名字
            mEditTextComit.setTag(R.id.article_comit_msgid, msgId);
            mEditTextComit.setTag(R.id.article_comit_name, name);

            // After 150 ms the input replaces the bottom bar and the edit text takes focus; focus
            // is requested before showSoftInput so the keyboard attaches to this field.
            mEditTextComit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCommitLayout.setVisibility(View.VISIBLE);
                    mLinearBottom.setVisibility(View.GONE);

                    mEditTextComit.requestFocus();
                    //获取焦点 光标出现
                    InputMethodManager inManager = (InputMethodManager) mEditTextComit.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    inManager.showSoftInput(mEditTextComit, 0);
                }
            }, 150);

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Subscribe
    public void onEvent(SharedBackEvent event) {
        // Only share callbacks whose global flag is set to the article flag are passed on, so
        // shares started from other screens are ignored here.
        if (Parameter.SHARE_FLAG == SharedBackEvent.STUDY_ARTICLE_FLAG)
            mPresent.onShareBack();
    }

    @Override
    public void requestComplete() {
        // Both are ended because this callback does not say whether a refresh or a load-more
        // finished.
        mRecycleview.refreshComplete();
        mRecycleview.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        mRecycleview.noMoreLoading();
    }

    @Override
    public void showInitView(StudyArticleListBean bean) {
        // When the bean has no web URL, a fixed address is loaded instead; the detail URL from
        // loadArticle replaces it on refresh.
        if (StringUtil.isEmpty(bean.getWebUrl())) {
            mWebView.loadUrl("http://www.guokr.com/post/708430/");
        } else {
            mWebView.loadUrl(bean.getWebUrl());
        }

        if ("1".equals(bean.getCurrentUserZan()))
            mLinearLike.setSelected(true);
        mTextShare.setText(bean.getShareCount());
        mTextCommit.setText(bean.getCommentCount());
        mTextLike.setText(bean.getLikeCount());

        mPresent.loadArticle(true);
    }

    @Override
    public void onLoadArticleResult(boolean isRefresh, StudyArticleDetail result) {
        // Only a refresh reloads the page, so loading more comments does not reset the article the
        // user is reading.
        if (isRefresh)
            mWebView.loadUrl(result.getReData().getDetailUrl());
        mAdapter.setArticleUserStatus(result.getReData().getUserStatus()); //1:已加入  0：未加入

        // The like list is filled only while the adapter holds none, so later pages add no
        // duplicates; likes made here arrive through onLikeResult instead.
        if (mAdapter.getTypeLikeSize() == 0)
            mAdapter.setLikeDataList(result.getReData().getLikeUserRows());

        // A refresh replaces the comment list and a load-more appends to it, and each ends its own
        // loading indicator.
        if (isRefresh) {
            mAdapter.setData(result.getReData().getMsgRows());
            mRecycleview.refreshComplete();
        } else {
            mAdapter.addData(result.getReData().getMsgRows());
            mRecycleview.loadMoreComplete();
        }

        // Unlike showInitView, this clears the like state too, so the button follows the server on
        // every load.
        if ("1".equals(result.getReData().getCurrentUserZan())) {
            mLinearLike.setSelected(true);
        } else
            mLinearLike.setSelected(false);
        mTextShare.setText(result.getReData().getShareCount());
        mTextCommit.setText(result.getReData().getCommentCount());
        mTextLike.setText(result.getReData().getLikeCount());

        checkAndShowList();
    }

    @Override
    public void onMsgResult(StudyArticleCommitBean result, int count) {
        // The count comes from the presenter as an int, already updated for the new comment.
        mTextCommit.setText(String.valueOf(count));
        mAdapter.addOneItem(result.getReData());
        mEditTextComit.setText("");

        checkAndShowList();
    }

    @Override
    public void onDeleteMsgResult(String count) {
        mTextCommit.setText(count);
        SystemUtils.showToast(this, "删除成功");
        // deleteItem takes no id, so which row goes is decided inside the adapter.
        mAdapter.deleteItem();

        checkAndShowList();
    }

    @Override
    public void onLikeResult(StudyArticleLikeBean result, int count) {
        // The like button is always shown selected after a like, and the new like is added to the
        // like list.
        mLinearLike.setSelected(true);
        mTextLike.setText(String.valueOf(count));
        mAdapter.addLikeItem(result.getReData());

        checkAndShowList();
    }

    /**
     * The mode is read from the inline strip, which every tab change updates. When the list for
     * that mode is empty, the strip shows the matching empty text and the list footer text is
     * cleared.
     */
    private void checkAndShowList() {
        if (mStickView.isLinearCommitSelectedd()) {
            if (mAdapter.getCourseComentsSize() == 0) {
                mStickView.setNoData(true, getString(R.string.list_result_speak));
                mRecycleview.setFooteTextNull();
            } else
                mStickView.setNoData(false, getString(R.string.list_result_speak));

        } else {
            if (mAdapter.getTypeLikeSize() == 0) {
                mStickView.setNoData(true, getString(R.string.list_like_empty));
                mRecycleview.setFooteTextNull();
            } else
                mStickView.setNoData(false, getString(R.string.list_like_empty));
        }
    }

    @Override
    public void onShareResult(String count) {
        SystemUtils.showToast(this, "分享成功");
        mTextShare.setText(count);
    }

    @Override
    public void onToTopResult() {
        SystemUtils.showToast(this, getString(R.string.article_totop_result));
    }

    @Override
    public void onDeleteResult() {
        SystemUtils.showToast(this, getString(R.string.article_delete_result));
        // The result code lets the calling screen know that this article was deleted.
        setResult(StudyArticleModel.RESULT_CODE_DELETE);
        finish();
    }

    @Override
    public void onInformResult() {
        SystemUtils.showToast(this, getString(R.string.article_inform_result));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    @Override
    public void onBackPressed() {
        // With the comment input open, back only closes it and hides the keyboard; otherwise the
        // presenter sets the result before the screen finishes.
        if (mCommitLayout.getVisibility() == View.VISIBLE) {
            mCommitLayout.setVisibility(View.GONE);
            mLinearBottom.setVisibility(View.VISIBLE);
            SystemUtils.hideSoftInput(this, mCommitLayout.getWindowToken());
        } else {
            mPresent.setResult();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOnPause) {
            if (mWebView != null)
                mWebView.onResume();
            isOnPause = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
            isOnPause = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first so that no event arrives while the web view is being torn down.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
            // Cleared so that later lifecycle calls skip the destroyed web view.
            mWebView = null;
        }
        isOnPause = false;
        super.onDestroy();
    }
}
