/*
 * Banner carousel view that inflates its own layout, binds an auto-scrolling pager and a circle
 * page indicator, and feeds images to them through an ImagePagerAdapter. The constructor's order
 * matters: inflate, then bind, then initView, because both binding and setup need the inflated
 * children. Callers supply items later through setData.
 */
package com.garroren.college.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garroren.college.R;
import com.garroren.college.bean.BannerBean;
import com.garroren.college.widget.pageIndicator.CirclePageIndicator;
import com.garroren.college.widget.slideview.AutoScrollViewPager;
import com.garroren.college.widget.slideview.ImagePagerAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * @description : 轮播图组件
 */
public class BannerView extends LinearLayout {

  @BindView(R.id.widget_slideview)
  AutoScrollViewPager mWidgetSlideview;
  @BindView(R.id.slideview_indicator)
  CirclePageIndicator mSlideviewIndicator;


  private ImagePagerAdapter mAdapter;

  /**
   * Lets Dagger build the view from a Context alone; attributes are passed as null.
   */
  @Inject
  public BannerView(Context context) {
    this(context,null);
  }

  public BannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.wight_bannerview, this);
    // Must follow inflate, because the bound fields are looked up among the children that were
    // just added.
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    mAdapter = new ImagePagerAdapter(getContext());
    mWidgetSlideview.setAdapter(mAdapter);
    // The adapter is set first so the pager already has it when the indicator is attached.
    mSlideviewIndicator.setViewPager(mWidgetSlideview);
    mWidgetSlideview.setInterval(2000);
    mWidgetSlideview.setSlideBorderMode(AutoScrollViewPager.SLIDE_BORDER_MODE_NONE);
    // Scrolling starts during construction, before setData has supplied any items.
    mWidgetSlideview.startAutoScroll();

  }

  public void setData(List<BannerBean> bean) {
    // Only hands the list to the adapter; the scroll timer started in initView is not restarted.
    mAdapter.setData(bean);
  }

}
