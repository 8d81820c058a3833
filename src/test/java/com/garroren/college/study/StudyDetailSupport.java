package com.garroren.college.study;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.studyrange.StudyArticleDetailActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;

/** An article's detail as a member opens it from the circle home. */
abstract class StudyDetailSupport extends StudyTestSupport {

    /** Opens the article and waits until its detail shows the given text. */
    protected StudyArticleDetailActivity openArticle(String title, String shown) {
        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        RecyclerView list = home.findViewById(R.id.recycleView);
        waitFor(() -> row(home, list, title) != null);
        click(row(home, list, title).findViewById(R.id.cardview));
        StudyArticleDetailActivity detail = next(home, StudyArticleDetailActivity.class);
        waitFor(() -> texts(detail).contains(shown));
        return detail;
    }

    protected static String text(StudyArticleDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
