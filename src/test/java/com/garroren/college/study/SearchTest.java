package com.garroren.college.study;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Study search from the circle home: all / circles / articles. */
public class SearchTest extends StudyTestSupport {

    /** Opens the search on the circle home and searches for the key. */
    static View search(StudyRangeActivity home, String key) {
        click(home.findViewById(R.id.title_right_search));
        SearchStudyFragmentDialog dialog = (SearchStudyFragmentDialog) home.getSupportFragmentManager().findFragmentByTag("0");
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        EditText edit = root.findViewById(R.id.edittext_search);
        edit.setText(key);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return root;
    }

    static List<String> shown(View root) {
        layOut(root);
        return texts(root);
    }

    @Test
    public void searchFindsCirclesAndArticlesAndOpensAnArticle() {
        signIn("5");
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        waitFor(() -> texts(home).contains("您还没有加入任何学习圈，\n先去其他地方逛逛吧！"));
        View root = search(home, "店");
        waitFor(() -> shown(root).contains("查看所有相关的文章"));
        List<String> all = shown(root);
        assertTrue(all.containsAll(List.of("电商运营交流圈", "店主私享会", "店铺装修小技巧", "新手开店的三个建议", "查看所有相关的学习圈")));
        assertFalse(all.contains("创业者互助圈"));

        click(withText(root, "查看所有相关的文章"));
        ViewPager pager = root.findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> shown(root).contains("共搜索到2条相关内容"));
        RecyclerView articles = pager.getChildAt(2).findViewById(R.id.recycleView);
        layOut(root);
        for (int i = 0; i < articles.getChildCount(); i++) {
            if (withText(articles.getChildAt(i), "店铺装修小技巧") != null) {
                click(articles.getChildAt(i).findViewById(R.id.linear));
            }
        }
        next(home, StudyArticleDetailActivity.class);
    }
}
