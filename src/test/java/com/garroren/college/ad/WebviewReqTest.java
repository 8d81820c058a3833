/*
 * Covers the ad preview page: opened from an ad row, it shows the ad's page together with the
 * advertiser's template. The template can be edited from the preview, which then updates. When the
 * page is opened from the splash, going back leads home.
 */
package com.garroren.college.ad;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad preview: the page with the ad of the template, the template to edit, sharing it. */
public class WebviewReqTest extends AdTestSupport {

    /**
     * Opens the row's preview and waits until the template's title has loaded from the server.
     */
    private WebviewReqActivity openPreview(AdManageActivity list, String ad) {
        click(row(list, ad));
        WebviewReqActivity preview = next(WebviewReqActivity.class);
        waitFor(() -> "张明网店".equals(text(preview, R.id.ad_template_title)));
        return preview;
    }

    @Test
    public void previewShowsThePageWithTheTemplateAdAndEditsTheTemplate() {
        WebviewReqActivity preview = openPreview(openAdList(), "直播带货技巧");
        assertEquals("广告预览", text(preview, R.id.title_content));
        // The ad's page address gets is_no_js=1 appended. 直播带货技巧 points to ad_course_2.html.
        assertEquals(server.url() + "files/ad_course_2.html?is_no_js=1",
                shadowOf((WebView) preview.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("正品好货，新客立减十元", text(preview, R.id.ad_template_desc));

        // Tapping the ad's text opens the template editor on top of the preview.
        click(preview.findViewById(R.id.ad_template_text));
        AdTemplateActivity template = next(AdTemplateActivity.class);
        waitFor(() -> "张明网店".equals(text(template, R.id.ad_template_title)));
        ((TextView) template.findViewById(R.id.ad_template_title)).setText("张明网店春季上新");
        click(template.findViewById(R.id.title_right_text));
        waitFor(template::isFinishing);
        // After the editor saves and finishes, the preview shows the new title, so it reloads the
        // template when it returns.
        waitFor(() -> "张明网店春季上新".equals(text(preview, R.id.ad_template_title)));
    }

    @Test
    public void openedFromTheSplashBackGoesHome() {
        signIn(1);
        Bundle bundle = new Bundle();
        bundle.putString("url", server.url() + "files/ad_course_1.html");
        bundle.putString("title", "网店运营入门");
        // The isSplash flag marks the page as opened from the splash screen.
        bundle.putBoolean("isSplash", true);
        WebviewReqActivity page = launch(WebviewReqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewReqActivity.class).putExtras(bundle));
        // Back finishes the page and starts the home screen instead of only closing.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        next(HomeActivity.class);
    }
}
