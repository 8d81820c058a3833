package com.garroren.college.task;

import android.view.View;

import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The task tab: daily and main-line tasks from the server, claiming a reward, where a task leads. */
public class TaskTabTest extends TaskTestSupport {

    @Test
    public void dailyTasksShowAndAFinishedOneIsClaimed() {
        HomeActivity home = openTasks();
        shown(home, "每日登录");
        View list = home.findViewById(R.id.task_recycleView);
        System.out.println(texts(list));
        shown(home, "领取奖励").performClick();
        shown(home, "已领取");
        System.out.println(texts(list));
        assertEquals("领取成功，获得5积分", ShadowToast.getTextOfLatestToast());
        assertEquals("325", server.store.find("users", "id", "1").get("jifen").getAsString());
    }
}
