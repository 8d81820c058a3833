/*
 * Shows article search results: the adapter owns a copy of the result list, setArticleList
 * replaces it and addArticleList appends a further page, and neither notifies the RecyclerView.
 * Each holder fills its row from the article at its position in initData, and a tap on the circle
 * name or the rest of the row opens the circle list or the article.
 */
package com.garroren.college.ui.adapter;

import android.app.Activity;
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
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.inputText.CollapsibleTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面文章列表 adapter
 */
public class SearchStudyArticleAdapter extends RecyclerView.Adapter<SearchStudyArticleAdapter.ViewHolderArticle> {
    /**
     * Used both to inflate rows and to start the screens opened by taps.
     */
    private Activity mContext;
    /**
     * A private copy, so later changes to a list passed in do not reach the adapter.
     */
    private List<StudyArticleListBean> mArticleList = new ArrayList<>();

    public SearchStudyArticleAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Like the other search adapters, the caller refreshes the list afterwards.
     */
    public void setArticleList(List<StudyArticleListBean> list) {
        // A fresh list is made rather than the old one cleared, and null gives an empty list.
        mArticleList = new ArrayList<>();
        if (list != null) {
            mArticleList.addAll(list);
        }
    }

    /**
     * Appends for paging; null is ignored, and as with setArticleList the caller must refresh the
     * list.
     */
    public void addArticleList(List<StudyArticleListBean> list) {
        if (list != null) {
            mArticleList.addAll(list);
        }
    }

    @Override
    public ViewHolderArticle onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderArticle(LayoutInflater.from(mContext).inflate(R.layout.adapter_search_study_article, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderArticle holder, int position) {
        // Binding is left to the holder, which reads the article from the adapter's list by
        // position.
        holder.initData(position);
    }

    @Override
    public int getItemCount() {
        return mArticleList.size();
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
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.text_content)
        CollapsibleTextView mTextContent;
        @BindView(R.id.image_pic)
        ImageView mImagePic;
        @BindView(R.id.tv_circle_name)
        TextView mTvCircleName;
        @BindView(R.id.linear)
        LinearLayout mLinear;
        /**
         * The article bound last, used by onClick.
         */
        private StudyArticleListBean mBean;

        ViewHolderArticle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void initData(int position) {
            mBean = mArticleList.get(position);
            // The divider is hidden only on the first row, so it appears between rows: position 0
            // hides it, 1 and later show it.
            viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ImageUtils.displayImage(mBean.getHeadImg(), mImageUserPic);
            mTxtName.setText(mBean.getArticleUserName());
            mTvDate.setText(mBean.getTime());
            mTvTitle.setText(mBean.getArticleTitle());
            mTextContent.setText(mBean.getArticleDes());
            // With no picture the image view is removed from the layout instead of showing an
            // empty image; a recycled holder gets it back when its next article has one.
            if (StringUtil.isEmpty(mBean.getArticlePic())) {
                mImagePic.setVisibility(View.GONE);
            } else {
                mImagePic.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(mBean.getArticlePic(), mImagePic);
            }
            mTvCircleName.setText(mBean.getCircleName());
        }

        @OnClick({R.id.linear, R.id.tv_circle_name})
        void onClick(View v) {
            // The circle name opens that circle's list, the rest of the row the article.
            if (v.getId() == R.id.tv_circle_name) {
                Intent intent = new Intent(mContext, StudyRangeDetailListActivity.class);
                // The circle screen gets only the id under "circleId", whereas the article screen
                // gets the whole bean under "article".
                intent.putExtra("circleId", mBean.getCircleId());
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, StudyArticleDetailActivity.class);
                intent.putExtra("article", mBean);
                mContext.startActivity(intent);
            }
        }
    }
}
