package com.garroren.college.video;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.SeekBar;

import com.garroren.college.R;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lesson plays on its course page: its length and time, pause and resume, seeking, full screen. */
public class WatchTest extends VideoTestSupport {

    @Test
    public void theLessonPlaysOnItsPage() {
        CourseDetailActivity page = openCourse("1");
        View play = page.findViewById(R.id.pauseresumeplay);
        click(page.findViewById(R.id.course_detail_iv_cover));
        waitFor(() -> "10:00".equals(text(page, R.id.palyalltime)));
        waitForTime(page, R.id.palynowtime, "00:02");
        assertTrue(play.isSelected());

        click(play);
        assertFalse(play.isSelected());
        // a tick the player sent just before the pause may still land; then the time stands
        during(1000);
        String paused = text(page, R.id.palynowtime);
        during(1500);
        assertText(paused, page, R.id.palynowtime);
        click(play);
        assertTrue(play.isSelected());

        SeekBar bar = page.findViewById(R.id.seekbarpalyviedo);
        bar.setProgress(540000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitForTime(page, R.id.palynowtime, "09:01");

        // at its end the lesson stops; the play button plays it again from the start
        bar.setProgress(598000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor("the lesson's end", () -> !play.isSelected());
        click(play);
        assertTrue(play.isSelected());
        waitForTime(page, R.id.palynowtime, "00:01");

        click(page.findViewById(R.id.full_screen_iv));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.GONE, page.findViewById(R.id.titlebar).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.course_detail_operation_title).getVisibility());
        page.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.findViewById(R.id.titlebar).getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** A lesson whose recording is not ready: the loading ends, the user is told, the cover shows again. */
    @Test
    public void aLessonThatFailsToPlayIsTold() {
        signIn(1);
        CourseDetailActivity page = openLink("14");
        click(page.findViewById(R.id.course_detail_iv_cover));
        waitForToast("播放失败");
        assertEquals(View.GONE, page.findViewById(R.id.progress_loading).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.course_detail_iv_cover).getVisibility());
    }
}
