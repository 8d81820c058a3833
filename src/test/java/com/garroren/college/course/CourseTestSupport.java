package com.garroren.college.course;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.server.Store;
import com.garroren.college.ui.activity.HomeActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** What the course library tests share: the Home tab's entries, the course rows a list shows. */
abstract class CourseTestSupport extends AppTestBase {

    /** The Home tab, once the server's index shows; a click on the text's row opens its screen. */
    protected static View homeEntry(HomeActivity home, String text) {
        View list = home.findViewById(R.id.home_recycleView);
        waitFor(() -> withText(layOut(list), text) != null);
        return (View) withText(list, text).getParent();
    }

    /** The course titles a view shows, in order. */
    protected List<String> titles(View view) {
        layOut(view);
        List<String> all = new ArrayList<>();
        for (JsonObject c : server.store.rows("courses")) {
            all.add(Store.text(c, "course_title"));
        }
        List<String> out = new ArrayList<>();
        for (String t : texts(view)) {
            if (all.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    /** The seed's course titles that pass the test, newest first (or most studied first). */
    protected List<String> expected(Predicate<JsonObject> test, boolean newest) {
        List<JsonObject> rows = server.store.where("courses", test);
        rows.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Store.text(c, newest ? "add_time" : "studyCount"))).reversed());
        List<String> out = new ArrayList<>();
        for (JsonObject c : rows) {
            out.add(Store.text(c, "course_title"));
        }
        return out;
    }

    /** Waits until the list shows the titles. */
    protected void waitForTitles(View list, List<String> titles) {
        waitFor(() -> titles.equals(titles(list)));
    }

    /** Types the word and lets Enter go, as the keyboard's search key does. */
    protected static void search(EditText edit, String word) {
        edit.setText(word);
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
