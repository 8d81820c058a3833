/*
 * Shows feedback posts in a RecyclerView, building on BaseRecycleAdapter. Each row shows the
 * author header and the comment, like and share counts, and marks the like row selected when the
 * current user has liked the post. A like or share tap stores the row in mActionItem and reports
 * its id to the OnFeedBackItemClick listener; a later onLikeBack or onShareSuccess raises that
 * row's count by one locally. A share tap also opens a ShareDialog. A tap on the card or comment
 * row records mSelectPosition and starts FeedbackDetailActivity for a result.
 */
package com.garroren.college.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.present.FeedbackDetailPresent;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.Parameter;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.widget.feedbackdetail.DetailHeadView;

import javax.inject.Inject;

/**
 * 反馈列表（广场和个人页共用）：点赞、分享、评论数，点击进入详情
 */
public class RecycleViewAdapter extends BaseRecycleAdapter<FeedbackItemcontext, RecycleViewAdapter.ViewHolder> {

    /**
     * Optional; without it, like and share taps still set mActionItem, and a share tap still opens
     * the dialog.
     */
    private OnFeedBackItemClick mOnFeedBackItemClick;
    /**
     * The row whose like or share is waiting for the server's answer.
     */
    private FeedbackItemcontext mActionItem;

    /**
     * The injected activity becomes mContext, and the Activity and FragmentActivity casts in
     * onClick and share rely on it.
     */
    @Inject
    public RecycleViewAdapter(BaseActivity activity) {
        super(activity, R.layout.adapter_feedback_item);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnFeedBackItemClick(OnFeedBackItemClick click) {
        mOnFeedBackItemClick = click;
    }

    /**
     * Raises the like count on the row last tapped, for example "7" becomes "8", and marks that
     * row as liked; it does nothing if no like or share has been tapped yet.
     */
    public void onLikeBack() {
        if (mActionItem != null) {
            mActionItem.setFeedbackZanCount(String.valueOf(count(mActionItem.getFeedbackZanCount()) + 1));
            mActionItem.setCurrentUserZan("1");
            // Refreshes every row, because only the bean is known here, not its position.
            notifyDataSetChanged();
        }
    }

    public void onShareSuccess() {
        if (mActionItem != null) {
            mActionItem.setFeedbackShareCount(String.valueOf(count(mActionItem.getFeedbackShareCount()) + 1));
            notifyDataSetChanged();
        }
    }

    /**
     * Treats a null, empty or non-numeric count as 0, so an empty count becomes "1" after one
     * like.
     */
    private static int count(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void share(FeedbackItemcontext bean) {
        // the share-back event is taken by the screen whose flag is set: 1 the square, 2 a user's page
        Parameter.SHARE_FLAG = mContext instanceof MyFeedBackActivity ? SharedBackEvent.MY_FEEDBACK_FLAG : SharedBackEvent.FEEDBACK_FLAG;
        // shareurl keeps this bare address, while showUrl inserts the user's token right after
        // is_h5=1.
        String shareUrl = "http://college.example/mobi/core-product-feedback/core-Product-Feedback-detail?is_h5=1&coreProductFeedbackId="
                + bean.getFeedbackId();
        Bundle bundle = new Bundle();
        bundle.putString("showUrl", shareUrl.replace("is_h5=1", "is_h5=1&token=" + CommUtils.getUserToken()));
        bundle.putString("shareurl", shareUrl);
        // Only the first thumbnail is sent, and imgUrl is left out when there is none.
        if (bean.getFeedbackMinPicList() != null && bean.getFeedbackMinPicList().size() > 0) {
            bundle.putString("imgUrl", bean.getFeedbackMinPicList().get(0).getUrl());
        }
        bundle.putString("desc", bean.getFeedbackDes());
        bundle.putString("title", "[" + bean.getFeedbackTypeName() + "]超赞的产品，" + CommUtils.getUserName() + "分享给你");
        bundle.putBoolean("add_ad", true);
        bundle.putString("share_type", "2");
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(bundle);
        // Throws ClassCastException if mContext is not a FragmentActivity.
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "ShareDialog");
    }

    /**
     * mActionItem is set before either call, so a later onLikeBack or onShareSuccess updates the
     * row that was tapped.
     */
    public interface OnFeedBackItemClick {
        void onLikeClick(String feedbackId);

        void onShareClick(String feedbackId);
    }

    public class ViewHolder extends RecycleViewHolder<FeedbackItemcontext> {
        @BindView(R.id.cardview)
        CardView mCardview;
        @BindView(R.id.detail_head)
        DetailHeadView mHeadView;
        @BindView(R.id.text_commit)
        TextView mTextCommit;
        @BindView(R.id.linear_like)
        LinearLayout mLinearLike;
        @BindView(R.id.text_like)
        TextView mTextLike;
        @BindView(R.id.text_share)
        TextView mTextShare;

        /**
         * The bean bound last, read by onClick; a recycled holder gets a new one in initData.
         */
        private FeedbackItemcontext mData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void initData(final FeedbackItemcontext data) {
            mData = data;
            mHeadView.setData(data);
            // Counts are shown as the server's strings, so a null count shows empty text.
            mTextCommit.setText(data.getFeedbackMsgCount());
            mTextLike.setText(data.getFeedbackZanCount());
            mTextShare.setText(data.getFeedbackShareCount());
            // "1" means liked; any other value, including null, leaves the like row unselected.
            mLinearLike.setSelected("1".equals(data.getCurrentUserZan()));
            // on a user's own page the avatar leads nowhere new
            mHeadView.setOnUserDetailClick(mContext instanceof MyFeedBackActivity ? null : new DetailHeadView.OnUserDetailClick() {
                @Override
                public void onClick() {
                    Intent in = new Intent(mContext, MyFeedBackActivity.class);
                    in.putExtra("username", data.getUserName());
                    in.putExtra("userid", data.getUserId());
                    in.putExtra("userpic", data.getUserPic());
                    // "2" when the author is the current user, "3" otherwise.
                    in.putExtra("type", CommUtils.getUserId().equals(data.getUserId()) ? "2" : "3");
                    mContext.startActivity(in);
                }
            });
        }

        @OnClick({R.id.cardview, R.id.linear_commit, R.id.linear_like, R.id.linear_share})
        void onClick(View v) {
            switch (v.getId()) {
                case R.id.linear_like:
                    // Set before the callback, so even a quick server answer finds the row.
                    mActionItem = mData;
                    if (mOnFeedBackItemClick != null) {
                        mOnFeedBackItemClick.onLikeClick(mData.getFeedbackId());
                    }
                    break;
                case R.id.linear_share:
                    mActionItem = mData;
                    if (mOnFeedBackItemClick != null) {
                        mOnFeedBackItemClick.onShareClick(mData.getFeedbackId());
                    }
                    // The dialog opens at once rather than after the server replies;
                    // onShareSuccess adds to the count later.
                    share(mData);
                    break;
                default:
                    // the detail comes back with result 1 and its copy of the row (replaceItem)
                    mSelectPosition = mList.indexOf(mData);
                    Intent intent = new Intent(mContext, FeedbackDetailActivity.class);
                    intent.putExtra(FeedbackDetailPresent.INTENT_DATA, mData);
                    // true when the comment row was tapped and false for the card, so the detail
                    // screen knows which one was chosen.
                    intent.putExtra(FeedbackDetailPresent.INTENT_DATA_WHICH, v.getId() == R.id.linear_commit);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                    break;
            }
        }
    }
}
