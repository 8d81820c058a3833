/*
 * Lists feedback in one RecyclerView that switches between two modes: comments
 * (FeedbackCommitDetail) and likes (FeedbackLikeDetail). isTYPELike decides which list
 * getItemCount counts and which view type every row gets, so setIsTYPELIKE flips the whole list at
 * once. Each mode has its own holder. Comment rows report reply taps to an OnCommitClickListener,
 * while taps on avatars or like rows open MyFeedBackActivity with the user's name, id, picture and
 * a type flag. The first holder of each kind is measured and its height cached, and getComitHeight
 * uses that height to size the list.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.FeedbackCommitDetail;
import com.garroren.college.bean.FeedbackLikeDetail;
import com.garroren.college.ui.activity.feedback.MyFeedBackActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.ScreenUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.circleImage.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedbackCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only compared with the result of getItemViewType; comment mode returns super's type instead,
     * which is 0 in RecyclerView.
     */
    private static final int TYPE_LIKE = -1617;
    private Context mContext;
    private List<FeedbackCommitDetail> courseComments;
    private List<FeedbackLikeDetail> courseLikeLists;
    private OnCommitClickListener mCommitClickListener;
    /**
     * Row heights in pixels, 0 until the first holder of each kind is created.
     */
    private int comitHeight, likeHeight;
    /**
     * false shows comments and true shows likes; it changes only through setIsTYPELIKE.
     */
    private boolean isTYPELike = false;

    public FeedbackCommentAdapter(Context context) {
        mContext = context;
        courseComments = new ArrayList<>();
        courseLikeLists = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View convertView = null;
        switch (viewType) {
            case TYPE_LIKE:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.feedback_course_comment_like, parent, false);
                // Measured once and cached; later rows reuse the stored height without being
                // measured again.
                if (likeHeight == 0) {
                    convertView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    likeHeight = convertView.getMeasuredHeight();
                }
                holder = new ViewHolderLike(convertView);
                break;
            default:
                convertView = LayoutInflater.from(mContext).inflate(R.layout.feedback_course_comment, parent, false);
                if (comitHeight == 0) {
                    convertView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    comitHeight = convertView.getMeasuredHeight();
                }
                holder = new ViewHolder(convertView);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each holder reads its own list by position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).initData(position);
        }
        if (holder instanceof ViewHolderLike) {
            ((ViewHolderLike) holder).initData(position);
        }
    }

    /**
     * A null list is ignored and the current comments stay; a non-null list replaces them by
     * reference.
     */
    public void setData(List<FeedbackCommitDetail> courseComments) {
        if (courseComments != null) {
            this.courseComments = courseComments;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取评论列表的高度
     *
     * @return
     */
    public int getComitHeight() {
        // For example, 4 rows of 150 px give 600, which is returned unless it exceeds
        // ScreenUtils.mHeight, is 0, or the count is exactly 10; each of those cases yields
        // MATCH_PARENT.
        int height = getItemCount() * comitHeight;
        if (height > ScreenUtils.mHeight) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (height == 0) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (getItemCount() == 10) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return height;
    }


    public void addData(List<FeedbackCommitDetail> courseComments) {
        int oldsize = this.courseComments.size();
        this.courseComments.addAll(courseComments);
        for (int i = oldsize; i < this.courseComments.size(); i++) {
            notifyItemInserted(i);
        }
    }

    /**
     * New comments go to the top, so the whole list is redrawn rather than sending one insert
     * notice.
     */
    public void addOneItem(FeedbackCommitDetail item) {
        if (item != null) {
            this.courseComments.add(0, item);
            notifyDataSetChanged();
        }
    }

    public void addLikeItem(FeedbackLikeDetail item) {
        if (item != null) {
            this.courseLikeLists.add(0, item);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取当前评论的个数
     *
     * @return
     */
    public int getCourseComentsSize() {
        return courseComments.size();
    }

    /**
     * No change notice is sent here, so the new likes appear only after a later notify, such as
     * the one in setIsTYPELIKE or addLikeItem.
     */
    public void setLikeDataList(List<FeedbackLikeDetail> list) {
        if (list != null) {
            courseLikeLists = list;
        }
    }

    /**
     * 获取赞的个数
     *
     * @return
     */
    public int getTypeLikeSize() {
        return courseLikeLists.size();
    }

    /**
     * 设置当前状态是否为赞
     *
     * @param flag
     */
    public void setIsTYPELIKE(boolean flag) {
        // Redraws only when the mode actually changes; setting the same mode again does nothing.
        if (isTYPELike != flag) {
            isTYPELike = flag;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // All rows share one type per mode, so the switch in onCreateViewHolder picks the like or
        // comment layout for the whole list.
        return isTYPELike ? TYPE_LIKE : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return isTYPELike ? courseLikeLists.size() : courseComments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_comment_iv_head_icon)
        CircleImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.course_comment_tv_time)
        TextView mCourseCommentTvTime;
        @BindView(R.id.course_comment_tv_content)
        TextView mCourseCommentTvContent;
        @BindView(R.id.view_line)
        View mViewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Bound to both the row container and the avatar; the view id decides whether to report a
         * reply or open the sender's page.
         */
        @OnClick({R.id.relative, R.id.course_comment_iv_head_icon})
        void onClick(View view) {
            int position = getAdapterPosition() - 3;
            final FeedbackCommitDetail bean = courseComments.get(position);
            switch (view.getId()) {
                case R.id.relative:
                    if (mCommitClickListener != null) {
                        // Passes the message id and sender name so the listener can start a reply.
                        mCommitClickListener.onCommitClick(bean.getMsgId(), bean.getRealName());
                    }
                    break;
                case R.id.course_comment_iv_head_icon:
                    Intent in = new Intent(mContext, MyFeedBackActivity.class);
                    Bundle bu = new Bundle();
                    bu.putString("username", bean.getRealName());
                    bu.putString("userid", bean.getSendUid());
                    bu.putString("userpic", bean.getHeadImg());
                    // type is "2" when the sender matches CommUtils.getUserId and "3" otherwise.
                    if (CommUtils.getUserId().equals(bean.getSendUid())) {
                        bu.putString("type", "2");
                    } else {
                        bu.putString("type", "3");
                    }
                    in.putExtras(bu);
                    mContext.startActivity(in);
                    break;
            }
        }

        public void initData(int position) {
            // The divider is hidden above the first row only.
            if (position == 0) {
                mViewLine.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
            FeedbackCommitDetail bean = courseComments.get(position);
            mCourseCommentTvUsername.setText(bean.getRealName());
            mCourseCommentTvContent.setText(bean.getsContent());
            mCourseCommentTvTime.setText(bean.getsDate());
            if (StringUtil.isNotEmpty(bean.getHeadImg())) {
                ImageUtils.displayImage(bean.getHeadImg(), mCourseCommentIvHeadIcon);
            } else {
                ImageUtils.displayImage("drawable://" + R.drawable.icon_default_head, mCourseCommentIvHeadIcon);
            }
        }

    }

    class ViewHolderLike extends RecyclerView.ViewHolder {
        @BindView(R.id.course_comment_iv_head_icon)
        CircleImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.view_line)
        View mViewLine;

        ViewHolderLike(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sends the same extras as a tap on a comment avatar, taken from the like's sender.
         */
        @OnClick({R.id.relative})
        void onClick() {
            int position = getAdapterPosition() - 3;
            final FeedbackLikeDetail bean = courseLikeLists.get(position);
            Intent in = new Intent(mContext, MyFeedBackActivity.class);
            Bundle bu = new Bundle();
            bu.putString("username", bean.getRealName());
            bu.putString("userid", bean.getSendUid());
            bu.putString("userpic", bean.getHeadImg());
            if (CommUtils.getUserId().equals(bean.getSendUid())) {
                bu.putString("type", "2");
            } else {
                bu.putString("type", "3");
            }
            in.putExtras(bu);
            mContext.startActivity(in);
        }


        public void initData(int position) {
            if (position == 0) {
                mViewLine.setVisibility(View.GONE);
            } else {
                mViewLine.setVisibility(View.VISIBLE);
            }
            FeedbackLikeDetail bean = courseLikeLists.get(position);
            mCourseCommentTvUsername.setText(bean.getRealName());
            if (StringUtil.isNotEmpty(bean.getHeadImg())) {
                ImageUtils.displayImage(bean.getHeadImg(), mCourseCommentIvHeadIcon);
            } else {
                ImageUtils.displayImage("drawable://" + R.drawable.icon_default_head, mCourseCommentIvHeadIcon);
            }

        }


    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops reply reports.
     */
    public void setOnCommitClickListener(OnCommitClickListener listener) {
        this.mCommitClickListener = listener;
    }

    /**
     * 回复点击事件
     */
    public interface OnCommitClickListener {
        void onCommitClick(String id, String name);

    }


}
