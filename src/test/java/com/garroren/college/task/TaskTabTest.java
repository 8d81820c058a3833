/*
 * Opens the task tab as user 1 and checks the texts it lists, read from the first task's title to
 * the end of the list. The tests then claim rewards and follow where a task's button leads. Every
 * claim is checked against the server store's users row, so the rewards are seen landing in jifen
 * and xuefen. The last test holds two task screens open at once, to show that a reward already
 * taken is refused.
 */
package com.garroren.college.task;

import android.view.View;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.ui.activity.exam.ExamActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The task tab: daily and main-line tasks from the server, claiming a reward, where a task leads. */
public class TaskTabTest extends TaskTestSupport {

    /**
     * Reads one field of user 1's row in the server store's "users" table as a string.
     */
    private static String user1(com.garroren.college.server.StandInServer server, String field) {
        return server.store.find("users", "id", "1").get(field).getAsString();
    }

    @Test
    public void dailyTasksShowAndAFinishedOneIsClaimed() {
        signIn(1);
        HomeActivity home = openTasks();
        View list = home.findViewById(R.id.task_recycleView);
        // Each daily task shows three texts: its title, its reward and its button or state; only
        // the login task is ready to claim.
        assertEquals(List.of("每日登录", "+5积分", "领取奖励", "完成一次课程考试", "+10积分", "未完成", "评价一门课程", "+5积分", "未完成"),
                texts(list).subList(texts(list).indexOf("每日登录"), texts(list).size()));

        click(shown(home, "领取奖励"));
        shown(home, "已领取");
        waitForToast("领取成功，获得5积分");
        // The 5 points are added to the user's jifen, which reads back as "325".
        assertEquals("325", user1(server, "jifen"));
    }

    @Test
    public void mainLineTasksLeadToTheirCourseOrTheRetake() {
        // The study record (status "2") must exist before signing in, so course 9 counts as
        // watched.
        studied("9");
        signIn(1);
        // Wrong picks on both pages give course 9 a score of 0, which the main-line list then
        // shows as a failed exam with a retake.
        takeExam("9", new String[]{"公司愿景口号"}, new String[]{"封面配色"});
        HomeActivity home = openTasks();
        click(home.findViewById(R.id.task_layout_tab2));
        shown(home, "学习进度 2/4");
        List<String> shown = texts(home.findViewById(R.id.task_recycleView));
        // Course 8 offers an exam and course 9 a retake, while the courses not yet studied offer
        // "去学习"; the share task is ready to claim.
        assertEquals(List.of("创业前要想清楚的五件事", "8学分", "去考试",
                "写一份能打动投资人的商业计划书", "8学分", "及格线60分", "成绩0分，未达标", "去补考",
                "把一门课程分享给好友", "1学分", "领取奖励", "学习进度 2/4",
                "网店开张第一步", "10学分", "去学习", "带好一支十人团队", "12学分", "去学习"),
                shown.subList(shown.indexOf("创业前要想清楚的五件事"), shown.size()));

        click(shown(home, "去补考"));
        // The retake opens the exam for course 9 itself.
        assertEquals("9", started(ExamActivity.class).getStringExtra("cid"));

        // A tap on the task's row, the title's parent, opens the course's page with courseId "13".
        click((View) shown(home, "带好一支十人团队").getParent());
        assertEquals("13", started(CourseDetailActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void aRewardIsClaimedOnce() {
        signIn(1);
        HomeActivity first = openTasks();
        // Both screens load while the reward is still unclaimed, so both offer it.
        HomeActivity second = openTasks();
        for (HomeActivity home : new HomeActivity[]{first, second}) {
            click(home.findViewById(R.id.task_layout_tab2));
            shown(home, "把一门课程分享给好友");
        }

        click(shown(first, "领取奖励"));
        shown(first, "已领取");
        waitForToast("领取成功，获得1学分");
        // The 1 credit lands in xuefen, which reads "19".
        assertEquals("19", user1(server, "xuefen"));

        // the second screen still offers it: the server refuses
        click(shown(second, "领取奖励"));
        waitForToast("奖励已领取");
        // The refused claim leaves xuefen at 19, so the reward counts only once.
        assertEquals("19", user1(server, "xuefen"));
    }
}
