/*
 * Builds a home-screen header that inflates a layout holding an auto-scrolling banner pager with a
 * circle indicator and five category entries, each with a text label. Construction inflates the
 * layout, binds the views, then connects the banner adapter and indicator and starts scrolling.
 * setData feeds banner items to the one shared adapter and refreshes the indicator.
 * setCategoryText stores a five-entry category and labels the entries. A tap on an entry opens
 * CourseListActivity with the matching category item, but only after a five-entry category has
 * been accepted.
 */
package com.garroren.college.widget.homeHead;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.BannerBean;
import com.garroren.college.bean.CourseCategory;
import com.garroren.college.ui.activity.courselist.CourseListActivity;
import com.garroren.college.widget.pageIndicator.CirclePageIndicator;
import com.garroren.college.widget.slideview.AutoScrollViewPager;
import com.garroren.college.widget.slideview.ImagePagerAdapter;

import java.util.List;

public class HomeHeadView extends LinearLayout {
    /**
     * Key under which onClick puts the chosen category entry into the Intent; the receiving
     * activity must read the extra with this same key.
     */
    public static final String CATEGROY = "CATEGROY";
    /**
     * Bound fields are null until ButterKnife.bind runs in initLayout, and are set back to null by
     * the binding's unbind.
     */
    @BindView(R.id.widget_slideview)
    AutoScrollViewPager mWidgetSlideview;
    @BindView(R.id.open_course_ll)
    LinearLayout mOpenCourseLl;
    @BindView(R.id.chuagye_rumen_ll)
    LinearLayout mChuagyeRumenLl;
    @BindView(R.id.wangshang_peixun_ll)
    LinearLayout mWangshangPeixunLl;
    @BindView(R.id.jingying_tisheng_ll)
    LinearLayout mJingyingTishengLl;
    @BindView(R.id.lingxiu_fencai_ll)
    LinearLayout mLingxiuFencaiLl;
    @BindView(R.id.line_list_ll)
    LinearLayout mLineListLl;
    @BindView(R.id.line_1)
    View mLine1;
    @BindView(R.id.red_dot1)
    ImageView mRedDot1;
    @BindView(R.id.new_class)
    TextView mNewClass;
    @BindView(R.id.red_dot2)
    ImageView mRedDot2;
    @BindView(R.id.slideview_indicator)
    CirclePageIndicator mSlideviewIndicator;
    @BindView(R.id.textview_open)
    TextView mTextviewOpen;
    @BindView(R.id.textview_chuangye)
    TextView mTextviewChuangye;
    @BindView(R.id.textview_peixun)
    TextView mTextviewPeixun;
    @BindView(R.id.textview_jingying)
    TextView mTextviewJingying;
    @BindView(R.id.textview_lingxiu)
    TextView mTextviewLingxiu;

    private Context mContext;
    private ImagePagerAdapter mAdapter;
    /**
     * Stays null until setCategoryText gets a list of exactly five entries; while it is null,
     * onClick starts nothing.
     */
    private CourseCategory mCategory;

    public HomeHeadView(Context context) {
        super(context);
        mContext = context;
        initLayout(context);
    }

    /**
     * Used when the view is inflated from XML; it does the same setup as the one-argument
     * constructor.
     */
    public HomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initLayout(context);
    }

    /**
     * The layout is inflated into this view, so bind can find every id inside it; bind must come
     * after inflate and before initView, because initView uses the bound fields.
     */
    public void initLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.listview_item_home_slideview, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The adapter is created once and kept; setData later changes its content rather than
        // replacing it, so the pager and indicator stay tied to it.
        mAdapter = new ImagePagerAdapter(mContext);
        mWidgetSlideview.setAdapter(mAdapter);
        mSlideviewIndicator.setViewPager(mWidgetSlideview);
        mWidgetSlideview.setInterval(2000);
        mWidgetSlideview.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_NONE);
        mWidgetSlideview.startAutoScroll();
    }

    /**
     * Each container id maps to a fixed list index: open_course_ll 0, chuagye_rumen_ll 1,
     * wangshang_peixun_ll 2, jingying_tisheng_ll 3, lingxiu_fencai_ll 4, the same order
     * setCategoryText uses for the labels.
     */
    @OnClick({R.id.open_course_ll, R.id.chuagye_rumen_ll, R.id.wangshang_peixun_ll, R.id.jingying_tisheng_ll, R.id.lingxiu_fencai_ll})
    public void onClick(View view) {
        Intent intent = new Intent(mContext, CourseListActivity.class);
        // A tap is ignored when no category is set or the list does not hold exactly five entries;
        // the size check keeps get(4) in range.
        if (mCategory != null && mCategory.getReData() != null && mCategory.getReData().size() == 5) {
            switch (view.getId()) {
                case R.id.open_course_ll:
                    // For example, tapping open_course_ll sends entry 0, the same entry whose
                    // class_name mTextviewOpen shows.
                    intent.putExtra(CATEGROY, mCategory.getReData().get(0));
                    mContext.startActivity(intent);
                    break;
                case R.id.chuagye_rumen_ll:
                    intent.putExtra(CATEGROY, mCategory.getReData().get(1));
                    mContext.startActivity(intent);
                    break;
                case R.id.wangshang_peixun_ll:
                    intent.putExtra(CATEGROY, mCategory.getReData().get(2));
                    mContext.startActivity(intent);
                    break;
                case R.id.jingying_tisheng_ll:
                    intent.putExtra(CATEGROY, mCategory.getReData().get(3));
                    mContext.startActivity(intent);
                    break;
                case R.id.lingxiu_fencai_ll:
                    intent.putExtra(CATEGROY, mCategory.getReData().get(4));
                    mContext.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * The adapter gets the new banner list first, then the indicator is told to refresh so it
     * matches the updated data.
     */
    public void setData(List<BannerBean> data) {
        mAdapter.setData(data);
        mSlideviewIndicator.notifyDataSetChanged();
    }

    /**
     * Input that is null, has no list, or is not exactly five long is ignored as a whole, so
     * mCategory and the five labels keep their previous values.
     */
    public void setCategoryText(CourseCategory data) {
        if (data != null && data.getReData() != null && data.getReData().size() == 5) {
            this.mCategory = data;
            mTextviewOpen.setText(data.getReData().get(0).getClass_name());
            mTextviewChuangye.setText(data.getReData().get(1).getClass_name());
            mTextviewPeixun.setText(data.getReData().get(2).getClass_name());
            mTextviewJingying.setText(data.getReData().get(3).getClass_name());
            mTextviewLingxiu.setText(data.getReData().get(4).getClass_name());
        }
    }

}
