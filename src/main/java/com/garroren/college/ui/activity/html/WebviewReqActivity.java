/*
 * Shows a web page named by intent extras in a WebView, with an optional ad template panel and a
 * title bar share button, and drives sharing through the injected presenter and EventBus.
 * afterCreate reads the extras, registers for events, sets up the WebView and its JavaScript
 * bridge, then loads the URL. A ShareParamEvent stores share parameters and asks the presenter to
 * save an ad binding. On success, saveBindingSuc updates the URL and ad id and opens the share,
 * and a later SharedBackEvent reports the share back. onDestroy unregisters from EventBus and
 * releases the WebView, and finish may start the home screen.
 */
package com.garroren.college.ui.activity.html;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garroren.college.R;
import com.garroren.college.bean.ad_manage.AdSaveBean;
import com.garroren.college.bean.ad_manage.AdTemplate;
import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.SetTemplateCallBack;
import com.garroren.college.service.event.ShareParamEvent;
import com.garroren.college.service.event.SharedBackEvent;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.mvp.base.BaseActivity;
import com.garroren.college.ui.mvp.iview.WebViewReqIView;
import com.garroren.college.ui.mvp.present.WebviewReqPresent;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.Parameter;
import com.garroren.college.utils.SystemUtils;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.widget.titlebar.TitleBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebviewReqActivity extends BaseActivity implements WebViewReqIView {
    @Inject
    WebviewReqPresent mPresent;
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.ad_template_title)
    TextView mAdTemplateTitle;
    @BindView(R.id.ad_template_desc)
    TextView mAdTemplateDesc;
    @BindView(R.id.ad_template_img)
    ImageView mAdTemplateImg;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.ad_template_layout)
    RelativeLayout mAdTemplateLayout;
    @BindView(R.id.ad_template_img_layout)
    RelativeLayout mAdTemplateImgLayout;
    @BindView(R.id.ad_template_text)
    TextView mAdTemplateText;
    @BindView(R.id.ad_template_content_layout)
    LinearLayout mAdTemplateContentLayout;

    /**
     * Extra keys read from the intent in afterCreate. The share keys are also written back into
     * the same Bundle for ShareDialog.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String PAGE_TYPE = "page_type";
    public static final String AD_ID = "adId";
    public static final String SHOWSHARE = "show_share";
    //模板相关的传值
    public static final String TEMPLATE_ID = "template_id";

    public static final String SHARE_TYPE = "share_type";
    //课程分享
    public static final String SHARE_TYPE_COURSE = "1";
    //根据点击的分享渠道，执行回调
    public static final String SHARE_TYPE_CALLBACK = "2";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_DESC = "share_desc";
    public static final String SHARE_IMG = "share_img";

    /**
     * afterCreate overwrites this with 0 when the extra is absent, so the initial 1 never reaches
     * initType or the URL check.
     */
    private int pageType = 1;
    private String barTitle;
    private boolean showShare;
    private String adid;
    private String mUrl;
    private String mTitle;
    private String mImg;
    private String mDesc;
    private String mShareType = "";

    /**
     * The intent's own extras Bundle, reused: the share button adds share keys to it, and finish
     * passes it on to HomeActivity.
     */
    private Bundle bundle;
    private String mShowUrl;
    /**
     * Created in initListener, shown when a page starts, and dismissed when the page finishes or
     * in finish().
     */
    public ProgressDialog mProgressDialog = null;


    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_webview_req;
    }

    protected void afterCreate() {
        mPresent.attachView(this);
        EventBus.getDefault().register(this);
        bundle = getIntent().getExtras();
        mUrl = bundle.getString(URL);

        mTitle = bundle.getString(SHARE_TITLE);
        mDesc = bundle.getString(SHARE_DESC);
        mImg = bundle.getString(SHARE_IMG);
        mShowUrl = bundle.getString(URL);

        // The template id is read through getIntent rather than bundle, but both read the same
        // extras.
        mPresent.initData(getIntent().getStringExtra(TEMPLATE_ID));
        adid = bundle.getString(AD_ID);
        pageType = bundle.getInt(PAGE_TYPE, 0);
        barTitle = bundle.getString(TITLE);
        showShare = bundle.getBoolean(SHOWSHARE, false);
        mShareType = bundle.getString(SHARE_TYPE);
        mPresent.setAdId(adid);

        // Exposes InJavaScript to page scripts under the name wsc. Only its @JavascriptInterface
        // methods are callable from the page.
        mWebView.addJavascriptInterface(new InJavaScript(), "wsc");

        WebSettings settings = mWebView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);//关键点
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        //由于设置了弹窗检验调用结果,所以需要支持js对话框
        initListener();
        initType();
        // With pageType 1 a flag parameter is appended, joined with & when the URL already has a
        // query: "p?a=1" becomes "p?a=1&is_no_js=1" and "p" becomes "p?is_no_js=1". The test is >
        // 0, so a ? at index 0 does not count as a query.
        if (1 == pageType) {
            if (mUrl.indexOf("?") > 0) {
                mUrl += "&is_no_js=1";
            } else {
                mUrl += "?is_no_js=1";
            }
        }
        LogUtils.printTagLuo("加载的网址：" + mUrl);
        mWebView.loadUrl(mUrl);
    }

    public void initType() {
        // Both views are hidden first and shown again only for pageType 1, so every other type,
        // the default 0 included, keeps them hidden.
        mAdTemplateContentLayout.setVisibility(View.GONE);
        mAdTemplateText.setVisibility(View.GONE);
        if (pageType == 1) {
            mAdTemplateContentLayout.setVisibility(View.VISIBLE);
            mAdTemplateText.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        mProgressDialog = new ProgressDialog(this);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // Shows the page's alert message in a native dialog that cannot be cancelled.
            // Returning true stops the WebView from showing its own dialog.
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .setCancelable(false)
                        .create().show();
                result.confirm();// 如果没有下面的监督，alert只弹一次就不会再弹了
                return true;
            }

            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView instead of being handed to another
                // app, and returning true marks the load as handled.
                view.loadUrl(url);
                return true;
            }

            //该方法在页面中所有资源加载完成后回调一次
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Skipped when the activity is finishing, so the dialog is not shown over a
                // closing screen.
                if (!isFinishing()) {
                    mProgressDialog.show();
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setMessage("加载中...");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
    }

    @Subscribe
    public void onEvent(SharedBackEvent sbe) {
        // 分享之后的回调
        if (Parameter.SHARE_FLAG == SharedBackEvent.AD_FLAG
                && (SHARE_TYPE_COURSE.equals(mShareType) || SHARE_TYPE_CALLBACK.equals(mShareType))) {
            mPresent.shareCallBack();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this activity to the layout views.
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void requestComplete() {

    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void setTemplateMsg(AdTemplate adTemplate) {
        // The panel text is left unchanged when there is no template data or its id is -1.
        if (adTemplate != null && adTemplate.getReData() != null && adTemplate.getReData().getTemplateId() != -1) {
            mAdTemplateTitle.setText(adTemplate.getReData().getTitle());
            mAdTemplateDesc.setText(adTemplate.getReData().getDesc());
            ImageUtils.displayImage(adTemplate.getReData().getImg(), mAdTemplateImg);
        }
    }

    @Override
    public void saveBindingSuc(AdSaveBean adSaveBean, int platform) {
        //调用分享
        mPresent.setUrl(adSaveBean.getReData().getShareUrl());
        // the share callback reports the ad the page was bound to
        mPresent.setAdId(adSaveBean.getReData().getAdId());
        mPresent.showShare(platform);
    }

    @Override
    public void saveBindingFail() {
        SystemUtils.showToast(WebviewReqActivity.this, "分享失败");
    }

    @OnClick({R.id.ad_template_layout, R.id.ad_template_text})
    public void onClick(View view) {
        // The ad_template_layout case has no break, so both ids fall through to
        // gotoTemplateActivity.
        switch (view.getId()) {
            case R.id.ad_template_layout:

            case R.id.ad_template_text:
                mPresent.gotoTemplateActivity();
                break;
            default:
                break;
        }
    }


    // 供页面JS调用的接口
    final class InJavaScript {
        @JavascriptInterface // 这里需要注意, API_Level(>=17)需要加上这个注解, 高版本的防止注入
        public void jsMonth() {
        }

        @JavascriptInterface // 这里需要注意, API_Level(>=17)需要加上这个注解, 高版本的防止注入
        public void callJs() {
            // Bridge calls arrive off the UI thread, so the WebView is touched only inside
            // runOnUiThread. There the page's platform function is called with 'android'.
            runOnUiThread(new Runnable() {
                public void run() {
                    mWebView.loadUrl("javascript: platform('android')");
                }
            });
        }
    }


    @Subscribe
    public void shareEvent(ShareParamEvent spe) {
        LogUtils.printTagLuo("分享参数：" + "url : " + spe.getUrl() + " title : " + spe.getTitle() + " desc : " + spe.getDesc() + " imgUrl : " + spe.getImgUrl() + " width : " + spe.getWidth() + " height : " + spe.getHeight() + " scene : " + spe.getScene() + " type : " + spe.getType());
        // The event's share parameters go to the presenter first. Then the binding request is sent
        // with this page's share type, URL, title, description and image from the extras, plus the
        // event's type.
        mPresent.setShareParam(spe.getUrl(), spe.getTitle(), spe.getDesc(), spe.getImgUrl(), spe.getWidth(), spe.getHeight(), spe.getScene());
        mPresent.saveAdBindingReq(mShareType, mShowUrl, mTitle, mDesc, mImg, spe.getType());
    }

    //H5编辑模板回调事件
    @Subscribe
    public void setTemplateCallBack(SetTemplateCallBack tb) {
        // The numeric id becomes a string by concatenation, so 42 becomes "42", and the ad id is
        // reset to empty.
        mPresent.initData(tb.getTempLateId() + "");
        mPresent.setAdId("");
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(barTitle);
        // Without the show_share extra the share icon stays hidden and no click listener is set.
        if (showShare) {
            mTitlebar.setRightOneIconVisibility(View.VISIBLE);
            mTitlebar.setOnRightIconCickListener(new TitleBar.OnRightIconClickListener() {
                @Override
                public void onRightClick() {
                    // Sharing needs a template id from the presenter; without one, a toast asks
                    // the user to edit a template first.
                    if (!mPresent.haveTemplateId()) {
                        SystemUtils.showToast(WebviewReqActivity.this, "请先编辑模板");
                    } else {
                        // This global flag is what lets onEvent act when the share result comes
                        // back.
                        Parameter.SHARE_FLAG = SharedBackEvent.AD_FLAG;
                        ShareDialog shareDialog = new ShareDialog();
                        bundle.putString(ShareDialog.SHOWURL, mUrl);
                        bundle.putString(ShareDialog.IMGURL, mImg);
                        bundle.putString(ShareDialog.DESC, mDesc);
                        bundle.putString(ShareDialog.SHAREURL, mShowUrl);
                        bundle.putString(ShareDialog.TITLE, mTitle);
                        bundle.putString(SHARE_TYPE, mShareType);
                        bundle.putString(TEMPLATE_ID, mPresent.getTemplateId());
                        shareDialog.setArguments(bundle);
                        shareDialog.show(getSupportFragmentManager(), "ShareDialog");
                    }
                }
            });
        }
    }

    @Override
    protected String getActivityName() {
        return "浏览器";
    }

    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // EventBus is unregistered before this point, so no events reach the activity while the
        // WebView is hidden, emptied of child views and destroyed before super.onDestroy.
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            // 释放资源
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // When the isSplash extra is true, HomeActivity is started with the same Bundle and
        // FLAG_ACTIVITY_CLEAR_TOP before this screen closes. A missing key reads as false.
        if (bundle.getBoolean("isSplash")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("bundle", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.finish();
    }

    // 实现back键功能
    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes the screen only when no history is
        // left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
