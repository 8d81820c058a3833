package com.garroren.college.task;

import android.content.Intent;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.exam.ExamResultActivity;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** What the task and exam tests share: the task tab as a signed-in user opens it, and taking an exam. */
abstract class TaskTestSupport extends AppTestBase {

    /** Opens Home as the splash does and taps the task tab; returns once it shows the daily tasks. */
    protected static HomeActivity openTasks() {
        HomeActivity home = openHome();
        openTab(home, R.id.btn_quest);
        shown(home, "每日登录");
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
                click(shown(exam, option));
            }
            if (i < pages.length - 1) {
                click(exam.findViewById(R.id.btn_next));
            }
        }
        return submit(exam);
    }

    /** Taps submit on the last page and confirms; returns the result screen's intent. */
    protected static Intent submit(ExamActivity exam) {
        click(exam.findViewById(R.id.btn_next));
        answer("试卷一经提交不可撤销,是否提交?", "确定");
        waitFor(exam::isFinishing);
        return started(ExamResultActivity.class);
    }

    /** The user has watched the course to its end (the course page's study status "2"). */
    protected void studied(String courseId) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", "1");
        row.addProperty("course_id", courseId);
        row.addProperty("status", "2");
        server.store.table("study_status").add(row);
    }
}
