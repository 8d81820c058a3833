/*
 * Checks the article title-bar menu for three signed-in users: user 2 sees pin, report and delete,
 * user 3 sees only delete, and user 1 sees only report. Each test opens the article through
 * openArticle, collects the visible items with menu, and then uses one. The store is then checked:
 * the article is pinned, the article and its comments are removed, or one report row is added.
 */
package com.garroren.college.study;

import android.view.View;
import android.widget.PopupWindow;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Who may put an article on top, delete it or report it: the menu offers what the role allows. */
public class ArticleRolesTest extends StudyTestSupport {

    /** Opens the title bar menu and gives the items it shows. */
    private static PopupWindow menu(StudyArticleDetailActivity detail, List<String> items) {
        // Robolectric keeps the latest popup shown, so the menu is fetched right after the tap
        // that opens it.
        click(detail.findViewById(R.id.title_right_image_icon));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int id : new int[]{R.id.btn_first, R.id.btn_second, R.id.btn_third}) {
            View item = popup.getContentView().findViewById(id);
            // Visibility is read from each item's parent, because it is the item's row that gets
            // hidden. Items are collected in the fixed order first, second, third.
            if (((View) item.getParent()).getVisibility() == View.VISIBLE) {
                items.add(((android.widget.TextView) item).getText().toString());
            }
        }
        return popup;
    }

    @Test
    public void adminMayPinReportAndDelete() {
        signIn(2);
        StudyArticleDetailActivity detail = openArticle("新手开店的三个建议", "很实用，谢谢分享");
        List<String> items = new ArrayList<>();
        PopupWindow popup = menu(detail, items);
        // List equality also checks order, which matches the fixed first-second-third scan.
        assertEquals(List.of("置顶", "举报", "删除"), items);
        // For the admin, btn_first is the pin item.
        click(popup.getContentView().findViewById(R.id.btn_first));
        waitForToast("操作成功");
        // The pin shows in the store as isTop "1" on article 1.
        assertEquals("1", server.store.find("articles", "id", "1").get("isTop").getAsString());
    }

    @Test
    public void authorMayOnlyDelete() {
        signIn(3);
        StudyArticleDetailActivity detail = openArticle("新手开店的三个建议", "很实用，谢谢分享");
        List<String> items = new ArrayList<>();
        PopupWindow popup = menu(detail, items);
        assertEquals(List.of("删除"), items);
        // The author's delete sits in btn_third, even though it is the only visible item.
        click(popup.getContentView().findViewById(R.id.btn_third));
        answer("删除后内容将不可恢复，\n确定要删除吗", "确定");
        waitFor(detail::isFinishing);
        // A result code of 2 is what the detail hands back to its caller after a delete.
        assertEquals(2, shadowOf(detail).getResultCode());
        assertNull(server.store.find("articles", "id", "1"));
        // Removing the article must also remove every comment stored against it.
        assertTrue(server.store.where("comments", c -> "1".equals(c.get("articleId").getAsString())).isEmpty());
    }

    @Test
    public void memberMayOnlyReport() {
        signIn(1);
        StudyArticleDetailActivity detail = openArticle("创业第一年的教训", "还没有人评论");
        List<String> items = new ArrayList<>();
        PopupWindow popup = menu(detail, items);
        assertEquals(List.of("举报"), items);
        // For user 1, the report item is btn_second.
        click(popup.getContentView().findViewById(R.id.btn_second));
        answer("确定要举报吗", "确定");
        waitForToast("举报成功");
        assertEquals(1, server.store.where("reports", r -> "3".equals(r.get("articleId").getAsString())).size());
    }
}
