/*
 * Checks the circle notice screen opened from the circle home. It seeds a pending join request
 * from user 2 and a comment by user 3 on an article of user 1, then expects both in the list, the
 * request row to open the join-request screen for the same circle, and clear-all with its confirm
 * to empty the list. A fresh launch afterwards shows the clear reached the server, not just the
 * shown list.
 */
package com.garroren.college.circle;

import android.view.ViewGroup;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.notice.SCSJoinActivity;
import com.garroren.college.ui.activity.study_circle.notice.SCSNoticeActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NoticeTest extends CircleTestBase {

    /** Circle home → notices: a join request and a comment on my article; the request opens the join requests; clear all. */
    @Test
    public void showsOpensAndClearsCircleNews() {
        signIn(1);
        String circleId = circle("网店交流", "1", "2");
        row("applies", "{circleId:'" + circleId + "',userId:'2',state:'0',time:'2026-02-01 09:00:00'}");
        String article = row("articles", "{circleId:'" + circleId + "',userId:'1',title:'开店第一年',rows:[{id:'0',type:'1',content:'选品最重要'}],time:'2026-02-01 08:00:00'}").get("id").getAsString();
        row("comments", "{articleId:'" + article + "',userId:'3',msgId:'',message:'说得好',time:'2026-02-01 10:00:00'}");

        StudyRangeActivity home = launch(StudyRangeActivity.class, null);
        click(home.findViewById(R.id.title_right_image_icon));
        SCSNoticeActivity notices = next(SCSNoticeActivity.class);
        ViewGroup list = notices.findViewById(R.id.scs_notice_list);
        // Waits for the comment, the notice the list shows once loaded, before checking the
        // request row.
        waitFor(() -> line(list).contains("说得好"));
        assertTrue(line(list).contains("网店交流|申请加入该圈"));

        click(rowWith(list, "申请加入该圈"));
        SCSJoinActivity join = next(SCSJoinActivity.class);
        // The extra must carry this circle's id so the join screen lists this circle's requests.
        assertEquals(circleId, join.getIntent().getStringExtra("circle_id"));

        click(notices.findViewById(R.id.title_right_text));
        answer("确定要删除所有的通知消息吗？", "是");
        waitFor(() -> !line(list).contains("说得好"));
        assertFalse(line(list).contains("申请加入该圈"));
        SCSNoticeActivity again = launch(SCSNoticeActivity.class, null);
        // Waits for the refresh-done text so the check below runs on loaded data, not on a list
        // that is still empty.
        waitFor(() -> line(again).contains("刷新完成"));
        assertFalse(line(again).contains("说得好"));
    }
}
