/*
 * Study circle home list: an XRecyclerView with a banner and a sticky-header view added as header
 * rows, backed by StudyRangeAdapter. The presenter's getData(true) refreshes and getData(false)
 * pages. Results return through onGetHomeResult, and an empty or exhausted list through
 * onNoMoreData. The title bar opens notices or a search dialog. onActivityResult applies edits or
 * deletes reported by an article screen to the adapter.
 */
package com.garroren.college.ui.activity.studyrange;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.ui.mvp.model.StudyArticleModel;
import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.bean.study_circle.StudyHomeResultBean;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.adapter.StudyRangeAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.contract.StudyRangeConstract;
import com.garroren.college.ui.mvp.present.StudyRangePresent;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.TextViewNoData;
import com.garroren.college.widget.banner.BannerView;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog;
import com.garroren.college.widget.emptyview.EmptyListView;
import com.garroren.college.widget.studyrange.MyStudyRangeStickView;
import com.garroren.college.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StudyRangeActivity extends BaseActivity implements StudyRangeConstract.IView {

    @Inject
    StudyRangePresent mPresent;
    @Inject
    EmptyListView mEmptyView;
    @Inject
    BannerView mBannerView;
    @Inject
    MyStudyRangeStickView mStickView;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.linear_study_range)
    LinearLayout mStickHeadLinear;
    @Inject
    StudyRangeAdapter mStudyRangeAdapter;
    /**
     * Created lazily in onNoMoreData the first time the list turns out empty; null until then.
     */
    private TextViewNoData mTvNodata;

    @Override
    protected void setInjectActivity(ActivityComponent activity) {
        activity.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_range;
    }

    @Override
    protected void afterCreate() {
        mPresent.attachView(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mStudyRangeAdapter);
        // Banner first, then mStickView, so the sticky view is the second header row.
        mRecycleView.addHeaderView(mBannerView, mStickView);
        //==========================粘性头部
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Ignores callbacks with no vertical movement. When mStickView's top reaches or
                // passes the list top, the pinned copy mStickHeadLinear is shown: getTop() of -5
                // shows it, 30 hides it.
                if(dy!=0){
                    if (mStickView.getTop() <= 0) {
                        mStickHeadLinear.setVisibility(View.VISIBLE);
                    } else {
                        mStickHeadLinear.setVisibility(View.GONE);

                    }
                }
            }
        });

        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // true asks the presenter to reload from the start; false in onLoadMore asks for
                // the next page.
                mPresent.getData(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.getData(false);
            }
        });
        mRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every child except the one at adapter position 0 gets a 10-pixel top gap.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = 10;
                }
            }
        });
        // The first load runs as a refresh so banner and rows are both filled.
        mPresent.getData(true);
    }

    @Override
    public void onGetHomeResult(boolean isrefresh, StudyHomeResultBean bean) {
        // A refresh replaces banner and rows and removes any no-data header; a page load only
        // appends rows. Either way the unread count is updated on the title bar.
        if (isrefresh) {
            mRecycleView.removeHeaderView(mTvNodata);
            mBannerView.setData(bean.getReData().getBanner());
            mStudyRangeAdapter.setData(bean.getReData().getRows());
            mRecycleView.refreshComplete();
        } else {
            mStudyRangeAdapter.addData(bean.getReData().getRows());
            mRecycleView.loadMoreComplete();
        }
        mTitlebar.setNoticeTextView(bean.getReData().getUserMsgCount());
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(getActivityName());
        mTitlebar.setRightOneIcon(R.drawable.message);
        mTitlebar.setOnRightIconCickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                // Clears the unread badge before opening the notice screen.
                mTitlebar.setNoticeTextView("");
                mPresent.gotoSCSNotice();
                UMenEventutil.onClickStatistics(StudyRangeActivity.this,"study_circle","学习圈","学习圈-消息界面");
            }
        });
        //search
        mTitlebar.setOnRightSearchClickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightClick() {
                SearchStudyFragmentDialog dialog = new SearchStudyFragmentDialog();
                dialog.show(getSupportFragmentManager(), "0");
                Map<String,String> map = new HashMap<>();
                map.put("搜索","搜索点击");
                UMenEventutil.onEvEntClick(StudyRangeActivity.this,"search_fragment_enter",map);
            }
        });
    }

    @Override
    protected String getActivityName() {
        return "学习圈";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.linear_study_range)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_study_range:
                startActivity(new Intent(this,MyStudyRangeListActivity.class));
                break;
        }
    }

    @Override
    public void requestComplete() {
        // Both completion calls run because this callback does not say whether a refresh or a page
        // load finished.
        mRecycleView.refreshComplete();
        mRecycleView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        // An empty adapter gets the no-data header. The containHead check keeps it from being
        // added twice. A non-empty list is marked as having no further pages instead.
        if (mStudyRangeAdapter.getItemCount() == 0) {
            if (!mRecycleView.containHead(mTvNodata)) {
                mTvNodata = new TextViewNoData(this);
                mTvNodata.setText("您还没有加入任何学习圈，\n先去其他地方逛逛吧！");
                mRecycleView.addHeaderView(mTvNodata);
                mRecycleView.setNoMore(false);
            }
        } else {
            mRecycleView.noMoreLoading();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on resultCode, not requestCode. For RESULT_CODE, data must carry the updated
        // article under RESULT_DATA.
        switch (resultCode) {
            case StudyArticleModel.RESULT_CODE:
                StudyArticleListBean bean = data.getParcelableExtra(StudyArticleModel.RESULT_DATA);
                // The adapter swaps in the changed article returned by the detail screen.
                mStudyRangeAdapter.replaceItem(bean);
                break;
            case StudyArticleModel.RESULT_CODE_DELETE:
                mStudyRangeAdapter.delete(3);
                break;
        }
    }
}
