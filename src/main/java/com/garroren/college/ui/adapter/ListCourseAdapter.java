/*
 * Lists courses with a cover, title, type icon, formatted add time, learner count, credits and a
 * study-status label. A tap records the row index in mSelectPosition and passes the row's bean to
 * the listener set through setOnItemClickListener, if there is one. updateStudystatus later writes
 * a new status into the row at that recorded index, so it depends on a tap having happened first.
 */
package com.garroren.college.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;

public class ListCourseAdapter extends BaseRecycleAdapter<CourseListDetailBean, ListCourseAdapter.ViewHolder> {

    /**
     * May stay null; onClick then only records the selected position.
     */
    private OnItemClickListener mOnItemClickListener;

    public ListCourseAdapter(Context context) {
        super(context, R.layout.listview_item_public_course);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    class ViewHolder extends RecycleViewHolder<CourseListDetailBean> {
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

        /**
         * 初始化数据方法
         *
         * @param courseBean
         */

        @Override
        public void initData(CourseListDetailBean courseBean) {
            ImageUtils.displayImage(courseBean.getCover_img(), mCourseCommentIvHeadIcon);
            mCourseCommentTvUsername.setText(courseBean.getCourse_title());
            //课程类型
            mCourselistIvCourseType.setImageResource(CommUtils.getCourseTypeIcon(courseBean.getCourseType()));
            mCourselistTvTime.setText(CommUtils.getFormatTimesp(courseBean.getAdd_time()));
            // Both values go through %s, so a count of 12 shows as "12人已学", and a null value
            // prints as the text "null".
            mCourselistTvStudyCount.setText(String.format("%s人已学", courseBean.getStudyCount()));
            mCourselistTvCourseJifen.setText(String.format("%s积分", courseBean.getCredits()));
            // Status "1" shows "学习中 >" (in progress), "2" shows "已学完 >" (finished), and any other
            // value, as well as null or an empty string, shows "未学习 >" (not studied).
            String is_i = courseBean.getStudyStatus();
            if(!TextUtils.isEmpty(is_i)){
                switch (is_i) {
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
            }else{
                mCourselistTvCourseStudy.setText("未学习 >");
            }
        }

        @OnClick(R.id.relative)
        void onClick() {
            // Layout position minus one is the mList index, so layout position 1 selects entry 0;
            // the index is kept for updateStudystatus.
            int position = getLayoutPosition() - 1;
            mSelectPosition = position;
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(mList.get(position));
            }
        }
    }

    /**
     * Changes the status of the last tapped row only when that row already has a non-empty status
     * that differs from the new one. A stored "1" with new "2" updates and redraws, while a stored
     * "" or "2" leaves the list untouched. studystatus must not be null, because equals is called
     * on it.
     */
    public void updateStudystatus(String studystatus){
        if(!TextUtils.isEmpty(mList.get(mSelectPosition).getStudyStatus()) && !studystatus.equals(mList.get(mSelectPosition).getStudyStatus())){
                mList.get(mSelectPosition).setStudyStatus(studystatus);
                notifyDataSetChanged();
        }
    }

    /**
     * Callback that receives the bean of the tapped course row.
     */
    public interface OnItemClickListener {
        void onClick(CourseListDetailBean courseDetail);
    }
}
