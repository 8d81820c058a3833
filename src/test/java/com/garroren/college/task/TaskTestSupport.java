package com.garroren.college.task;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the task and exam tests share: the task tab as a signed-in user opens it, and what screens show. */
abstract class TaskTestSupport extends AppTestBase {

    /** Seed user 1 signs in on the login screen. */
    protected static void signInUser1() {
        signIn("13800000001", "123456");
    }

    /** Opens Home as the splash does and taps the task tab. */
    protected static HomeActivity openTasks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        HomeActivity home = launch(HomeActivity.class, intent);
        home.findViewById(R.id.btn_quest).performClick();
        return home;
    }

    /**
     * Takes the course's exam as the course page opens it: on each page taps the options given
     * for it and goes on; on the last page confirms the submit. Returns the result screen's intent.
     */
    protected static Intent takeExam(String cid, String[]... pages) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class);
        intent.putExtra("cid", cid);
        return answer(launch(ExamActivity.class, intent), pages);
    }

    /** Answers the open exam as {@link #takeExam} does. */
    protected static Intent answer(ExamActivity exam, String[]... pages) {
        for (int i = 0; i < pages.length; i++) {
            shown(exam, (i + 1) + "/" + pages.length);
            for (String option : pages[i]) {
                shown(exam, option).performClick();
            }
            if (i < pages.length - 1) {
                exam.findViewById(R.id.btn_next).performClick();
            }
        }
        return submit(exam);
    }

    /** Taps submit on the last page and confirms; returns the result screen's intent. */
    protected static Intent submit(ExamActivity exam) {
        exam.findViewById(R.id.btn_next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(exam::isFinishing);
        return shadowOf(exam).getNextStartedActivity();
    }

    /** The user has watched the course to its end (the course page's study status "2"). */
    protected void studied(String courseId) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", "1");
        row.addProperty("course_id", courseId);
        row.addProperty("status", "2");
        server.store.table("study_status").add(row);
    }

    /** Waits until the screen shows the text, laying it out as a frame would; returns that view. */
    protected static View shown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View[] found = new View[1];
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            found[0] = withText(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of the shown TextViews under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    private static View withText(View root, String text) {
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
}
