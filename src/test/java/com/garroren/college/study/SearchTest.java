/*
 * Exercises search from the circle home as user 5 and from inside circle 1 as user 1. The first
 * test checks the mixed results, jumps to the pager's articles page and opens an article. The
 * second checks that a circle's search returns only that circle's matches. Both go through
 * StudyTestSupport.search, which returns the dialog's decor view; layOut runs again before each
 * read because results are bound after the key is sent.
 */
package com.garroren.college.study;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.content.Intent;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeDetailListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Study search from the circle home: all / circles / articles. */
public class SearchTest extends StudyTestSupport {

    @Test
    public void searchFindsCirclesAndArticlesAndOpensAnArticle() {
        signIn(5);
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        // Waits for the empty-state text so the home has loaded before the search dialog opens.
        waitFor(() -> texts(home).contains("您还没有加入任何学习圈，\n先去其他地方逛逛吧！"));
        View root = search(home, "店");
        waitFor(() -> texts(layOut(root)).contains("查看所有相关的文章"));
        List<String> all = texts(layOut(root));
        assertTrue(all.containsAll(List.of("电商运营交流圈", "店主私享会", "店铺装修小技巧", "新手开店的三个建议", "查看所有相关的学习圈")));
        // 创业者互助圈 does not contain the key 店, so it must be absent.
        assertFalse(all.contains("创业者互助圈"));

        // The see-all-articles link switches pages inside the dialog rather than opening a screen.
        click(withText(root, "查看所有相关的文章"));
        ViewPager pager = root.findViewById(R.id.viewpager);
        // Page 2 is the articles page, the third of all, circles and articles.
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> texts(layOut(root)).contains("共搜索到2条相关内容"));
        RecyclerView articles = pager.getChildAt(2).findViewById(R.id.recycleView);
        // Lays the dialog out again so the articles list has attached rows to scan.
        layOut(root);
        // Every attached row that carries the title has its linear view clicked.
        for (int i = 0; i < articles.getChildCount(); i++) {
            if (withText(articles.getChildAt(i), "店铺装修小技巧") != null) {
                click(articles.getChildAt(i).findViewById(R.id.linear));
            }
        }
        next(StudyArticleDetailActivity.class);
    }

    @Test
    public void searchInACircleFindsOnlyItsArticles() {
        signIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyRangeDetailListActivity.class).putExtra("circleId", "1");
        StudyRangeDetailListActivity circle = launch(StudyRangeDetailListActivity.class, intent);
        waitFor(() -> texts(circle).contains("店铺装修小技巧"));
        // On the circle list the search dialog is tagged "2", not "0" as on the circle home.
        View root = search(circle, "2", "的");
        // Only one hit: 创业第一年的教训 also contains 的 but must be left out of circle 1's search.
        waitFor(() -> texts(layOut(root)).contains("共搜索到1条相关内容"));
        assertTrue(texts(layOut(root)).contains("新手开店的三个建议"));
        assertFalse(texts(layOut(root)).contains("创业第一年的教训"));
    }
}
