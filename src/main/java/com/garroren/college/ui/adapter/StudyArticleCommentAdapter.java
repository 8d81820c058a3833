/*
 * Lists either an article's comments or its likes, switched by setIsTYPELIKE, while keeping both
 * lists so switching back shows the earlier data. getItemViewType and getItemCount both follow the
 * flag, onCreateViewHolder picks the row layout from the type, and onBindViewHolder dispatches on
 * the holder class. A comment tap goes to the OnCommitClickListener; a delete runs through a
 * confirm dialog that remembers the comment in mDeleteItem, and a later deleteItem call removes
 * that remembered comment.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleCommitDetail;
import com.garroren.college.bean.study_circle.StudyArticleLikeDetail;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习圈文章详情：评论列表或点赞列表（二选一）。点别人的评论是回复，点自己的评论可删除。
 */
public class StudyArticleCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it never equals the default view type 0 of comment rows.
     */
    private static final int TYPE_LIKE = -1617;
    private Context mContext;
    /**
     * Each setter copies into a new list, so a caller's list is never shared with the adapter.
     */
    private List<StudyArticleCommitDetail> courseComments = new ArrayList<>();
    private List<StudyArticleLikeDetail> likeLists = new ArrayList<>();
    private OnCommitClickListener mCommitClickListener;
    /**
     * Chooses which list drives the view type, the count and the binding; both lists stay filled
     * while hidden.
     */
    private boolean isTYPELike = false;
    //当前用户在圈内的状态：1 已加入
    private String mArticleUserStatus;
    //正在删除的评论
    private StudyArticleCommitDetail mDeleteItem;

    public StudyArticleCommentAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // In like mode every position has this type; any other type gets the comment layout.
        if (viewType == TYPE_LIKE) {
            return new ViewHolderLike(LayoutInflater.from(mContext).inflate(R.layout.feedback_course_comment_like, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.feedback_course_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the mode, so each holder reads from its own
        // list.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).initData(position);
        } else {
            ((ViewHolderLike) holder).initData(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isTYPELike ? TYPE_LIKE : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return isTYPELike ? likeLists.size() : courseComments.size();
    }

    /**
     * Null keeps the current comments.
     */
    public void setData(List<StudyArticleCommitDetail> list) {
        if (list != null) {
            // Replaces the comments with a copy and redraws; unlike the search adapters this one
            // notifies itself.
            courseComments = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }

    public void addData(List<StudyArticleCommitDetail> list) {
        // Appends a page of comments; a null list changes nothing.
        if (list != null) {
            courseComments.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * A new comment goes to the top.
     */
    public void addOneItem(StudyArticleCommitDetail item) {
        if (item != null) {
            // Inserted at index 0, so the divider logic hides this row's line and shows one on the
            // old first row once it is rebound.
            courseComments.add(0, item);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the comment whose deletion was last asked for.
     */
    public void deleteItem() {
        if (mDeleteItem != null) {
            // The first comment equal to the remembered one is removed, then the field is cleared
            // so a repeated call does nothing.
            courseComments.remove(mDeleteItem);
            mDeleteItem = null;
            notifyDataSetChanged();
        }
    }

    public int getCourseComentsSize() {
        return courseComments.size();
    }

    public void setLikeDataList(List<StudyArticleLikeDetail> list) {
        if (list != null) {
            // Replaces the likes with a copy; null keeps the current ones.
            likeLists = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }

    public void addLikeItem(StudyArticleLikeDetail item) {
        if (item != null) {
            likeLists.add(0, item);
            notifyDataSetChanged();
        }
    }

    public int getTypeLikeSize() {
        return likeLists.size();
    }

    /**
     * true shows the likes, false the comments.
     */
    public void setIsTYPELIKE(boolean flag) {
        // Redraws only on a real change; setting the same mode again does nothing.
        if (isTYPELike != flag) {
            isTYPELike = flag;
            notifyDataSetChanged();
        }
    }

    /**
     * Stored as given and compared in onClick against the joined status.
     */
    public void setArticleUserStatus(String status) {
        mArticleUserStatus = status;
    }

    /**
     * Without a listener, taps on comments are ignored.
     */
    public void setOnCommitClickListener(OnCommitClickListener listener) {
        mCommitClickListener = listener;
    }

    private static void showHead(String url, ImageView view) {
        if (StringUtil.isNotEmpty(url)) {
            ImageUtils.displayImage(url, view);
        } else {
            ImageUtils.displayImage("drawable://" + R.drawable.icon_default_head, view);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_comment_iv_head_icon)
        ImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.course_comment_tv_time)
        TextView mCourseCommentTvTime;
        @BindView(R.id.course_comment_tv_content)
        TextView mCourseCommentTvContent;
        @BindView(R.id.view_line)
        View mViewLine;
        /**
         * The comment bound last, used by onClick.
         */
        private StudyArticleCommitDetail mBean;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void initData(int position) {
            mBean = courseComments.get(position);
            // Position 0 hides the divider, every later row shows it.
            mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mCourseCommentTvUsername.setText(mBean.getRealName());
            mCourseCommentTvContent.setText(mBean.getsContent());
            mCourseCommentTvTime.setText(mBean.getsDate());
            showHead(mBean.getHeadImg(), mCourseCommentIvHeadIcon);
        }

        /**
         * A member's own comment asks whether to delete it; any other comment is replied to.
         */
        @OnClick(R.id.relative)
        void onClick() {
            if (mCommitClickListener == null) {
                return;
            }
            // Read now so the dialog callback still has this comment's id if the holder is rebound
            // in the meantime.
            final String msgId = mBean.getMsgId();
            if (StudyCicleRowsBean.USER_STATUS_JOINED.equals(mArticleUserStatus) && CommUtils.getUserId().equals(mBean.getSendUid())) {
                // The bean is captured for the same reason: the holder may show another comment
                // before the user confirms.
                final StudyArticleCommitDetail item = mBean;
                ConfirmDialog dialog = new ConfirmDialog(mContext);
                dialog.setContentText("确定要删除这条评论吗");
                dialog.setOnModifyClickListener(new ConfirmDialog.OnModifyDialogClickListener() {
                    @Override
                    public void onConfirmClick(boolean confirm) {
                        // Cancel does nothing; confirm only remembers the comment and asks the
                        // listener to delete it, and the list changes later in deleteItem.
                        if (confirm) {
                            mDeleteItem = item;
                            mCommitClickListener.onCommitDelete(msgId);
                        }
                    }
                });
                dialog.show();
            } else {
                // Replies pass the comment's id and its author's name.
                mCommitClickListener.onCommitClick(msgId, mBean.getRealName());
            }
        }
    }

    class ViewHolderLike extends RecyclerView.ViewHolder {
        @BindView(R.id.course_comment_iv_head_icon)
        ImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.view_line)
        View mViewLine;

        ViewHolderLike(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void initData(int position) {
            StudyArticleLikeDetail bean = likeLists.get(position);
            mViewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mCourseCommentTvUsername.setText(bean.getRealName());
            showHead(bean.getHeadImg(), mCourseCommentIvHeadIcon);
        }
    }

    /**
     * 回复与删除评论
     */
    public interface OnCommitClickListener {
        /**
         * Called with the comment's id and its author's name when a comment is to be answered.
         */
        void onCommitClick(String msgId, String name);

        /**
         * Called after the user confirms deleting their own comment; the adapter drops it from the
         * list only when deleteItem is called.
         */
        void onCommitDelete(String msgId);
    }
}
