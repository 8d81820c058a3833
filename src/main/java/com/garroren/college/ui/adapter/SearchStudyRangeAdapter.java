/*
 * Shows search results as one RecyclerView list of study circles and articles, with a mode field
 * choosing the layout. In mixed mode the list holds up to three circles, a row to see all circles,
 * up to three articles and a row to see all articles. Each see-all row appears only when its list
 * is non-empty. The single-kind modes show every item of one list with no extra rows.
 * getItemCount, getItemViewType and the article holder's index arithmetic each repeat the same
 * section sizes, so any change to the caps or the row order must be made in all of them.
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

/**
 * 搜索界面学习圈与文章列表 adapter
 */
@Deprecated
public class SearchStudyRangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These ids share one value space. ALL_TYPE selects mixed mode, while CIRCLE_TYPE and
     * ARTICLE_TYPE serve both as modes for setType and as view types.
     */
    public static final int ALL_TYPE = -1616;

    public static final int ARTICLE_TYPE = -1618;
    public static final int CIRCLE_TYPE = -1617;
    /**
     * The two see-all view types are private because only getItemViewType produces them.
     */
    private static final int ARTICLE_MORE_TYPE = -1620;
    private static final int CIRCLE_MORE_TYPE = -1619;
    /**
     * Caps on how many circles and how many articles mixed mode shows before each see-all row.
     */
    private final int CIRCLE_MAX_SIZE = 3;
    private final int ARTICLE_MAX_SIZE = 3;
    private Context mContext;
    private List<StudyCicleRowsBean> mCicleList;
    private List<StudyArticleListBean> mArticleList;
    /**
     * Holds ALL_TYPE, ARTICLE_TYPE or CIRCLE_TYPE. Until setType is called it is ALL_TYPE.
     */
    private int type = ALL_TYPE;
    /**
     * Article index saved by the last click on an article card and read by delete. It starts at 0.
     */
    private int mSelectPosition;
    private ReadMoreInfoListener mReadMoreInfoListener;

    public SearchStudyRangeAdapter(Context context) {
        mContext = context;
        mCicleList = new ArrayList<>();
        mArticleList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case CIRCLE_TYPE:
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_my_study_list, parent, false);
                holder = new ViewHolderCircle(view);
                break;
            case ARTICLE_MORE_TYPE:
                View articleView = LayoutInflater.from(mContext).inflate(R.layout.adapter_textview, parent, false);
                holder = new SimpleViewHolder(articleView);
                break;
            case CIRCLE_MORE_TYPE:
                View circleView = LayoutInflater.from(mContext).inflate(R.layout.adapter_textview, parent, false);
                holder = new SimpleViewHolder(circleView);
                break;
            // Both see-all types use the same single-TextView layout, and SimpleViewHolder tells
            // them apart later by its view type. Any other value lands here and gets an article
            // row. That includes ARTICLE_TYPE and the 0 that mixed mode reports for article rows.
            default:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_study_article, parent, false);
                holder = new ViewHolderArticle(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder class derives its own list index from position, so binding only dispatches
        // by holder class.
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
        int viewType;
        if (type == ALL_TYPE) {
            int cicleViewCount = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE : mCicleList.size();
            // Circle rows fill the positions below the smaller of the circle count and the cap.
            if (position < mCicleList.size() && position < CIRCLE_MAX_SIZE) {
                viewType = CIRCLE_TYPE;
            } else if (position == cicleViewCount && mCicleList.size() != 0) {
                viewType = CIRCLE_MORE_TYPE;
            } else {
                // cicleViewCount is recomputed here to include the see-all row, matching
                // getItemCount.
                cicleViewCount = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : mCicleList.size() + 1;
                if (mCicleList.size() == 0) {
                    cicleViewCount = 0;
                }
                int articleViewCount = mArticleList.size() > ARTICLE_MAX_SIZE ? ARTICLE_MAX_SIZE : mArticleList.size();
                if (mArticleList.size() == 0) {
                    articleViewCount = 0;
                }
                // Example with 5 circles and 2 articles: circle rows are 0–2 and the circle
                // see-all row is 3. Then cicleViewCount is 4 and articleViewCount is 2, so the
                // article see-all row is 6. Positions 4 and 5 fall through to super, which returns
                // 0, and they become article rows.
                if (position == cicleViewCount + articleViewCount && articleViewCount != 0) {
                    viewType = ARTICLE_MORE_TYPE;
                } else {
                    viewType = super.getItemViewType(position);
                }
            }
        } else {
            // In single-kind modes every row reports the mode value as its view type.
            viewType = type;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        int count;
        switch (type) {
            case ALL_TYPE:
                // Each non-empty section adds its shown items plus one see-all row, and an empty
                // section adds nothing. With 5 circles and 2 articles the total is 4 + 3 = 7.
                int cicleViewCount = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : mCicleList.size() + 1;
                if (mCicleList.size() == 0) {
                    cicleViewCount = 0;
                }
                int articleViewCount = mArticleList.size() > ARTICLE_MAX_SIZE ? ARTICLE_MAX_SIZE + 1 : mArticleList.size() + 1;
                if (mArticleList.size() == 0) {
                    articleViewCount = 0;
                }
                count = cicleViewCount + articleViewCount;
                break;
            case ARTICLE_TYPE:
                count = mArticleList.size();
                break;
            case CIRCLE_TYPE:
                count = mCicleList.size();
                break;
            // Any mode value other than the three constants counts rows the same way mixed mode
            // does.
            default:
                cicleViewCount = mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : mCicleList.size() + 1;
                if (mCicleList.size() == 0) {
                    cicleViewCount = 0;
                }
                articleViewCount = mArticleList.size() > ARTICLE_MAX_SIZE ? ARTICLE_MAX_SIZE + 1 : mArticleList.size() + 1;
                if (mArticleList.size() == 0) {
                    articleViewCount = 0;
                }
                count = cicleViewCount + articleViewCount;
                break;
        }
        return count;
    }

    public void setArticleList(List<StudyArticleListBean> articleList) {
        // A null list empties the held list in place and notifies the view. A non-null list only
        // replaces the reference, so refreshing is left to the caller. From then on,
        // addArticleList and delete change the caller's own list.
        if (articleList == null) {
            mArticleList.clear();
            notifyDataSetChanged();
        } else {
            mArticleList = articleList;
        }
    }

    public void addArticleList(List<StudyArticleListBean> articleList) {
        // Appends to whichever list is held, which may be the caller's, and sends no notification.
        // A null argument makes addAll throw NullPointerException.
        mArticleList.addAll(articleList);
    }

    public void setCicleList(List<StudyCicleRowsBean> cicleList) {
        // Unlike setArticleList, the null case here clears the list without notifying. A non-null
        // list is shared with the caller rather than copied.
        if (cicleList == null) {
            mCicleList.clear();
        } else {
            mCicleList = cicleList;
        }
    }

    public void addCicleList(List<StudyCicleRowsBean> cicleList) {
        mCicleList.addAll(cicleList);
    }

    public void setType(int type) {
        // Takes effect on the next layout pass through getItemCount and getItemViewType. It sends
        // no notification itself.
        this.type = type;
    }

    public void delete(String articlId) {
        // Removes the article at mSelectPosition only when its id equals articlId, so a mismatched
        // index leaves the list unchanged. On an empty list, get throws IndexOutOfBoundsException.
        StudyArticleListBean article = mArticleList.get(mSelectPosition);
        if (article.getArticleId().equals(articlId)) {
            mArticleList.remove(mSelectPosition);
            notifyDataSetChanged();
        }
    }

    public void setReadMoreInfoListener(ReadMoreInfoListener readMoreInfoListener) {
        mReadMoreInfoListener = readMoreInfoListener;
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
            // Fills the @BindView fields and attaches the @OnClick handler for the row container.
            ButterKnife.bind(this, view);
        }

        public void initData(int position) {
            // Circle rows come first in mixed mode and are the only rows in circle mode, so the
            // position is used directly as the index into mCicleList.
            StudyCicleRowsBean bean = mCicleList.get(position);
            // The divider is hidden above the first circle.
            if (position == 0) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            ImageUtils.displayImage(bean.getCirclePic(), mCourseCommentIvHeadIcon);
            mTvRangeName.setText(bean.getCircleName());
            mTvOwner.setText(bean.getCircleOwner());
            mTvMenber.setText(bean.getCirclePeoNum());
        }

        @OnClick(R.id.relative)
        void onClick() {
            int position = getAdapterPosition() - 1;
            StudyCicleRowsBean cicleData = mCicleList.get(position);
            // A private circle the user has not joined opens the join-request screen. Any other
            // circle opens its article list. Both screens get the circle bean under the key
            // circle_data.
            if (StudyCicleRowsBean.CIRCLE_POWER_PRIVATE.equals(cicleData.getCirclePower()) && !StudyCicleRowsBean.USER_STATUS_JOINED.equals(cicleData.getUserStatus())) {
                Intent intent = new Intent(mContext, StudyCircleApplyJoinActivity.class);
                intent.putExtra("circle_data", cicleData);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, StudyRangeDetailListActivity.class);
                intent.putExtra("circle_data", cicleData);
                mContext.startActivity(intent);
            }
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
            if (type == ALL_TYPE) {
                // In mixed mode, the circle section is subtracted, counted together with its
                // see-all row. With no circles that section is empty, so the 1 subtracted for the
                // see-all row is added back. Example: with 5 circles, position 5 gives 5 − 4 = 1,
                // the second article.
                position -= mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : mCicleList.size() + 1;
                if (mCicleList.size() == 0) {
                    position = position + 1;
                }
            }
            StudyArticleListBean bean = mArticleList.get(position);
            // The divider is hidden above the first article of the list.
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
            // The picture view is hidden when StringUtil.isEmpty reports no picture, and it is
            // made visible again otherwise because holders are reused.
            if (StringUtil.isEmpty(bean.getArticlePic())) {
                mImagePic.setVisibility(View.GONE);
            } else {
                mImagePic.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(bean.getArticlePic(), mImagePic);
            }
            mTvOwner.setText(bean.getArticleUserName());
            mTvCircleName.setText(bean.getCircleName());
        }

        /**
         * One handler serves both the whole card and the circle name, and the view id picks the
         * action.
         */
        @OnClick({R.id.tv_circle_name, R.id.linear})
        void onClick(View view) {
            int position = getAdapterPosition() - 1;
            if (type == ALL_TYPE) {
                position -= mCicleList.size() > CIRCLE_MAX_SIZE ? CIRCLE_MAX_SIZE + 1 : mCicleList.size() + 1;
                if (mCicleList.size() == 0) {
                    position = position + 1;
                }
            }
            StudyArticleListBean bean = mArticleList.get(position);
            switch (view.getId()) {
                case R.id.linear:
                    // Storing the index lets a later delete call find this article.
                    mSelectPosition = position;
                    Intent intent = new Intent(mContext, StudyArticleDetailActivity.class);
                    intent.putExtra("article", bean);
                    mContext.startActivity(intent);
                    break;
                case R.id.tv_circle_name:
                    Intent i1 = new Intent(mContext, StudyRangeDetailListActivity.class);
                    // This screen gets only circleId, not the full circle bean that circle rows
                    // pass.
                    i1.putExtra("circleId", bean.getCircleId());
                    mContext.startActivity(i1);
                    break;
            }
        }
    }

    /**
     * Serves both see-all rows. Its own view type decides which text it shows and which listener
     * method a tap calls.
     */
    private class SimpleViewHolder extends RecyclerView.ViewHolder {
        TextView mTv;

        SimpleViewHolder(View itemView) {
            super(itemView);
            mTv = (TextView) itemView.findViewById(R.id.textview);
            mTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItemViewType() == CIRCLE_MORE_TYPE) {
                        // A tap does nothing while no listener is set.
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
            // Non-circle see-all rows show the article text, so this check must match the type set
            // in getItemViewType.
            if (getItemViewType() == CIRCLE_MORE_TYPE) {
                mTv.setText("查看所有相关的学习圈");
            } else {
                mTv.setText("查看所有相关的文章");
            }
        }
    }

    /**
     * Receives taps on the two see-all rows and is set through setReadMoreInfoListener.
     */
    public interface ReadMoreInfoListener {
        void onReadMoreCircle();

        void onReadMoreArticle();
    }
}
