/*
 * Wires CategoryViewHolder to its inflated item view. It finds the five slot layouts, their five
 * labels and the outer category layout, and stores them in the holder's fields. Each slot gets a
 * debounced click listener that calls the holder's onViewClicked with the clicked view. Each slot
 * view is also kept in a private field so unbind can remove its listener. The constructor runs
 * first; unbind clears the holder's fields and the listeners and may run only once.
 */
package com.garroren.college.ui.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class HomeIndexAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private HomeIndexAdapter.CategoryViewHolder target;

  /**
   * One untyped field per clickable slot, kept only so unbind can detach that slot's listener.
   */
  private View openCourseLlView;

  private View chuagyeRumenLlView;

  private View wangshangPeixunLlView;

  private View jingyingTishengLlView;

  private View lingxiuFencaiLlView;

  @UiThread
  public HomeIndexAdapter$CategoryViewHolder_ViewBinding(final HomeIndexAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Labels are plain typed lookups; a missing id throws IllegalStateException whose message
    // names the field.
    target.mTextviewOpen = Utils.findRequiredViewAsType(source, R.id.textview_open, "field 'mTextviewOpen'", TextView.class);
    // Clickable slots are looked up untyped first and then cast, so the same View can go into the
    // holder's LinearLayout field and into openCourseLlView. The message names both the field and
    // the click method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.open_course_ll, "field 'mOpenCourseLl' and method 'onViewClicked'");
    target.mOpenCourseLl = Utils.castView(view, R.id.open_course_ll, "field 'mOpenCourseLl'", LinearLayout.class);
    openCourseLlView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs. The clicked view is
    // passed on because onViewClicked picks the category index from its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextviewChuangye = Utils.findRequiredViewAsType(source, R.id.textview_chuangye, "field 'mTextviewChuangye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chuagye_rumen_ll, "field 'mChuagyeRumenLl' and method 'onViewClicked'");
    target.mChuagyeRumenLl = Utils.castView(view, R.id.chuagye_rumen_ll, "field 'mChuagyeRumenLl'", LinearLayout.class);
    chuagyeRumenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextviewPeixun = Utils.findRequiredViewAsType(source, R.id.textview_peixun, "field 'mTextviewPeixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wangshang_peixun_ll, "field 'mWangshangPeixunLl' and method 'onViewClicked'");
    target.mWangshangPeixunLl = Utils.castView(view, R.id.wangshang_peixun_ll, "field 'mWangshangPeixunLl'", LinearLayout.class);
    wangshangPeixunLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextviewJingying = Utils.findRequiredViewAsType(source, R.id.textview_jingying, "field 'mTextviewJingying'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jingying_tisheng_ll, "field 'mJingyingTishengLl' and method 'onViewClicked'");
    target.mJingyingTishengLl = Utils.castView(view, R.id.jingying_tisheng_ll, "field 'mJingyingTishengLl'", LinearLayout.class);
    jingyingTishengLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextviewLingxiu = Utils.findRequiredViewAsType(source, R.id.textview_lingxiu, "field 'mTextviewLingxiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lingxiu_fencai_ll, "field 'mLingxiuFencaiLl' and method 'onViewClicked'");
    target.mLingxiuFencaiLl = Utils.castView(view, R.id.lingxiu_fencai_ll, "field 'mLingxiuFencaiLl'", LinearLayout.class);
    lingxiuFencaiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The outer layout only gets a field and no listener, so unbind has nothing to detach for it.
    target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'mCategoryLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIndexAdapter.CategoryViewHolder target = this.target;
    // this.target is set to null next, so a second unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are cleared first. The slot views used below come from this binding's own
    // fields, not the holder, so they are still set.
    target.mTextviewOpen = null;
    target.mOpenCourseLl = null;
    target.mTextviewChuangye = null;
    target.mChuagyeRumenLl = null;
    target.mTextviewPeixun = null;
    target.mWangshangPeixunLl = null;
    target.mTextviewJingying = null;
    target.mJingyingTishengLl = null;
    target.mTextviewLingxiu = null;
    target.mLingxiuFencaiLl = null;
    target.mCategoryLayout = null;

    // Each listener holds the final target, so removing it lets the holder be released even if the
    // slot view lives on.
    openCourseLlView.setOnClickListener(null);
    openCourseLlView = null;
    chuagyeRumenLlView.setOnClickListener(null);
    chuagyeRumenLlView = null;
    wangshangPeixunLlView.setOnClickListener(null);
    wangshangPeixunLlView = null;
    jingyingTishengLlView.setOnClickListener(null);
    jingyingTishengLlView = null;
    lingxiuFencaiLlView.setOnClickListener(null);
    lingxiuFencaiLlView = null;
  }
}
