/*
 * Binds AdTemplateActivity's annotated views to their layout ids and routes clicks on the image,
 * hint text and paste views to its onClick. unbind reverses this by clearing the fields and the
 * listeners. A required view missing from the layout makes construction fail.
 */
package com.garroren.college.ui.activity.ad_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

public class AdTemplateActivity_ViewBinding implements Unbinder {
  private AdTemplateActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131230807;

  private View view2131230808;

  private View view2131230813;

  /**
   * Searches the activity's whole decor view, so all ids must be in its content layout.
   */
  @UiThread
  public AdTemplateActivity_ViewBinding(AdTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdTemplateActivity_ViewBinding(final AdTemplateActivity target, View source) {
    this.target = target;

    View view;
    target.mAdManageTitle = Utils.findRequiredViewAsType(source, R.id.ad_manage_title, "field 'mAdManageTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ad_template_img, "field 'mAdTemplateImg' and method 'onClick'");
    target.mAdTemplateImg = Utils.castView(view, R.id.ad_template_img, "field 'mAdTemplateImg'", ImageView.class);
    view2131230807 = view;
    // Debouncing drops a click that arrives straight after another, so double taps do not open the
    // menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_template_img_hint_text, "field 'mAdTemplateImgHintText' and method 'onClick'");
    target.mAdTemplateImgHintText = Utils.castView(view, R.id.ad_template_img_hint_text, "field 'mAdTemplateImgHintText'", TextView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdTemplateTitle = Utils.findRequiredViewAsType(source, R.id.ad_template_title, "field 'mAdTemplateTitle'", ClearEditText.class);
    target.mAdTemplateDesc = Utils.findRequiredViewAsType(source, R.id.ad_template_desc, "field 'mAdTemplateDesc'", ClearEditText.class);
    target.mAdTemplateLink = Utils.findRequiredViewAsType(source, R.id.ad_template_link, "field 'mAdTemplateLink'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.ad_template_paste, "field 'mAdTemplatePaste' and method 'onClick'");
    target.mAdTemplatePaste = Utils.castView(view, R.id.ad_template_paste, "field 'mAdTemplatePaste'", TextView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * It can run only once, because target is cleared first and a second call finds it null and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdManageTitle = null;
    target.mAdTemplateImg = null;
    target.mAdTemplateImgHintText = null;
    target.mAdTemplateTitle = null;
    target.mAdTemplateDesc = null;
    target.mAdTemplateLink = null;
    target.mAdTemplatePaste = null;

    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
  }
}
