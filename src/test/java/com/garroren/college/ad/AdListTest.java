package com.garroren.college.ad;

import android.support.v7.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.garroren.college.R;
import com.garroren.college.ui.activity.ad_manage.AdManageActivity;
import com.garroren.college.ui.activity.ad_manage.AdTemplateActivity;
import com.garroren.college.ui.activity.html.WebviewReqActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 广告管理: the advertiser's ads with their counts, filtered, paged, deleted, opened. */
public class AdListTest extends AdTestSupport {

    @Test
    public void myAdsWithTheirCountsFilteredByKindAndOrder() {
        // Opens with the three seeded ads of user 1, newest first.
        AdManageActivity list = openAdList();
        assertTitles(list, "[经验分享]超赞的产品，张明分享给你", "网店运营入门", "直播带货技巧");
        // The header's two totals are checked as the server reports them.
        assertEquals("400", text(list, R.id.ad_count_tab1_num));
        assertEquals("85", text(list, R.id.ad_count_tab2_num));
        // Rows are found by title, so these checks do not depend on where the row sits in the
        // list.
        assertEquals("曝光 120", text(row(list, "网店运营入门"), R.id.ad_item_baoguang));
        assertEquals("点击 15", text(row(list, "网店运营入门"), R.id.ad_item_dianji));

        // Filtering by kind 课程 drops the first ad, so only two rows remain.
        choose(list, R.id.course_ll_category, "课程");
        assertTitles(list, "网店运营入门", "直播带货技巧");
        // Sorting by clicks puts 直播带货技巧 first, so it has more clicks than 网店运营入门's 15.
        choose(list, R.id.course_ll_sort, "点击最多");
        assertTitles(list, "直播带货技巧", "网店运营入门");
        // The sort stays on clicks when the kind goes back to all ads, which places the first ad
        // between the other two.
        choose(list, R.id.course_ll_category, "全部广告");
        assertTitles(list, "直播带货技巧", "[经验分享]超赞的产品，张明分享给你", "网店运营入门");
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheLast() {
        // Adds 12 ads, 新广告10 to 新广告21, each later than the last, giving 15 in all.
        for (int i = 10; i < 22; i++) addAd("1", "新广告" + i, "2026-04-" + i + " 10:00:00");
        AdManageActivity list = openAdList();
        RecyclerView rows = list.findViewById(R.id.ad_manage_recycleview);
        // The first page holds 12 rows, and the latest new ad leads.
        waitFor(() -> titles(list).size() == 12);
        assertEquals("新广告21", titles(list).get(0));

        // Scrolling to the end loads the last 3 rows, so 直播带货技巧 ends at index 14.
        scrollToEnd(rows);
        waitFor(() -> titles(list).size() == 15);
        assertEquals("直播带货技巧", titles(list).get(14));
        // Another scroll finds no further page: the footer reads 没有更多了 and the count stays 15.
        scrollToEnd(rows);
        waitFor(() -> withText(rows, "没有更多了") != null);
        assertEquals(15, titles(list).size());
    }

    @Test
    public void deleteAfterTheConfirmRemovesTheAd() {
        AdManageActivity list = openAdList();
        // Builds the row's context menu directly rather than by a long press.
        ContextMenuBuilder menu = new ContextMenuBuilder(list);
        row(list, "网店运营入门").createContextMenu(menu);
        assertEquals("删除", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        answer("确定要删除这条广告吗？", "是");
        assertTitles(list, "[经验分享]超赞的产品，张明分享给你", "直播带货技巧");
        // The row is also gone from the server store, not only from the view.
        assertNull(ad("网店运营入门"));
    }

    @Test
    public void aRowOpensItsPreviewAndTheTitleBarTheTemplate() {
        AdManageActivity list = openAdList();
        click(row(list, "直播带货技巧"));
        WebviewReqActivity preview = next(WebviewReqActivity.class);
        assertEquals("3", preview.getIntent().getExtras().getString("adId"));
        assertEquals("1", preview.getIntent().getStringExtra("template_id"));

        click(list.findViewById(R.id.title_right_text));
        AdTemplateActivity template = next(AdTemplateActivity.class);
        waitFor(() -> "张明网店".equals(text(template, R.id.ad_template_title)));
        assertEquals("正品好货，新客立减十元", text(template, R.id.ad_template_desc));
    }
}
