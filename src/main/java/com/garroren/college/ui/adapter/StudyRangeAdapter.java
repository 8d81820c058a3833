/*
 * Shows study-circle articles as cards in a recycler list. Each ListViewHolder binds its views
 * through ButterKnife, fills them from a StudyArticleListBean in initData, and handles taps in
 * onClick. onClick converts the adapter position into an index in mList, then opens either the
 * article's detail screen or the list for the article's circle. Opening the detail screen records
 * mSelectPosition, and delete later removes an item relative to that stored index.
 */
package com.garroren.college.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.inputText.CollapsibleTextView;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

public class StudyRangeAdapter extends BaseRecycleAdapter<StudyArticleListBean, StudyRangeAdapter.ListViewHolder> {

    @Inject
    StudyRangeAdapter(Context context) {
        // The base class receives the row layout id. onCreateViewHolder only wraps whatever view
        // it is handed.
        super(context, R.layout.adapter_study_range);
    }

    @Override
    public ListViewHolder onCreateViewHolder(View convertView) {
        return new ListViewHolder(convertView);
    }

    /**
     * Shows "0" whenever StringUtil.isEmpty reports the count string empty. For example, a comment
     * count of "" is shown as "0", while "12" is shown as "12".
     */
    public void setString(String s, TextView textView) {
        if (StringUtil.isEmpty(s)) {
            textView.setText("0");
        } else {
            textView.setText(s);
        }
    }

    public class ListViewHolder extends RecycleViewHolder<StudyArticleListBean> {
        @BindView(R.id.imageUserPic)
        ImageView mImageUserPic;
        @BindView(R.id.txtName)
        TextView mTxtName;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_from)
        TextView mTvFrom;
        @BindView(R.id.tv_from_name)
        TextView mTvFromName;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.text_content)
        CollapsibleTextView mTextContent;
        @BindView(R.id.image_pic)
        ImageView mImagePic;
        @BindView(R.id.course_comment_iv_comment)
        ImageView mCourseCommentIvComment;
        @BindView(R.id.course_comment_tv_comment)
        TextView mCourseCommentTvComment;
        @BindView(R.id.course_comment_ll_comment)
        AutoLinearLayout mCourseCommentLlComment;
        @BindView(R.id.course_comment_iv_favouricon)
        ImageView mCourseCommentIvFavouricon;
        @BindView(R.id.course_comment_tv_favourcount)
        TextView mCourseCommentTvFavourcount;
        @BindView(R.id.course_comment_ll_favour)
        AutoLinearLayout mCourseCommentLlFavour;
        @BindView(R.id.cardview)
        CardView mCardview;

        public ListViewHolder(View convertView) {
            super(convertView);
            // Fills the @BindView fields and wires @OnClick. Every listed id must exist in the row
            // layout.
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void initData(StudyArticleListBean data) {
            ImageUtils.displayImage(data.getHeadImg(), mImageUserPic);
            // A value of "0" means the current user has not liked the article; any other value
            // selects the favour area. getCurrentUserZan must be non-null for equals to be called.
            if (data.getCurrentUserZan().equals("0")) {
                mCourseCommentLlFavour.setSelected(false);
            } else {
                mCourseCommentLlFavour.setSelected(true);
            }
            mTxtName.setText(data.getArticleUserName());
            // Prefers getTime and falls back to getArticleTime only when getTime is empty.
            if (StringUtil.isEmpty(data.getTime())) {
                mTvDate.setText(data.getArticleTime());
            } else {
                mTvDate.setText(data.getTime());
            }
            mTvFromName.setText(data.getCircleName());
            mTvTitle.setText(data.getArticleTitle());
            mTextContent.setText(data.getArticleDes());
            // Visibility is set in both branches because a recycled holder may still carry the
            // previous row's state.
            if (StringUtil.isEmpty(data.getArticlePic())) {
                mImagePic.setVisibility(View.GONE);
            } else {
                mImagePic.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(data.getArticlePic(), mImagePic);
            }
            setString(data.getCommentCount(), mCourseCommentTvComment);
            setString(data.getLikeCount(), mCourseCommentTvFavourcount);
            // Inside a single circle's own list, the source label and circle name are hidden.
            if (mContext instanceof StudyRangeDetailListActivity) {
                mTvFrom.setVisibility(View.GONE);
                mTvFromName.setVisibility(View.GONE);
            }
        }

        @OnClick({R.id.cardview, R.id.imageUserPic, R.id.course_comment_ll_comment, R.id.course_comment_ll_favour, R.id.tv_from_name})
        public void onClick(View v) {
            // Skip the header rows, whose count depends on the hosting activity
            int position;
            // For example, adapter position 5 maps to list index 2 under StudyRangeActivity and to
            // index 3 under any other host.
            if (mContext instanceof StudyRangeActivity) {
                position = getAdapterPosition() - 3;
            } else {
                position = getAdapterPosition() - 2;
            }
            // The computed index must fall inside mList, so taps must come from data rows, not
            // header rows.
            StudyArticleListBean data = mList.get(position);
            switch (v.getId()) {
                case R.id.cardview:
                    // This index is stored so that delete can act on this article once the detail
                    // screen returns. The detail screen is started for a result with request code
                    // 0, and mContext must be an Activity.
                    mSelectPosition = position;
                    Intent intent = new Intent(mContext, StudyArticleDetailActivity.class);
                    intent.putExtra("article", data);
                    ((Activity) mContext).startActivityForResult(intent, 0);
                    break;
                case R.id.tv_from_name:
                    // Opens the circle's list, keyed by the article's circleId.
                    Intent in = new Intent(mContext, StudyRangeDetailListActivity.class);
                    in.putExtra("circleId", data.getCircleId());
                    mContext.startActivity(in);
                    break;
            }
        }
    }

    /**
     * Removes the item at mSelectPosition + num. For example, with mSelectPosition 4 and num 0,
     * item 4 is deleted.
     */
    public void delete(int num) {
        deleteItem(mSelectPosition + num);
    }
}
