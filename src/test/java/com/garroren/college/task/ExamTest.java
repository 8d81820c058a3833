/*
 * Drives a course exam as a signed-in user, from the course id in the launch intent, and checks
 * the result screen's intent. The first test walks course 8's three pages with the next and
 * previous buttons. It checks that moving on with nothing chosen is refused, and that going back
 * restores the sent picks. The second test sends course 9's two-page sheet twice through the
 * shared takeExam helper, once right and once wrong, and reads how the server marked each.
 */
package com.garroren.college.task;

import android.content.Intent;
import android.widget.CompoundButton;

import com.garroren.college.R;
import com.garroren.college.ui.activity.exam.ExamActivity;
import com.garroren.college.ui.activity.exam.ExamResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Taking a course's exam: its questions, choosing, moving between questions, submitting; the server's marks. */
public class ExamTest extends TaskTestSupport {

    /**
     * Taps the button, then waits until the page shows the given text, usually the page counter
     * such as "2/3".
     */
    private static void go(ExamActivity exam, int button, String page) {
        click(exam.findViewById(button));
        shown(exam, page);
    }

    @Test
    public void aCourseExamIsAnsweredPageByPageAndSubmitted() {
        signIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class);
        intent.putExtra("cid", "8");
        // The exam reads the course id from the "cid" extra, as the course page would pass it.
        ExamActivity exam = launch(ExamActivity.class, intent);
        shown(exam, "《创业前要想清楚的五件事》课后测验");
        shown(exam, "1. 创业前最先要想清楚的是什么？");
        // With nothing chosen, next keeps the exam on page 1 and only shows a toast.
        go(exam, R.id.btn_next, "1/3");
        assertEquals("您还未答题", toast());

        click(shown(exam, "我要解决谁的什么问题"));
        go(exam, R.id.btn_next, "2/3");
        click(shown(exam, "算清启动资金"));
        click(shown(exam, "了解目标客户"));
        click(shown(exam, "想好失败时的退路"));
        go(exam, R.id.btn_next, "3/3");
        click(shown(exam, "留出至少半年的运营费用"));
        // back a page: the picks sent before are shown again, the unsent one is not carried along
        go(exam, R.id.btn_pre, "2/3");
        // The button reads "next" again on page 2, because the same button submits on the last
        // page (see submit).
        assertEquals(exam.getString(R.string.exam_next), text(exam, R.id.btn_next));
        assertTrue(((CompoundButton) shown(exam, "了解目标客户")).isChecked());
        assertFalse(((CompoundButton) shown(exam, "先租一间大办公室")).isChecked());
        go(exam, R.id.btn_next, "3/3");
        // The last page's pick was dropped on the way back, so it is chosen again before
        // submitting.
        click(shown(exam, "留出至少半年的运营费用"));
        Intent result = submit(exam);
        assertEquals(ExamResultActivity.class.getName(), result.getComponent().getClassName());
        // A full score of 100 out of a total of 100 sets is_pass to 1.
        assertEquals(100, result.getIntExtra("score", -1));
        assertEquals(100, result.getIntExtra("t_score", -1));
        assertEquals(1, result.getIntExtra("is_pass", -1));
        // The course id comes back as "8", the same value that was sent in "cid".
        assertEquals("8", result.getStringExtra("course_id"));
    }

    @Test
    public void theServerMarksARightAndAWrongSheet() {
        signIn(1);
        // Each array is one page's picks: one option on page 1 and three on page 2.
        Intent right = takeExam("9", new String[]{"要解决的问题和市场机会"}, new String[]{"市场规模", "盈利模式", "团队能力"});
        assertEquals(100, right.getIntExtra("score", -1));
        assertEquals(1, right.getIntExtra("is_pass", -1));
        assertEquals(1, right.getIntExtra("result_type", -1));

        // a multiple choice scores only with all its right options
        Intent wrong = takeExam("9", new String[]{"公司愿景口号"}, new String[]{"市场规模", "盈利模式"});
        // Both answers are wrong, so the score is 0 while the total stays 100, and both is_pass
        // and result_type drop to 0.
        assertEquals(0, wrong.getIntExtra("score", -1));
        assertEquals(100, wrong.getIntExtra("t_score", -1));
        assertEquals(0, wrong.getIntExtra("is_pass", -1));
        assertEquals(0, wrong.getIntExtra("result_type", -1));
    }
}
