package com.garroren.college.video;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.detail.CourseDetailActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.widget.video.VideoPlayViewFullScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Who may watch: the course's sign-in and stage gates, and the guest preview limit. */
public class PreviewTest extends VideoTestSupport {

    private static void assertLoginAsked(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aGuestSignsInToWatchOrDownloadALessonThatAsksForIt() {
        CourseDetailActivity page = openLink("8");
        click(page.findViewById(R.id.course_detail_iv_cover));
        assertLoginAsked("请登录后观看");
        click(page.findViewById(R.id.course_detail_down));
        assertLoginAsked("请登录后下载");
        during(1000);
        assertText("00:00", page, R.id.palyalltime);
    }

    @Test
    public void aUserOutsideTheCoursesStageCanNeitherWatchNorDownload() {
        signIn(USER1, PASSWORD);
        CourseDetailActivity page = openLink("12");
        click(page.findViewById(R.id.course_detail_iv_cover));
        assertEquals("你没有权限观看", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.course_detail_down));
        assertEquals("阶段权限不足", ShadowToast.getTextOfLatestToast());
        assertNull(record("12"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /**
     * The five-minute guest limit sits in VideoPlayViewFullScreen, which no screen of the app
     * hosts: it is checked on the widget itself, in a plain activity.
     */
    private VideoPlayViewFullScreen player(String stage) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        VideoPlayViewFullScreen player = new VideoPlayViewFullScreen(host, null);
        host.setContentView(player);
        player.setVodId("1");
        player.setStage(stage);
        player.setCourseType(2);
        return player;
    }

    /** Signed in, starts the lesson, then the session ends and the lesson is sought to 4:58. */
    private void playAsGuestFrom458(VideoPlayViewFullScreen player) {
        signIn(USER1, PASSWORD);
        click(player.findViewById(R.id.course_detail_iv_cover));
        waitFor(() -> "10:00".equals(text(player, R.id.palyalltime)));
        CommUtils.logout();
        SeekBar bar = player.findViewById(R.id.seekbarpalyviedo);
        bar.setProgress(298000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void aGuestsPreviewStopsAtFiveMinutesUnlessTheCourseIsPublic() {
        VideoPlayViewFullScreen player = player("1");
        click(player.findViewById(R.id.course_detail_iv_cover));
        assertLoginAsked("请登录后观看");

        playAsGuestFrom458(player);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertLoginAsked("请登录后观看");
        String stopped = text(player, R.id.palynowtime);
        assertTrue(stopped, stopped.startsWith("05:0"));
        during(1500);
        assertEquals(stopped, text(player, R.id.palynowtime));
        player.release();

        VideoPlayViewFullScreen open = player("2");
        playAsGuestFrom458(open);
        waitForTime(open, R.id.palynowtime, "05:02");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        open.release();
    }
}
