/*
 * Shows course comments with author, time, content and favour count, and passes taps on a row's
 * favour or comment area to one listener. initData marks the favour layout as selected when the
 * row's user-favour value is 1. onClick stores the row index in mSelectPosition and looks the row
 * up in mList. If a listener was set with setOnLikeClick, onClick hands it the tapped view's id
 * and the row.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.CourseDetail;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.widget.circleImage.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class CommentAdapter extends BaseRecycleAdapter<CourseDetail.ReDataBean.RowsBean,CommentAdapter.ViewHolder> {
    /**
     * Set through setOnLikeClick and may be null. In that case a tap only updates mSelectPosition.
     */
    private OnLikeClickListener mOnLikeClick;

    public CommentAdapter(Context context) {
        super(context, R.layout.listview_item_course_comment);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecycleViewHolder<CourseDetail.ReDataBean.RowsBean>{
        @BindView(R.id.course_comment_iv_head_icon)
        CircleImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.course_comment_tv_time)
        TextView mCourseCommentTvTime;
        @BindView(R.id.course_comment_iv_favouricon)
        ImageView mCourseCommentIvFavouricon;
        @BindView(R.id.course_comment_tv_favourcount)
        TextView mCourseCommentTvFavourcount;
        @BindView(R.id.course_comment_tv_content)
        TextView mCourseCommentTvContent;
        @BindView(R.id.course_comment_ll_favour)
        AutoLinearLayout mLikeLinearLayout;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void initData(CourseDetail.ReDataBean.RowsBean rowsBean) {
            int userLike = rowsBean.getMsgUserZan();
            // Both branches set the selected state, so a reused holder is reset. Any value other
            // than 1, such as 0, leaves the layout unselected.
            if (userLike == 1){
                mLikeLinearLayout.setSelected(true);
            }else {
                mLikeLinearLayout.setSelected(false);
            }
            ImageUtils.displayImage(rowsBean.getHeadImg(),mCourseCommentIvHeadIcon);
            mCourseCommentTvUsername.setText(rowsBean.getRealName());
            mCourseCommentTvTime.setText(rowsBean.getSDate());
            mCourseCommentTvContent.setText(rowsBean.getSContent());
            mCourseCommentTvFavourcount.setText(rowsBean.getFavourNum());
        }

        @OnClick({R.id.course_comment_ll_favour, R.id.course_comment_ll_comment})
        void onClick(View view) {
            // The adapter position minus one gives the list index; for example, position 1 reads
            // mList.get(0). The index stays in mSelectPosition after the tap.
            mSelectPosition = getAdapterPosition() - 1;
            CourseDetail.ReDataBean.RowsBean bean = mList.get(mSelectPosition);
            if (mOnLikeClick != null) {
                // The first argument is the tapped view's id, either course_comment_ll_favour or
                // course_comment_ll_comment, so the listener can tell a favour tap from a comment
                // tap.
                mOnLikeClick.onClick(view.getId(),bean);
            }
        }
    }

    public void setOnLikeClick(OnLikeClickListener onLikeClick) {
        mOnLikeClick = onLikeClick;
    }

    /**
     * The int passed to onClick is a view id, not a list position; the row itself comes as bean.
     */
    public interface OnLikeClickListener {
        void onClick(int index,CourseDetail.ReDataBean.RowsBean bean);
    }
}
