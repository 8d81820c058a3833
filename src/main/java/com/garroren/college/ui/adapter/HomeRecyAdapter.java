/*
 * Lists home-page courses, each showing a cover image, a title, a stage name and a course-type
 * icon drawn left of the stage text. A tap reports an analytics event and opens
 * CourseDetailActivity for the tapped course's id. The adapter is built by injection with an
 * Activity, and its rows come from the list held by BaseRecycleAdapter.
 */
package com.garroren.college.ui.adapter;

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
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.UMenEventutil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomeRecyAdapter extends BaseRecycleAdapter<CourseInfoBean, HomeRecyAdapter.ListViewHolder> {


    @Inject
    public HomeRecyAdapter(Activity context) {
        super(context, R.layout.listview_item_home_course);
    }

    @Override
    public HomeRecyAdapter.ListViewHolder onCreateViewHolder(View view) {
        return new HomeRecyAdapter.ListViewHolder(view);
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
        public void initData(CourseInfoBean bean) {
            ImageUtils.displayImage(bean.getCover_img(), mImageViewCover);
            // The cover URL is also stored on the image view as its tag.
            mImageViewCover.setTag(bean.getCover_img());
            mTextViewName.setText(bean.getCourse_title());
            mTextViewType.setText(bean.getStage_name());
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
            // setBounds must come first or the icon would have no size.
            Drawable drawable1 = mContext.getResources().getDrawable(CommUtils.getCourseTypeIcon(bean.getCourseType()));
            drawable1.setBounds(0, 0, 32, 32);//第一0是距左边距离，第二0是距上边距离，32分别是长宽
            mTextViewType.setCompoundDrawables(drawable1, null, null, null);//只放左边
        }


        @OnClick(R.id.course_rl_comb)
        void onClick() {
            // Subtracting two maps adapter position 2 to mList index 0; a position below 2 would
            // give a negative index and make mList.get throw.
            int position = getAdapterPosition() - 2;
            CourseInfoBean courseInfoBean = mList.get(position);
            Map<String, String> umap = new HashMap<>();
            // The event carries one parameter, marking the home page as where the detail page was
            // entered from.
            umap.put("详情页进入","首页");
            UMenEventutil.onEvEntClick(mContext,"course_detail_enter",umap);
            Intent mintent = new Intent(mContext, CourseDetailActivity.class);
            // The detail screen receives the course id under the extra key courseId.
            mintent.putExtra("courseId", courseInfoBean.getId());
            mContext.startActivity(mintent);
        }
    }
}
