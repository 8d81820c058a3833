/*
 * Shows home-page courses as rows built from listview_item_home_course, one CourseInfoBean per
 * row. onCreateViewHolder wraps each row view in a ListViewHolder. Its initData draws the cover,
 * title, stage name and a course-type icon. Tapping a row looks up its bean in mList, logs an
 * analytics event, and opens CourseDetailActivity with the course's id.
 */
package com.garroren.college.ui.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.CourseInfoBean;
import com.garroren.college.log.LogUtils;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.adapter.BaseRecycleAdapter;
import com.garroren.college.ui.adapter.RecycleViewHolder;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.UMenEventutil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomeGridAdapter extends BaseRecycleAdapter<CourseInfoBean, HomeGridAdapter.ListViewHolder> {

    @Inject
    public HomeGridAdapter(Activity activity) {
        super(activity, R.layout.listview_item_home_course);
    }

    @Override
    public ListViewHolder onCreateViewHolder(View view) {
        return new ListViewHolder(view);
    }

    class ListViewHolder extends RecycleViewHolder<CourseInfoBean> {
        @BindView(R.id.imageview_cover)
        ImageView mImageViewCover;
        @BindView(R.id.textview_name)
        TextView mTextViewName;
        @BindView(R.id.imageview_type)
        TextView mTextViewType;
        @BindView(R.id.course_rl_comb)
        LinearLayout mLinearLayout;


        ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void initData(CourseInfoBean courseInfoBean) {
            ImageUtils.displayImage(courseInfoBean.getCover_img(), mImageViewCover);
            mImageViewCover.setTag(courseInfoBean.getCover_img());
            mTextViewName.setText(courseInfoBean.getCourse_title());
            mTextViewType.setText(courseInfoBean.getStage_name());
            // setCompoundDrawables uses the drawable's own bounds, unlike the intrinsic-bounds
            // variant. Without setBounds the icon would have zero size and not show, so here it is
            // drawn at a fixed 32 by 32 pixels.
            Drawable  drawable = mContext.getResources().getDrawable(CommUtils.getCourseTypeIcon(courseInfoBean.getCourseType()));
            drawable.setBounds(0,0,32,32);
            mTextViewType.setCompoundDrawables(drawable,null,null,null);
        }

        @OnClick(R.id.course_rl_comb)
        void onClick() {
            //点击的课程
            int adapterPosition = getAdapterPosition();
            CourseInfoBean courseInfoBean = mList.get(adapterPosition);
            LogUtils.printTagLuo("首页Grid点击: " + adapterPosition);
            Map<String, String> map = new HashMap<String, String>();
            map.put("详情页进入", "首页");
            UMenEventutil.onEvEntClick(mContext, "course_detail_enter", map);
            Intent mintent = new Intent(mContext, CourseDetailActivity.class);
            // The detail screen gets the course id under the extra key "courseId" and is started
            // from mContext.
            mintent.putExtra("courseId", courseInfoBean.getId());
            mContext.startActivity(mintent);
        }
    }
}
