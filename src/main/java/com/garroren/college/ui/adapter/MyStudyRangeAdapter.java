/*
 * Lists study circles in a RecyclerView. Each row shows the circle's picture, name, owner, member
 * count and an unread badge. A tap opens StudyRangeDetailListActivity with the row's bean as the
 * circle_data extra. setData replaces the rows and addData appends a page. The inner ViewHolder
 * reads the adapter's mList and mContext directly, and the injected Context is also the one used
 * to start the detail screen.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.garroren.college.bean.study_circle.StudyCicleRowsBean;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的学习圈列表：每行一个学习圈，点击进入该圈的文章列表
 */
public class MyStudyRangeAdapter extends RecyclerView.Adapter<MyStudyRangeAdapter.ViewHolder> {
    private Context mContext;
    private List<StudyCicleRowsBean> mList = new ArrayList<>();

    @Inject
    MyStudyRangeAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list clears the rows.
     */
    public void setData(List<StudyCicleRowsBean> list) {
        // Copies the elements, so later changes to the caller's list don't show until the next
        // setData.
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<StudyCicleRowsBean> list) {
        if (list != null) {
            // A null page leaves the rows as they are and skips the refresh.
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_search_my_study_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Passes the position rather than the bean, because the holder also needs the position to
        // hide the divider on the first row.
        holder.initData(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_num)
        TextView mTvNum;
        private StudyCicleRowsBean mBean;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void initData(int position) {
            // mBean is kept so that onClick sends the bean last bound to this recycled holder.
            mBean = mList.get(position);
            // The divider is hidden only on row 0, so lines appear between rows but not above the
            // first.
            viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ImageUtils.displayImage(mBean.getCirclePic(), mCourseCommentIvHeadIcon);
            mTvRangeName.setText(mBean.getCircleName());
            mTvOwner.setText(mBean.getCircleOwner());
            mTvMenber.setText(mBean.getCirclePeoNum());
            // 新文章的未读数量，为空或 0 时不显示
            if (StringUtil.isEmpty(mBean.getNewUpdateCount()) || "0".equals(mBean.getNewUpdateCount())) {
                mTvNum.setVisibility(View.GONE);
            } else {
                mTvNum.setVisibility(View.VISIBLE);
                // The count is shown as the server's string, for example "12", with no
                // reformatting.
                mTvNum.setText(mBean.getNewUpdateCount());
            }
        }

        @OnClick(R.id.relative)
        void onClick() {
            Intent intent = new Intent(mContext, StudyRangeDetailListActivity.class);
            // The bean must be Serializable or Parcelable for this putExtra to compile, and the
            // detail screen must read it under the same circle_data key.
            intent.putExtra("circle_data", mBean);
            mContext.startActivity(intent);
        }
    }
}
