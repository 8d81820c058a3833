package com.garroren.college.ui.activity.html;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

/**
 * Binds the views of WebviewReqActivity's layout to its fields and sends clicks on the ad text and
 * the ad layout to its onClick. unbind undoes both.
 */
public class WebviewReqActivity_ViewBinding implements Unbinder {
  private WebviewReqActivity target;

  private View adTemplateTextView;

  private View adTemplateLayoutView;

  @UiThread
  public WebviewReqActivity_ViewBinding(WebviewReqActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewReqActivity_ViewBinding(final WebviewReqActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain every id bound here.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ad_template_text, "field 'mAdTemplateText' and method 'onClick'");
    target.mAdTemplateText = Utils.castView(view, R.id.ad_template_text, "field 'mAdTemplateText'", TextView.class);
    // The clickable view is kept here so unbind can detach its listener after the activity's
    // fields are nulled.
    adTemplateTextView = view;
    // The debouncing listener collapses rapid repeated clicks into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdTemplateImg = Utils.findRequiredViewAsType(source, R.id.ad_template_img, "field 'mAdTemplateImg'", ImageView.class);
    target.mAdTemplateTitle = Utils.findRequiredViewAsType(source, R.id.ad_template_title, "field 'mAdTemplateTitle'", TextView.class);
    target.mAdTemplateDesc = Utils.findRequiredViewAsType(source, R.id.ad_template_desc, "field 'mAdTemplateDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ad_template_layout, "field 'mAdTemplateLayout' and method 'onClick'");
    target.mAdTemplateLayout = Utils.castView(view, R.id.ad_template_layout, "field 'mAdTemplateLayout'", RelativeLayout.class);
    adTemplateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAdTemplateContentLayout = Utils.findRequiredViewAsType(source, R.id.ad_template_content_layout, "field 'mAdTemplateContentLayout'", LinearLayout.class);
    target.mAdTemplateImgLayout = Utils.findRequiredViewAsType(source, R.id.ad_template_img_layout, "field 'mAdTemplateImgLayout'", RelativeLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewReqActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mWebView = null;
    target.mAdTemplateText = null;
    target.mAdTemplateImg = null;
    target.mAdTemplateTitle = null;
    target.mAdTemplateDesc = null;
    target.mAdTemplateLayout = null;
    target.mAdTemplateContentLayout = null;
    target.mAdTemplateImgLayout = null;
    target.mLine = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    adTemplateTextView.setOnClickListener(null);
    adTemplateTextView = null;
    adTemplateLayoutView.setOnClickListener(null);
    adTemplateLayoutView = null;
  }
}
