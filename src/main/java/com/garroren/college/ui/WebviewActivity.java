/*
 * Shows one web page in a WebView with JavaScript and DOM storage on. afterCreate reads the extras
 * into bundle and loads the page. initTitleBar also reads bundle, so it needs afterCreate to have
 * run first. Back walks the WebView's history before leaving the screen, and finish is where a
 * page opened from the splash hands off to HomeActivity.
 */
package com.garroren.college.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.mvp.base.BaseNomalActivity;
import com.garroren.college.widget.dialog.ShareDialog;
import com.garroren.college.widget.titlebar.TitleBar;

/**
 * 网页：shows the page of the "url" extra under the "title" extra. With "show_share" the title bar
 * offers sharing the page ("desc", "imgUrl"). Opened from the splash ("isSplash"), leaving it goes
 * on to the home screen.
 */
public class WebviewActivity extends BaseNomalActivity {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.webView)
    WebView mWebView;

    private Bundle bundle;
    private String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void afterCreate() {
        bundle = getIntent().getExtras();
        mUrl = bundle.getString("url");
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lays the page out at its viewport width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // links open inside this screen
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void initTitleBar() {
        mTitlebar.setTitleContent(bundle.getString("title"));
        if (bundle.getBoolean("show_share", false)) {
            mTitlebar.setRightOneIconVisibility(View.VISIBLE);
            mTitlebar.setOnRightIconCickListener(new TitleBar.OnRightIconClickListener() {
                @Override
                public void onRightClick() {
                    Bundle args = new Bundle();
                    // The share uses mUrl, the page first opened, not whichever link the user has
                    // since followed.
                    args.putString(ShareDialog.SHOWURL, mUrl);
                    args.putString(ShareDialog.IMGURL, bundle.getString("imgUrl"));
                    args.putString(ShareDialog.DESC, bundle.getString("desc"));
                    args.putString(ShareDialog.TITLE, bundle.getString("title"));
                    ShareDialog shareDialog = new ShareDialog();
                    shareDialog.setArguments(args);
                    shareDialog.show(getSupportFragmentManager(), "ShareDialog");
                }
            });
        }
    }

    @Override
    protected String getActivityName() {
        return "网页";
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited inside the WebView before it closes the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // the splash finished itself when it opened this page, so home comes next
        if (bundle.getBoolean("isSplash")) {
            Intent intent = new Intent(this, HomeActivity.class);
            // The whole bundle, isSplash included, is passed on to HomeActivity under the key
            // "bundle".
            intent.putExtra("bundle", bundle);
            // If a HomeActivity is already in the task, the activities above it are closed before
            // it is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView frees its page and native resources before the activity goes
        // away.
        mWebView.destroy();
        super.onDestroy();
    }
}
