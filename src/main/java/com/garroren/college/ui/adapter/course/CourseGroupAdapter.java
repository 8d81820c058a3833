/*
 * Shows a list of courses in a RecyclerView. Each row has a cover image, a title, a type icon, a
 * stage name, a study count, credits and a study-status label. setData copies the given entries
 * into the adapter's own list, clearing it for null or empty input, and addData appends; both
 * redraw everything. A tap on a row's cg_course_item area looks up the entry at the adapter
 * position minus one and passes its id and its course type, as a string, to the optional
 * CourseGroupItemListener.
 */
package com.garroren.college.ui.adapter.course;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.CourseListDetailBean;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;

import java.util.ArrayList;

public class CourseGroupAdapter extends RecyclerView.Adapter {

    private Activity mActivity;
    /**
     * The adapter owns this list; setData copies entries into it rather than keeping the caller's
     * list.
     */
    private ArrayList<CourseListDetailBean> items;

    public CourseGroupAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        items = new ArrayList<>();
    }

    private CourseGroupItemListener mListener;

    public CourseGroupItemListener getListener() {
        return mListener;
    }

    public void setListener(CourseGroupItemListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Null and empty input both end with an empty list and a redraw.
     */
    public void setData(ArrayList<CourseListDetailBean> mItems) {
        if(mItems==null || mItems.size()==0){
            items.clear();
            notifyDataSetChanged();
        }else {
            if (items != null) {
                items.clear();
            }
            items.addAll(mItems);
            notifyDataSetChanged();
        }
    }
    public void addData(ArrayList<CourseListDetailBean> list) {
        // list must be non-null, since addAll throws NullPointerException on null.
        items.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_course_group_item, parent, false);
        return new CourseGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CourseGroupViewHolder) holder).initData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class CourseGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cg_course_img)
        ImageView mCgCourseImg;
        @BindView(R.id.cg_course_name)
        TextView mCgCourseName;
        @BindView(R.id.cg_course_icon_img)
        ImageView mCgCourseIconImg;
        @BindView(R.id.cg_course_belong)
        TextView mCgCourseBelong;
        @BindView(R.id.cg_course_jifen)
        TextView mCgCourseJifen;
        @BindView(R.id.cg_course_study_count)
        TextView mCgCourseStudyCount;
        @BindView(R.id.cg_course_study_state)
        TextView mCgCourseStudyState;
        @BindView(R.id.cg_course_item)
        RelativeLayout mCgCourseItem;


        public CourseGroupViewHolder(View itemView) {
            super(itemView);
            // Binds the eight @BindView fields and the @OnClick handler for this row.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cg_course_item)
        public void onViewClicked() {
            // With no listener set, the tap is ignored.
            if (mListener != null) {
                // position is offset by one header row
                int pos=getAdapterPosition()-1;
                // getCourseType() is joined with an empty string, so a type of 2 is passed on as
                // "2".
                mListener.itemClick(items.get(pos).getId(), items.get(pos).getCourseType()+"");
            }
        }

        public void initData(CourseListDetailBean data) {
            ImageUtils.displayImage(data.getCover_img(), mCgCourseImg);
            mCgCourseName.setText(data.getCourse_title());
            // CommUtils.getCourseTypeIcon maps the course type to the drawable resource shown
            // beside the title.
            mCgCourseIconImg.setImageResource(CommUtils.getCourseTypeIcon(data.getCourseType()));
            mCgCourseBelong.setText(data.getStage_name());
            // The %s placeholder takes the study count's string form, so a count of 120 shows as
            // "120人已学".
            mCgCourseStudyCount.setText(String.format("%s人已学", data.getStudyCount()));
            mCgCourseJifen.setText(String.format("%s积分", data.getCredits()));

            String studyStatus = data.getStudyStatus();
            // The emptiness check comes before the switch because switching on a null String
            // throws NullPointerException. "1" and "2" select their own labels, while null, empty
            // or any other value shows "未学习 >".
            if (!TextUtils.isEmpty(studyStatus)) {
                switch (studyStatus) {
                    case "1":
                        mCgCourseStudyState.setText("学习中 >");
                        break;
                    case "2":
                        mCgCourseStudyState.setText("已学完 >");
                        break;
                    default:
                        mCgCourseStudyState.setText("未学习 >");
                        break;
                }
            } else {
                mCgCourseStudyState.setText("未学习 >");
            }
        }
    }


    /**
     * Receives the tapped course's id and its type as text.
     */
    public interface CourseGroupItemListener {
        void itemClick(String courseId, String courseType);
    }
}
