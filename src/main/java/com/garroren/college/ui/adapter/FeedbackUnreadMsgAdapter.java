/*
 * Shows feedback-message rows in a RecyclerView, each with the sender's avatar, name, text, time
 * and a picture, and opens FeedbackDetailActivity with the row's feedback id when the row is
 * tapped. setData and addData both pass incoming lists through removeReadData, which drops rows
 * whose status is "1" unless history mode is on. initData applies the same status test again when
 * a row is drawn. Filtering happens only when data arrives, so setShowHistory changes how held
 * rows are drawn but does not bring back rows that were already dropped.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.FeedbackUnreadMsg;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.circleImage.CircleImageView;

import java.util.List;

public class FeedbackUnreadMsgAdapter extends BaseRecycleAdapter<FeedbackUnreadMsg.ReDataBean.RowsBean, FeedbackUnreadMsgAdapter.ViewHolder> {

    /**
     * When false, status "1" rows are filtered out on arrival and blanked when drawn; it starts
     * false.
     */
    private boolean isShowhistory;

    public FeedbackUnreadMsgAdapter(Context context) {
        super(context, R.layout.feedback_unreadmsg_item);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void setData(List<FeedbackUnreadMsg.ReDataBean.RowsBean> dataList) {
        super.setData(removeReadData(dataList));
    }

    @Override
    public void addData(List<FeedbackUnreadMsg.ReDataBean.RowsBean> dataList) {
        super.addData(removeReadData(dataList));
    }

    /**
     * Removes matching rows from the caller's list in place and returns that same list. The index
     * steps back after each removal because remove shifts later items left. For statuses
     * ["1","1","0"], removing index 0 moves the second "1" to index 0, and i-- makes the loop
     * check it instead of skipping it. A row whose getStatus returns null throws here.
     */
    private List<FeedbackUnreadMsg.ReDataBean.RowsBean> removeReadData(List<FeedbackUnreadMsg.ReDataBean.RowsBean> dataList){
        if(!isShowhistory) {
            for (int i = 0; i < dataList.size(); i++) {
                FeedbackUnreadMsg.ReDataBean.RowsBean courseComment = dataList.get(i);
                if (courseComment.getStatus().equals("1")) {
                    dataList.remove(i);
                    i--;
                }
            }
        }
        return dataList;
    }

    /**
     * Only redraws the rows already held; rows dropped earlier by removeReadData stay out until
     * setData is called again.
     */
    public void setShowHistory(boolean isShowhistory){
        this.isShowhistory = isShowhistory;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecycleViewHolder<FeedbackUnreadMsg.ReDataBean.RowsBean> {
        @BindView(R.id.course_comment_iv_head_icon)
        CircleImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.textview_content)
        TextView mTextviewContent;
        @BindView(R.id.course_comment_iv_favouricon)
        ImageView mCourseCommentIvFavouricon;
        @BindView(R.id.textview_time)
        TextView mTextviewTime;
        @BindView(R.id.imageview_right)
        ImageView mImageviewRight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 初始化数据方法
         *
         * @param coursrBean
         */

        @Override
        public void initData(FeedbackUnreadMsg.ReDataBean.RowsBean coursrBean) {
            // When history is off, a status "1" row has its views cleared.
            if(isShowhistory || !coursrBean.getStatus().equals("1")) {
                if (StringUtil.isNotEmpty(coursrBean.getHeadImg())) {
                    ImageUtils.displayImage(coursrBean.getHeadImg(), mCourseCommentIvHeadIcon);
                } else {
                    ImageUtils.displayImage("drawable://" + R.drawable.icon_default_head, mCourseCommentIvHeadIcon);
                }
                ImageUtils.displayImage(coursrBean.getCoreProductFeedbackPicUrl(), mImageviewRight);
                mCourseCommentTvUsername.setText(coursrBean.getRealName());
                mTextviewContent.setText(coursrBean.getSContent());
                mTextviewTime.setText(coursrBean.getSDate());
            } else {
                // Every view is cleared because holders are reused; without this, a recycled
                // holder would still show the previous row's data.
                mCourseCommentIvHeadIcon.setImageDrawable(null);
                mImageviewRight.setImageDrawable(null);
                mCourseCommentTvUsername.setText("");
                mTextviewContent.setText("");
                mTextviewTime.setText("");
            }
        }

        @OnClick(R.id.relate)
        public void onClick() {
            // The adapter position is shifted down by one to index mList, so the row at adapter
            // position 1 opens mList entry 0, and position 0 would give index -1.
            int position = getAdapterPosition()-1;
            FeedbackUnreadMsg.ReDataBean.RowsBean detail = mList.get(position);
            Intent i = new Intent(mContext, FeedbackDetailActivity.class);
            Bundle b = new Bundle();
            // The detail screen receives the id in the extras under the key feedback_id.
            b.putString("feedback_id",detail.getCoreProductFeedbackId());
            i.putExtras(b);
            mContext.startActivity(i);
        }
    }
}
