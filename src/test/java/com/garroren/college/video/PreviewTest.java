/*
 * Checks who may watch and download. A guest is sent to login with a toast. A signed-in user
 * outside course 12's stage is refused by toast, with nothing recorded or started. The guest
 * preview limit is tested on VideoPlayViewFullScreen hosted in a plain activity. There a session
 * started while signed in is logged out and sought to 4:58. With stage "1" playback halts just
 * past 5:00 and login is asked. With stage "2" it runs on.
 */
package com.garroren.college.video;

import android.app.Activity;
import android.widget.SeekBar;

import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.video.VideoPlayViewFullScreen;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Who may watch: the course's sign-in and stage gates, and the guest preview limit. */
public class PreviewTest extends VideoTestSupport {

    /**
     * Both checks are needed: the login screen was started, and the toast says why.
     */
    private static void assertLoginAsked(String toast) {
        started(LoginActivity.class);
        assertEquals(toast, toast());
    }

    @Test
    public void aGuestSignsInToWatchOrDownloadALessonThatAsksForIt() {
        CourseDetailActivity page = openLink("8");
        click(page.findViewById(R.id.course_detail_iv_cover));
        assertLoginAsked("请登录后观看");
        click(page.findViewById(R.id.course_detail_down));
        assertLoginAsked("请登录后下载");
        during(1000);
        // After a second the total time still reads "00:00", so nothing was loaded for the guest.
        assertText("00:00", page, R.id.palyalltime);
    }

    @Test
    public void aUserOutsideTheCoursesStageCanNeitherWatchNorDownload() {
        signIn(1);
        CourseDetailActivity page = openLink("12");
        click(page.findViewById(R.id.course_detail_iv_cover));
        assertEquals("你没有权限观看", toast());
        click(page.findViewById(R.id.course_detail_down));
        assertEquals("阶段权限不足", toast());
        assertNull(record("12"));
        // Both refusals only toast: nothing is stored and no screen opens.
        assertNothingStarted();
    }

    /**
     * The five-minute guest limit sits in VideoPlayViewFullScreen, which no screen of the app
     * hosts: it is checked on the widget itself, in a plain activity.
     */
    private VideoPlayViewFullScreen player(String stage) {
        Activity host = launch(Activity.class, null);
        host.setTheme(R.style.AppTheme);
        VideoPlayViewFullScreen player = new VideoPlayViewFullScreen(host, null);
        host.setContentView(player);
        player.setVodId("1");
        player.setStage(stage);
        // The stage given here, "1" or "2", decides in the test below whether a guest stops at
        // five minutes.
        player.setCourseType(2);
        return player;
    }

    /** Signed in, starts the lesson, then the session ends and the lesson is sought to 4:58. */
    private void playAsGuestFrom458(VideoPlayViewFullScreen player) {
        signIn(1);
        click(player.findViewById(R.id.course_detail_iv_cover));
        // The 10:00 length shows that the lesson loaded before the logout.
        waitFor(() -> "10:00".equals(text(player, R.id.palyalltime)));
        CommUtils.logout();
        SeekBar bar = player.findViewById(R.id.seekbarpalyviedo);
        // 298000 ms is 298 s, that is 4 min 58 s, two seconds before the five-minute limit.
        bar.setProgress(298000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void aGuestsPreviewStopsAtFiveMinutesUnlessTheCourseIsPublic() {
        VideoPlayViewFullScreen player = player("1");
        click(player.findViewById(R.id.course_detail_iv_cover));
        assertLoginAsked("请登录后观看");

        playAsGuestFrom458(player);
        assertLoginAsked("请登录后观看");
        String stopped = text(player, R.id.palynowtime);
        // The time has passed 05:00 but not 05:10 when playback halts.
        assertTrue(stopped, stopped.startsWith("05:0"));
        during(1500);
        // The time stands still, so playback really stopped rather than only the login being
        // asked.
        assertEquals(stopped, text(player, R.id.palynowtime));
        player.release();

        VideoPlayViewFullScreen open = player("2");
        playAsGuestFrom458(open);
        // With stage "2" the guest plays on past five minutes and is not sent to login.
        waitForTime(open, R.id.palynowtime, "05:02");
        assertNothingStarted();
        open.release();
    }
}
