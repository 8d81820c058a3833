package com.garroren.college.study;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog;

/** What the study circle tests share: the circle search, an article's detail as a member opens it. */
abstract class StudyTestSupport extends AppTestBase {

    /** Opens the search on the circle home and searches for the key. */
    protected static View search(StudyRangeActivity home, String key) {
        return search(home, "0", key);
    }

    /** Opens the screen's search (shown under the tag) and searches for the key. */
    protected static View search(AppCompatActivity screen, String tag, String key) {
        click(screen.findViewById(R.id.title_right_search));
        SearchStudyFragmentDialog dialog = (SearchStudyFragmentDialog) screen.getSupportFragmentManager().findFragmentByTag(tag);
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        EditText edit = root.findViewById(R.id.edittext_search);
        edit.setText(key);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return root;
    }

    /** Opens the article from the circle home and waits until its detail shows the given text. */
    protected static StudyArticleDetailActivity openArticle(String title, String shown) {
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycleView);
        waitFor(() -> row(list, title) != null);
        click(row(list, title).findViewById(R.id.cardview));
        StudyArticleDetailActivity detail = next(StudyArticleDetailActivity.class);
        waitFor(() -> texts(detail).contains(shown));
        return detail;
    }
}
