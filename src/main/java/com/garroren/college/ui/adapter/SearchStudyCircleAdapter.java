/*
 * Shows study-circle search results from a list the adapter owns; setCicleList replaces it,
 * addCicleList appends a page, and neither notifies the RecyclerView. Each holder fills its row
 * from the circle at its position, and a tap opens either the join-application screen or the
 * circle's list, passing the whole circle under "circle_data".
 */
package com.garroren.college.ui.adapter;

import android.app.Activity;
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
import com.garroren.college.ui.activity.studyrange.StudyCircleApplyJoinActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;
import com.garroren.college.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面学习圈列表 adapter
 */
public class SearchStudyCircleAdapter extends RecyclerView.Adapter<SearchStudyCircleAdapter.ViewHolderCircle> {
    /**
     * Used to inflate rows and to start the screens opened on tap.
     */
    private Activity mContext;
    private List<StudyCicleRowsBean> mCicleList = new ArrayList<>();

    public SearchStudyCircleAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Like the other search adapters, the caller refreshes the list afterwards.
     */
    public void setCicleList(List<StudyCicleRowsBean> list) {
        // Copies into a new list, so null yields no rows and the caller's list stays separate.
        mCicleList = new ArrayList<>();
        if (list != null) {
            mCicleList.addAll(list);
        }
    }

    /**
     * Appends further results; null is skipped, and the caller refreshes the list as after
     * setCicleList.
     */
    public void addCicleList(List<StudyCicleRowsBean> list) {
        if (list != null) {
            mCicleList.addAll(list);
        }
    }

    @Override
    public ViewHolderCircle onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCircle(LayoutInflater.from(mContext).inflate(R.layout.adapter_search_my_study_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderCircle holder, int position) {
        // The holder looks up the circle itself from the adapter's list by position.
        holder.initData(position);
    }

    @Override
    public int getItemCount() {
        return mCicleList.size();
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
        /**
         * The circle bound last, read by onClick.
         */
        private StudyCicleRowsBean mBean;

        ViewHolderCircle(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void initData(int position) {
            mBean = mCicleList.get(position);
            // Only the first row hides its divider: position 0 gives GONE, every other position
            // VISIBLE.
            viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ImageUtils.displayImage(mBean.getCirclePic(), mCourseCommentIvHeadIcon);
            mTvRangeName.setText(mBean.getCircleName());
            mTvOwner.setText(mBean.getCircleOwner());
            mTvMenber.setText(mBean.getCirclePeoNum());
        }

        @OnClick(R.id.relative)
        void onClick() {
            // A closed circle ("3") is applied for unless the user is in it; others open their list.
            Intent intent;
            // Both conditions must hold for the application screen: a private circle and a user
            // status other than joined, including null, since equals is called on the constants.
            if (StudyCicleRowsBean.CIRCLE_POWER_PRIVATE.equals(mBean.getCirclePower())
                    && !StudyCicleRowsBean.USER_STATUS_JOINED.equals(mBean.getUserStatus())) {
                intent = new Intent(mContext, StudyCircleApplyJoinActivity.class);
            } else {
                intent = new Intent(mContext, StudyRangeDetailListActivity.class);
            }
            // Both target screens receive the same extra, the full circle bean.
            intent.putExtra("circle_data", mBean);
            mContext.startActivity(intent);
        }
    }
}
