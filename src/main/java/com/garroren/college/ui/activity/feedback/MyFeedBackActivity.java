/*
 * Shows a feedback list under a profile header, either for the viewer's own page or for another
 * user's, and drives it through the injected presenter. afterCreate attaches this view to the
 * presenter, registers for EventBus events and then builds the list. The presenter answers through
 * setFeedBackList, setUserHead, onNoMoreData and the like and share callbacks, which update the
 * injected adapter. Pull-to-refresh and load-more both ask the presenter for data with a refresh
 * flag, and scrolling fades in the title bar as the header leaves view. Results from the publish,
 * album and crop screens go back to the presenter in onActivityResult.
 */
package com.garroren.college.ui.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.recycleview.XRecyclerView;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.bean.FeedbackList;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.http.thread.ThreadPoolManager;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.service.event.UploadImageEvent;
import com.garroren.college.ui.adapter.RecycleViewAdapter;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.MyFeedBackView;
import com.garroren.college.ui.mvp.present.MyFeedBackPresent;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.utils.UMenEventutil;
import com.garroren.college.widget.titlebar.FeedbackMyHeadView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFeedBackActivity extends BaseActivity implements MyFeedBackView
        , RecycleViewAdapter.OnFeedBackItemClick {
    @BindView(R.id.recycleView)
    XRecyclerView mRecycleView;
    @BindView(R.id.imageview_bg)
    ImageView mImageView;
    @BindView(R.id.textview_nodata)
    TextView mTextView;
    @BindView(R.id.title_msg_image_icon)
    ImageView mIVMsgicon;
    @BindView(R.id.title_right_image_icon_notice)
    TextView mTVNotice;
    @BindView(R.id.imageview_publish_feedback)
    FloatingActionButton mIVAdd;

    @BindView(R.id.relative)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_title)
    TextView mTv;

    @Inject
    RecycleViewAdapter mAdapter;
    @Inject
    MyFeedBackPresent mPresent;
    /**
     * Created in initViewAndData and added as the list header; the scroll listener reads its
     * position and height to fade the title bar.
     */
    private FeedbackMyHeadView mFeedbackMyHeadView;

    @Override
    protected void setInjectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfeedback;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void afterCreate() {
        // The presenter is attached before the first request is made. The EventBus registration
        // here is paired with unregister in onDestroy.
        mPresent.attachView(this);
        EventBus.getDefault().register(this);
        initViewAndData();
        initListener();
    }

    private void initViewAndData() {
        mFeedbackMyHeadView = new FeedbackMyHeadView(MyFeedBackActivity.this);
        // The intent extras reach the presenter before isMyPage() is asked just below.
        mPresent.getDataFromBundle(getIntent().getExtras());
        // On another user's page the message icon, its badge and the publish button are hidden;
        // setUserHead later reads the icon's visibility to decide whether the badge may show.
        if (!isMyPage()) {
            mFeedbackMyHeadView.setMyPage(false);
            mTVNotice.setVisibility(View.GONE);
            mIVMsgicon.setVisibility(View.GONE);
            mIVAdd.setVisibility(View.GONE);
        }
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnFeedBackItemClick(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(MyFeedBackActivity.this));
        // true is the refresh flag, the same one onRefresh passes; onLoadMore passes false.
        mPresent.requestListData(true);
        mRecycleView.addHeaderView(mFeedbackMyHeadView);
    }

    private void initListener() {
        mRecycleView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more state set by onNoMoreData so that load-more works again after
                // a refresh.
                mRecycleView.setNoMore(false);
                mPresent.requestListData(true);
            }

            @Override
            public void onLoadMore() {
                mPresent.requestListData(false);
            }
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //此时的距离 顶部是0   往上滑动的距离都是负值
                int top = mFeedbackMyHeadView.getTop();
                int headHeight = mFeedbackMyHeadView.getMeasuredHeight();
                int titleHeight = mRelativeLayout.getMeasuredHeight();
                // For example, a 600px header under a 150px title bar gives a maxScroll of 450.
                int maxScroll = headHeight - titleHeight;//能滑动的最大距离
                if (top <= 0) {
                    // Clamping keeps alpha within 0 to 255. With maxScroll 450, a top of -225
                    // gives 225*255/450 = 127 (about half opaque), and a top of -900 is clamped to
                    // -450, giving 255.
                    if (Math.abs(top) > maxScroll) {
                        top = -maxScroll;
                    }
                    //占用的比例
                    int  alpha = (-top) * 255 / maxScroll;
                    // The background fades toward opaque white while the title text fades toward
                    // black, both at the same alpha.
                    int color = Color.argb(alpha,255,255,255);//颜色的变化范围是0 - 255  透明度 红色 绿色 蓝色
                    mRelativeLayout.setBackgroundColor(color);
                    int tvColor = Color.argb(alpha,0,0,0);
                    mTv.setTextColor(tvColor);
                    super.onScrolled(recyclerView, dx, dy);
                }

            }
        });
    }

    @Subscribe
    public void onUploadEvent(UploadImageEvent imgEvent) {
        // A failed upload is ignored; only a successful one passes its URL to the presenter.
        if (imgEvent.isSuccess()) {
            mPresent.saveTemplate(imgEvent.getImgUrl());
        }
    }

    @Override
    public void onUpdateBgPicSuccess(String imgUrl) {
        SystemUtils.showToast(this,"修改成功");
        mFeedbackMyHeadView.displayHeadBgPic(imgUrl);
    }

    @Override
    protected String getActivityName() {
        return "我的核心产品反馈";
    }

    @Subscribe
    public void onEvent(SharedBackEvent event) {
        // Only the shared flag in Parameter is compared, and the event's own fields are not read,
        // so a share that started on another screen is not sent to this presenter.
        if (Parameter.SHARE_FLAG == SharedBackEvent.MY_FEEDBACK_FLAG) {
            mPresent.onShareBack();
        }
    }

    @Override
    public void setFeedBackList(boolean isrefresh, List<FeedbackItemcontext> list) {
        // Stops both the refresh and the load-more spinner whatever the result.
        requestComplete();
        // The empty-state image and text show only when a refresh returns null; a refresh that
        // returns an empty list, and every load-more, hides them.
        if (isrefresh && list == null) {
            mImageView.setVisibility(View.VISIBLE);
            mTextView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.GONE);
            mTextView.setVisibility(View.GONE);
        }
        // A refresh replaces the adapter's data, and a load-more appends to it.
        if (isrefresh) {
            mAdapter.setData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void setUserHead(FeedbackList.ReDataBean.UserRows bean) {
        // The badge is hidden when the count is empty or "0". Otherwise it shows the count only if
        // the message icon is visible, which is the case on the viewer's own page; on another
        // user's page it stays hidden as set in initViewAndData.
        if (StringUtil.isEmpty(bean.getUserMsgCount()) || bean.getUserMsgCount().equals("0")) {
            mTVNotice.setVisibility(View.GONE);
        } else if (mIVMsgicon.getVisibility() == View.VISIBLE) {
            mTVNotice.setVisibility(View.VISIBLE);
            mTVNotice.setText(bean.getUserMsgCount());
        }
        mTv.setText(bean.getUserName());
        mFeedbackMyHeadView.displayHead(bean.getUserName(), bean.getUserPicUrl(), bean.getUserBgPicUrl());
    }

    @OnClick({R.id.title_left_image_icon, R.id.title_msg_image_icon, R.id.imageview_publish_feedback})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_image_icon:
                finish();
                break;
            case R.id.title_msg_image_icon:
                Intent intent = new Intent(MyFeedBackActivity.this, FeedbackMsgActivity.class);
                intent.putExtra("isShowAll", true);
                startActivity(intent);
                // The badge is hidden as soon as the message screen is opened.
                mTVNotice.setVisibility(View.GONE);
                break;
            case R.id.imageview_publish_feedback:
                Intent intent1 = new Intent(MyFeedBackActivity.this, PublishFeedbackActivity.class);
                // Request code 1 is matched in onActivityResult, where RESULT_OK starts a crop of
                // BitmapUtil.imageName. A click event is also logged through UMenEventutil.
                startActivityForResult(intent1, 1);
                Map<String, String> map = new HashMap<>();
                map.put("核心产品反馈", "核心产品反馈提交点击");
                UMenEventutil.onEvEntClick(this, "feedback_submit", map);
                break;
        }
    }

    @Override
    public void onRequestShareBack() {
        mAdapter.onShareSuccess();
    }

    @Override
    public void onRequestLikeBack() {
        mAdapter.onLikeBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Order matters: a login-success result or result code 100 is tested before any request
        // code, so either one refreshes the list whichever screen returned it. RESULT_ALBUM is
        // likewise matched on the result code alone.
        if (resultCode == LoginActivity.LOGIN_RESULT_SUCCESS) {
            mRecycleView.setRefreshing(true);
        } else if (resultCode == 100) {
            mRecycleView.setRefreshing(true);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // This crop request runs on the single-thread pool, not on the UI thread.
            ThreadPoolManager.getSingleThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    mPresent.startPhotoZoom(BitmapUtil.imageName);
                }
            });
        } else if (resultCode == AlbumActivity.RESULT_ALBUM) {
            // Expects tempSelectBitmap to hold at least one entry; only the first path is used, and
            // the selection is emptied so a later publish starts with none.
            mPresent.startPhotoZoom(BitmapUtil.tempSelectBitmap.get(0).imagePath);
            BitmapUtil.tempSelectBitmap.clear();
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            mPresent.uploadFile();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {
        // Both spinners are ended, so whichever one is running stops.
        mRecycleView.loadMoreComplete();
        mRecycleView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        requestComplete();
        // Load-more stays off until onRefresh calls setNoMore(false).
        mRecycleView.noMoreLoading();
    }

    @Override
    public void onLikeClick(String feedbackId) {
        mPresent.requestLike(feedbackId);
    }

    @Override
    public void onShareClick(String feedbackId) {
        mPresent.setShareId(feedbackId);
    }

    /**
     * 是否是我的页面
     */
    public boolean isMyPage() {
        return mPresent.isMyPage();
    }

    public String getNowUserId() {
        return mPresent.getUserId();
    }

    @Override
    public void finish() {
        // The album selection is a static field in BitmapUtil, so it is emptied on leaving so that
        // no stale pick reaches the next screen that reads it.
        BitmapUtil.tempSelectBitmap.clear();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
