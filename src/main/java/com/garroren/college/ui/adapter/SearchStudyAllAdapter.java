/*
 * Feeds a search-results list laid out in four parts: up to three study circles, a "see all
 * circles" row, up to three articles, and a "see all articles" row. Each "see all" row appears
 * only when its section has items. getItemCount and getItemViewType work out this layout from the
 * two list sizes alone, and the article holder turns adapter positions back into article indexes
 * with similar arithmetic. Tapping a row starts an activity through the context, and tapping a
 * "see all" row calls the ReadMoreInfoListener when one is set.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.study_circle.StudyArticleListBean;
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyCircleApplyJoinActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.inputText.CollapsibleTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchStudyAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes are distinct negative numbers. Article rows do not report ARTICLE_TYPE. They
     * report the superclass default type instead, which onCreateViewHolder handles in its default
     * branch.
     */
    private static final int ARTICLE_MORE_TYPE = -1620;
    private static final int CIRCLE_MORE_TYPE = -1619;
    public static final int CIRCLE_TYPE = -1617;
    public static final int ARTICLE_TYPE = -1618;
    public static final int ALL_TYPE = -1616;
    /**
     * Limits on how many items of each list are shown before the "see all" row.
     */
    private final int CIRCLE_MAX_SIZE = 3;
    private final int ARTICLE_MAX_SIZE = 3;

    private List<StudyCicleRowsBean> mCicleList;
    private List<StudyArticleListBean> mArticleList;
    private Context mContext;
    /**
     * Article index saved when an article's container is tapped. delete compares against it.
     */
    private int mSelectPosition;

    @Inject
    public SearchStudyAllAdapter(Context context) {
        mContext = context;

        mCicleList = new ArrayList<>();
        mArticleList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case CIRCLE_TYPE:
                View circleView = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_my_study_list, parent, false);
                holder = new ViewHolderCircle(circleView);
                break;
            case CIRCLE_MORE_TYPE:
                View circleMoreView = LayoutInflater.from(mContext).inflate(R.layout.adapter_textview, parent, false);
                holder = new SimpleViewHolder(circleMoreView);
                break;
            case ARTICLE_MORE_TYPE:
                View articleMoreView = LayoutInflater.from(mContext).inflate(R.layout.adapter_textview, parent, false);
                holder = new SimpleViewHolder(articleMoreView);
                break;
            // Every type other than the three listed ones, including the default type that article
            // rows report, inflates an article row.
            default:
                View articleView = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_study_article, parent, false);
                holder = new ViewHolderArticle(articleView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides how to fill it. Circle and article holders take the position,
        // while the "see all" holder reads its own view type.
        if (holder instanceof ViewHolderCircle) {
            ((ViewHolderCircle) holder).initData(position);
        }
        if (holder instanceof ViewHolderArticle) {
            ((ViewHolderArticle) holder).initData(position);
        }
        if (holder instanceof SimpleViewHolder) {
            ((SimpleViewHolder) holder).initData();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example with 5 circles and 2 articles: positions 0 to 2 are circles, 3 is "see all
        // circles", 4 and 5 fall through to the default type as articles, and 6 is "see all
        // articles" (4 + 2).
        int showCicleSize = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE : mCicleList.size();
        int showArticleSize = mArticleList.size() > ARTICLE_MAX_SIZE ? ARTICLE_MAX_SIZE : mArticleList.size();
        //圈子
        if (position < mCicleList.size() && position < CIRCLE_MAX_SIZE) {
            return CIRCLE_TYPE;
        }
        //圈子：查看所有相关的学习圈
        if (position == showCicleSize && mCicleList.size() != 0) {
            return CIRCLE_MORE_TYPE;
        } else {
            // Index where the article section starts. It is the shown circles plus their "see all"
            // row, or 0 when there are no circles.
            int circlePosition = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : (mCicleList.size() + 1);
            if (mCicleList.size() == 0) {
                circlePosition = 0;
            }
            //文章：查看所有相关的文章
            if (position == (circlePosition + showArticleSize) && showArticleSize != 0) {
                return ARTICLE_MORE_TYPE;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Each non-empty section counts its shown items plus one "see all" row. With 5 circles and
        // 2 articles the total is 4 + 3 = 7, and with both lists empty it is 0.
        int circlePosition = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : (mCicleList.size() + 1);
        if (mCicleList.size() == 0) {
            circlePosition = 0;
        }

        int articlePosition = mArticleList.size() > ARTICLE_MAX_SIZE ? ARTICLE_MAX_SIZE + 1 : (mArticleList.size() + 1);
        if (mArticleList.size() == 0) {
            articlePosition = 0;
        }
        return circlePosition + articlePosition;
    }

    /**
     * With null, the list is cleared and the view refreshed. Otherwise the caller's list becomes
     * the adapter's list, with no refresh, so later changes to that list show up in the adapter.
     */
    public void setArticleList(List<StudyArticleListBean> list) {
        if (list == null) {
            mArticleList.clear();
            notifyDataSetChanged();
        } else {
            mArticleList = list;
        }
    }

    /**
     * Appends to whichever list is currently held, which may be the caller's list from
     * setArticleList. No change notification is sent.
     */
    public void addArticleList(List<StudyArticleListBean> list) {
        mArticleList.addAll(list);
    }

    /**
     * Unlike setArticleList, a null argument clears the list without notifying the view.
     */
    public void setCicleList(List<StudyCicleRowsBean> list) {
        if (list == null) {
            mCicleList.clear();
        } else {
            mCicleList = list;
        }
    }

    public void addCicleList(List<StudyCicleRowsBean> list) {
        mCicleList.addAll(list);
    }

    /**
     * Removes only when the last tapped article index is still in range and that article's id
     * matches. Otherwise nothing changes.
     */
    public void delete(String articleId) {
        if (mSelectPosition < mArticleList.size() && mArticleList.get(mSelectPosition).getArticleId().equals(articleId)) {
            mArticleList.remove(mSelectPosition);
            notifyDataSetChanged();
        }
    }

    class ViewHolderArticle extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line)
        View viewLine;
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
        @BindView(R.id.tv_owner)
        TextView mTvOwner;
        @BindView(R.id.course_comment_tv_comment)
        TextView mCourseCommentTvComment;
        @BindView(R.id.tv_circle_name)
        TextView mTvCircleName;
        @BindView(R.id.linear)
        LinearLayout mLinear;

        ViewHolderArticle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void initData(int position) {
            // Turns the adapter position into an article index. With 5 circles, position 4 becomes
            // 4 - 3 - 1 = 0. With no circles, the position is used unchanged.
            int circlePosition = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE : mCicleList.size();
            if (circlePosition != 0) {
                position = position - circlePosition - 1;
            }

            StudyArticleListBean bean = mArticleList.get(position);
            // The divider is hidden on the first article so the section starts without a top line.
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            ImageUtils.displayImage(bean.getHeadImg(), mImageUserPic);
            mTxtName.setText(bean.getArticleUserName());
            mTvDate.setText(bean.getTime());
            mTvFromName.setText(bean.getCircleName());
            mTvTitle.setText(bean.getArticleTitle());
            mTextContent.setText(bean.getArticleDes());
            // The picture view is hidden whenever StringUtil.isEmpty reports the picture value
            // empty, so rows without a picture collapse.
            if (StringUtil.isEmpty(bean.getArticlePic())) {
                mImagePic.setVisibility(View.GONE);
            } else {
                mImagePic.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(bean.getArticlePic(), mImagePic);
            }

            mTvOwner.setText(bean.getArticleUserName());
            mTvCircleName.setText(bean.getCircleName());
        }

        @OnClick({R.id.linear, R.id.tv_circle_name})
        void onClick(View v) {
            // Takes the adapter position minus one, then subtracts the shown circle count plus one
            // more when circles are shown. The container branch saves the result in
            // mSelectPosition for delete.
            int adapterPosition = getAdapterPosition() - 1;
            int circlePosition = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE : mCicleList.size();
            if (circlePosition != 0) {
                adapterPosition = adapterPosition - circlePosition - 1;
            }
            StudyArticleListBean bean = mArticleList.get(adapterPosition);

            switch (v.getId()) {
                case R.id.linear:
                    mSelectPosition = adapterPosition;
                    Intent intent = new Intent(mContext, StudyArticleDetailActivity.class);
                    intent.putExtra("article", bean);
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_circle_name:
                    Intent i = new Intent(mContext, StudyRangeDetailListActivity.class);
                    i.putExtra("circleId", bean.getCircleId());
                    mContext.startActivity(i);
                    break;
                default:
                    break;
            }
        }
    }

    class ViewHolderCircle extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_range_name)
        TextView mTvRangeName;
        @BindView(R.id.course_comment_iv_head_icon)
        ImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.tv_owner)
        TextView mTvOwner;
        @BindView(R.id.tv_menber)
        TextView mTvMenber;

        ViewHolderCircle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void initData(int position) {
            // Circle rows come first, so the position is used directly as the index into the
            // circle list.
            StudyCicleRowsBean mRangeRowsBean = mCicleList.get(position);
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            ImageUtils.displayImage(mRangeRowsBean.getCirclePic(), mCourseCommentIvHeadIcon);
            mTvRangeName.setText(mRangeRowsBean.getCircleName());
            mTvOwner.setText(mRangeRowsBean.getCircleOwner());
            mTvMenber.setText(mRangeRowsBean.getCirclePeoNum());
        }

        @OnClick({R.id.relative})
        void onClick() {
            int adapterPosition = getAdapterPosition() - 1;
            StudyCicleRowsBean mRangeRowsBean = mCicleList.get(adapterPosition);
            // A private circle the user has not joined opens the apply-to-join screen. Every other
            // circle opens its detail list. Both screens receive the circle under the same extra
            // key.
            if (StudyCicleRowsBean.CIRCLE_POWER_PRIVATE.equals(mRangeRowsBean.getCirclePower()) && !StudyCicleRowsBean.USER_STATUS_JOINED.equals(mRangeRowsBean.getUserStatus())) {
                Intent intent = new Intent(mContext, StudyCircleApplyJoinActivity.class);
                intent.putExtra("circle_data", mRangeRowsBean);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, StudyRangeDetailListActivity.class);
                intent.putExtra("circle_data", mRangeRowsBean);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * May stay null. The "see all" rows check it before every call.
     */
    private ReadMoreInfoListener mReadMoreInfoListener;

    private class SimpleViewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        SimpleViewHolder(View itemView) {
            super(itemView);

            mTv = (TextView) itemView.findViewById(R.id.textview);
            mTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both "see all" rows share one layout and holder, so the click handler checks
                    // the row's view type to tell them apart. Any type other than the circle one
                    // is treated as the article trailer.
                    if (getItemViewType() == CIRCLE_MORE_TYPE) {
                        if (mReadMoreInfoListener != null) {
                            mReadMoreInfoListener.onReadMoreCircle();
                        }
                    } else {
                        if (mReadMoreInfoListener != null) {
                            mReadMoreInfoListener.onReadMoreArticle();
                        }
                    }
                }
            });
        }

        public void initData() {
            // The label is chosen by view type each time the holder is bound.
            if (getItemViewType() == CIRCLE_MORE_TYPE) {
                mTv.setText("查看所有相关的学习圈");
            } else {
                mTv.setText("查看所有相关的文章");
            }
        }
    }

    public void setReadMoreInfoListener(ReadMoreInfoListener readMoreInfoListener) {
        mReadMoreInfoListener = readMoreInfoListener;
    }

    /**
     * Called when the user taps the "see all circles" row or the "see all articles" row.
     */
    public interface ReadMoreInfoListener {
        void onReadMoreCircle();

        void onReadMoreArticle();
    }
}
