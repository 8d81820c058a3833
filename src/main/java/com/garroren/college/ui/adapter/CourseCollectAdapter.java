/*
 * Shows a user's collected courses in a RecyclerView, one listview_item_public_course row per
 * RowsEntity. setData replaces the list, and addData appends a page with one insert notice per
 * item. ViewHolder.initData fills each row. The holder's click handlers record the pressed row in
 * selectPosition and pass the item, or its id, to the registered OnItemClickListener.
 * removeCollect later deletes the item at selectPosition, so it relies on an earlier click or long
 * press having set that index.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.garroren.college.R;
import com.garroren.college.bean.CourseCollect;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 Adapter
 */

public class CourseCollectAdapter extends RecyclerView.Adapter<CourseCollectAdapter.ViewHolder> {

    private Context mContext;
    private List<CourseCollect.ReDataEntity.RowsEntity> courseList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the last clicked or long-pressed row, written by the holder handlers and read by
     * removeCollect; it is 0 until the first press.
     */
    private int selectPosition;

    public CourseCollectAdapter(Context context) {
        mContext = context;
        courseList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_item_public_course, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.initData(courseList.get(position));
    }


    @Override
    public int getItemCount() {
        return courseList.size();
    }

    /**
     * A null list empties the current one; otherwise the given list is kept by reference, so later
     * addData and removeCollect change the caller's list as well.
     */
    public void setData(List<CourseCollect.ReDataEntity.RowsEntity> list) {
        if (list == null) {
            courseList.clear();
            notifyDataSetChanged();
        } else {
            courseList = list;
            notifyDataSetChanged();
        }
    }

    public void addData(List<CourseCollect.ReDataEntity.RowsEntity> list) {
        // Each appended row gets its own insert notice; for example, 10 existing rows plus 5 new
        // ones notify positions 10 through 14.
        int oldsize = courseList.size();
        // There is no null check here, unlike setData, so list must not be null.
        courseList.addAll(list);
        for (int i = oldsize; i < courseList.size(); i++) {
            notifyItemInserted(i);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_comment_iv_head_icon)
        ImageView mCourseCommentIvHeadIcon;
        @BindView(R.id.course_comment_tv_username)
        TextView mCourseCommentTvUsername;
        @BindView(R.id.courselist_iv_course_type)
        ImageView mCourselistIvCourseType;
        @BindView(R.id.courselist_tv_time)
        TextView mCourselistTvTime;
        @BindView(R.id.courselist_tv_course_jifen)
        TextView mCourselistTvCourseJifen;
        @BindView(R.id.courselist_tv_study_count)
        TextView mCourselistTvStudyCount;
        @BindView(R.id.courselist_tv_course_study)
        TextView mCourselistTvCourseStudy;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void initData(CourseCollect.ReDataEntity.RowsEntity bean) {
            ImageUtils.displayImage(bean.getCover_img(), mCourseCommentIvHeadIcon);
            mCourseCommentTvUsername.setText(bean.getCourse_title());
            mCourselistIvCourseType.setImageResource(CommUtils.getCourseTypeIcon(bean.getCourseType()));
            // add_time is turned into display text by CommUtils.getFormatTimesp; the course icon
            // comes from CommUtils.getCourseTypeIcon.
            mCourselistTvTime.setText(CommUtils.getFormatTimesp(bean.getAdd_time()));
            // A study count of 12 is shown as "12人已学".
            mCourselistTvStudyCount.setText(String.format("%s人已学", bean.getStudyCount()));
            String studyStatus = bean.getStudyStatus();
            // A null or empty studyStatus, or any value other than "1" or "2", shows the
            // not-studied label.
            if (!TextUtils.isEmpty(studyStatus)) {
                switch (studyStatus) {
                    case "0":
                        mCourselistTvCourseStudy.setText("未学习 >");
                        break;
                    case "1":
                        mCourselistTvCourseStudy.setText("学习中 >");
                        break;
                    case "2":
                        mCourselistTvCourseStudy.setText("已学完 >");
                        break;
                    default:
                        mCourselistTvCourseStudy.setText("未学习 >");
                        break;
                }
            } else {
                mCourselistTvCourseStudy.setText("未学习 >");
            }
        }

        /**
         * Records the row in selectPosition before notifying the listener, so a following
         * removeCollect deletes this same item.
         */
        @OnClick(R.id.relative)
        void onClick() {
            int position = getLayoutPosition() - 1;
            selectPosition = position;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(courseList.get(position));
            }
        }

        @OnLongClick(R.id.relative)
        boolean onLongClick() {
            int position = getLayoutPosition() - 1;
            selectPosition = position;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onLongClick(courseList.get(position).getId());
            }
            // Returning true consumes the long press, so the click handler does not also fire.
            return true;
        }
    }

    /**
     * Removes the row last recorded by a click handler and redraws the whole list.
     */
    public void removeCollect(){
        courseList.remove(selectPosition);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * onClick receives the full row entity, while onLongClick receives only that row's id.
     */
    public interface OnItemClickListener {
        void onClick(CourseCollect.ReDataEntity.RowsEntity bean);

        void onLongClick(String id);
    }


}
