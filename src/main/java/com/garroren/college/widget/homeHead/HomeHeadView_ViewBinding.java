/*
 * Connects a HomeHeadView to the views inside a source view, and ButterKnife.bind(this) in
 * HomeHeadView reaches it. Each bound field is looked up by id and cast to its declared type. The
 * five category containers also get a click listener that forwards to target.onClick, and each is
 * kept in its own field so unbind can detach it. unbind clears every target field and listener,
 * then refuses to run a second time.
 */
package com.garroren.college.widget.homeHead;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.pageIndicator.CirclePageIndicator;
import com.garroren.college.widget.slideview.AutoScrollViewPager;

public class HomeHeadView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null here marks bindings that are already
   * cleared.
   */
  private HomeHeadView target;

  /**
   * The view2131231241 to view2131231151 fields each hold one clickable container, kept only so
   * unbind can remove its listener.
   */
  private View view2131231241;

  private View view2131230899;

  private View view2131231596;

  private View view2131231105;

  private View view2131231151;

  @UiThread
  public HomeHeadView_ViewBinding(HomeHeadView target) {
    // With the target as its own source, every lookup searches inside the HomeHeadView, which
    // already holds the inflated layout.
    this(target, target);
  }

  @UiThread
  public HomeHeadView_ViewBinding(final HomeHeadView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // class, so a mismatched layout fails here at bind time rather than later.
    target.mWidgetSlideview = Utils.findRequiredViewAsType(source, R.id.widget_slideview, "field 'mWidgetSlideview'", AutoScrollViewPager.class);
    // The description names both the field and the method, since this one view serves both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.open_course_ll, "field 'mOpenCourseLl' and method 'onClick'");
    target.mOpenCourseLl = Utils.castView(view, R.id.open_course_ll, "field 'mOpenCourseLl'", LinearLayout.class);
    view2131231241 = view;
    // The debouncing listener drops rapid repeat taps before doClick runs, so a double tap does
    // not open the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five containers forward to the same onClick, which picks the category by the tapped
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuagye_rumen_ll, "field 'mChuagyeRumenLl' and method 'onClick'");
    target.mChuagyeRumenLl = Utils.castView(view, R.id.chuagye_rumen_ll, "field 'mChuagyeRumenLl'", LinearLayout.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wangshang_peixun_ll, "field 'mWangshangPeixunLl' and method 'onClick'");
    target.mWangshangPeixunLl = Utils.castView(view, R.id.wangshang_peixun_ll, "field 'mWangshangPeixunLl'", LinearLayout.class);
    view2131231596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingying_tisheng_ll, "field 'mJingyingTishengLl' and method 'onClick'");
    target.mJingyingTishengLl = Utils.castView(view, R.id.jingying_tisheng_ll, "field 'mJingyingTishengLl'", LinearLayout.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingxiu_fencai_ll, "field 'mLingxiuFencaiLl' and method 'onClick'");
    target.mLingxiuFencaiLl = Utils.castView(view, R.id.lingxiu_fencai_ll, "field 'mLingxiuFencaiLl'", LinearLayout.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only looked up and get no listeners; mLine1 skips the type cast
    // because its field is a plain View.
    target.mLineListLl = Utils.findRequiredViewAsType(source, R.id.line_list_ll, "field 'mLineListLl'", LinearLayout.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mRedDot1 = Utils.findRequiredViewAsType(source, R.id.red_dot1, "field 'mRedDot1'", ImageView.class);
    target.mNewClass = Utils.findRequiredViewAsType(source, R.id.new_class, "field 'mNewClass'", TextView.class);
    target.mRedDot2 = Utils.findRequiredViewAsType(source, R.id.red_dot2, "field 'mRedDot2'", ImageView.class);
    target.mSlideviewIndicator = Utils.findRequiredViewAsType(source, R.id.slideview_indicator, "field 'mSlideviewIndicator'", CirclePageIndicator.class);
    target.mTextviewOpen = Utils.findRequiredViewAsType(source, R.id.textview_open, "field 'mTextviewOpen'", TextView.class);
    target.mTextviewChuangye = Utils.findRequiredViewAsType(source, R.id.textview_chuangye, "field 'mTextviewChuangye'", TextView.class);
    target.mTextviewPeixun = Utils.findRequiredViewAsType(source, R.id.textview_peixun, "field 'mTextviewPeixun'", TextView.class);
    target.mTextviewJingying = Utils.findRequiredViewAsType(source, R.id.textview_jingying, "field 'mTextviewJingying'", TextView.class);
    target.mTextviewLingxiu = Utils.findRequiredViewAsType(source, R.id.textview_lingxiu, "field 'mTextviewLingxiu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared at once, so a second unbind hits the
    // guard and throws.
    HomeHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWidgetSlideview = null;
    target.mOpenCourseLl = null;
    target.mChuagyeRumenLl = null;
    target.mWangshangPeixunLl = null;
    target.mJingyingTishengLl = null;
    target.mLingxiuFencaiLl = null;
    target.mLineListLl = null;
    target.mLine1 = null;
    target.mRedDot1 = null;
    target.mNewClass = null;
    target.mRedDot2 = null;
    target.mSlideviewIndicator = null;
    target.mTextviewOpen = null;
    target.mTextviewChuangye = null;
    target.mTextviewPeixun = null;
    target.mTextviewJingying = null;
    target.mTextviewLingxiu = null;

    // Removing the listeners stops the containers from calling into the target after unbind; each
    // holder field is then cleared too.
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131231596.setOnClickListener(null);
    view2131231596 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
  }
}
