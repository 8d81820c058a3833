package com.garroren.college.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the course page tests share: the page as Home opens it, the texts and rows it shows. */
abstract class DetailTestSupport extends AppTestBase {
    static final String USER1 = "13800000001";
    static final String USER2 = "13800000002";
    static final String PASSWORD = "123456";

    /** The Home screen as the splash opens it. */
    static HomeActivity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        return launch(HomeActivity.class, intent);
    }

    /** Home, then a tap on the course's row in the Home tab: its page, once the server answered. */
    CourseDetailActivity openFromHome(String courseId) {
        HomeActivity home = openHome();
        View list = home.findViewById(R.id.home_recycleView);
        String title = title(courseId);
        waitFor(() -> withText(layOut(list), title) != null);
        ((View) withText(list, title).getParent()).performClick();
        return shown(next(home, CourseDetailActivity.class), title);
    }

    /** The page a college://coursedetail link opens, once the server answered. */
    CourseDetailActivity openLink(String courseId) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("college://coursedetail?courseId=" + courseId));
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(CourseDetailActivity.class.getName(), to.activityInfo.name);
        return shown(launch(CourseDetailActivity.class, link), title(courseId));
    }

    /** The page once it shows the course's title. */
    static CourseDetailActivity shown(CourseDetailActivity page, String title) {
        waitFor(() -> title.equals(text(page, R.id.course_detail_tv_title)));
        return page;
    }

    String title(String courseId) {
        return Store.text(server.store.find("courses", "id", courseId), "course_title");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The activity the application (not an activity) was asked to start last. */
    static Intent startedByApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    /** Lays a view out as a tall frame would, so a list's rows exist. */
    static View layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** Scrolls a short list window to its end, where the list asks for more. */
    static void scrollToEnd(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 100000);
    }

    /** The texts of the shown TextViews under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown view under the root whose text is the given one. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a comment list that shows the text. */
    static View row(RecyclerView list, String text) {
        layOut(list);
        View v = withText(list, text);
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The comment texts the page's comment list shows, in order. */
    static List<String> comments(CourseDetailActivity page) {
        RecyclerView list = page.findViewById(R.id.recycleview);
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.course_comment_tv_content);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    static void assertStarted(Intent intent, Class<?> cls) {
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
    }
}
