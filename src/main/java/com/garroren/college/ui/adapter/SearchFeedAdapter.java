/*
 * Lists feedback search results: each row shows a feedback item's head and body, colours every
 * match of the current search word red, and opens the detail screen when tapped. setSearchWord
 * stores the word on the adapter and each holder's initData reads it, so the word affects the rows
 * bound after it is set.
 */
package com.garroren.college.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.FeedbackItemcontext;
import com.garroren.college.ui.activity.feedback.FeedbackDetailActivity;
import com.garroren.college.ui.mvp.present.FeedbackDetailPresent;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.widget.feedbackdetail.DetailHeadView;

/**
 * 反馈搜索结果，正文里的搜索词高亮，点击进入详情
 */
public class SearchFeedAdapter extends BaseRecycleAdapter<FeedbackItemcontext, SearchFeedAdapter.ViewHolder> {

    private String mSearchWord;

    public SearchFeedAdapter(Activity activity) {
        super(activity, R.layout.adapter_search_feed_item);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setSearchWord(String searchWord) {
        mSearchWord = searchWord;
    }

    public class ViewHolder extends RecycleViewHolder<FeedbackItemcontext> {
        @BindView(R.id.detail_head)
        DetailHeadView mHeadView;
        @BindView(R.id.text_content)
        TextView mTextContent;

        /**
         * Kept for onClick, which passes this item to the detail screen.
         */
        private FeedbackItemcontext mData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void initData(FeedbackItemcontext data) {
            mData = data;
            mHeadView.setData(data);
            // The text is read back from the view, so the highlight covers whatever mTextContent
            // shows at this point.
            String text = mTextContent.getText().toString();
            if (StringUtil.isNotEmpty(mSearchWord)) {
                SpannableString span = new SpannableString(text);
                // Each search starts after the end of the previous match, so matches never
                // overlap: in "abab" with "ab" spans cover 0-2 and 2-4, then indexOf returns -1;
                // in "aaa" with "aa" only 0-2 is marked.
                for (int i = text.indexOf(mSearchWord); i >= 0; i = text.indexOf(mSearchWord, i + mSearchWord.length())) {
                    span.setSpan(new ForegroundColorSpan(Color.RED), i, i + mSearchWord.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mTextContent.setText(span);
            }
        }

        @OnClick(R.id.cardview)
        void onClick() {
            Intent intent = new Intent(mContext, FeedbackDetailActivity.class);
            intent.putExtra(FeedbackDetailPresent.INTENT_DATA, mData);
            mContext.startActivity(intent);
        }
    }
}
