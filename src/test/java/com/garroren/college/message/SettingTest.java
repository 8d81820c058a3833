/*
 * Opens the settings screen from the Mine tab and checks its actions against real files and
 * database rows. Clearing the cache deletes a PDF under the cache folder and every
 * DownloadFileEntity record. Deleting downloads removes a downloaded course's file and record,
 * shows the size as 0B, and asks nothing once there is nothing left. Signing out clears the token
 * on the server and on the device, while a server refusal keeps the session. Home and its Mine tab
 * are opened once per test and reused by every later call to openSettings.
 */
package com.garroren.college.message;

import android.view.View;

import com.garroren.college.R;
import com.garroren.college.db.DBManager;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.db.entity.DownloadFileEntity;
import com.garroren.college.manager.LoginCheckManager;
import com.garroren.college.server.Routes;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.mypage.SettingActivity;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings of the Mine tab: cache, downloads, sign out. */
public class SettingTest extends MessageTestSupport {

    /**
     * Set on the first openSettings call and kept for the rest of the test, so later calls reuse
     * the same Home and Mine tab.
     */
    private HomeActivity home;
    private View mine;

    /**
     * Each call clicks the settings row again and returns the newly started SettingActivity.
     */
    private SettingActivity openSettings() {
        if (home == null) {
            home = openHomeSkippingUpdate();
            mine = openTab(home, R.id.btn_mine);
        }
        click(mine.findViewById(R.id.my_setting));
        return next(SettingActivity.class);
    }

    /**
     * Writes size zero bytes and creates the parent folders first; the result of mkdirs is
     * ignored, so a folder that cannot be made shows up as an IOException from the write.
     */
    private static File file(String dir, String name, int size) throws IOException {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    @Test
    public void clearingTheCacheEmptiesItsFilesAndRecords() throws IOException {
        // The file is 3072 bytes, so the cache size shown cannot be 0B.
        File cached = file(FileUtil.PDF_FILE, "doc.pdf", 3072);
        DownloadFileEntity record = new DownloadFileEntity();
        record.setUrl("doc");
        record.setFile_path(cached.getPath());
        DBManager<DownloadFileEntity> records = new DBManager<>(DownloadFileEntity.class);
        // A record pointing at the file, which clearing must remove as well.
        records.getDao().insert(record);

        // a question left open when its screen goes (as on a rotation) does not silence the next
        SettingActivity first = openSettings();
        // The sign-out question is opened, and then the screen is destroyed without the question
        // being answered.
        click(first.findViewById(R.id.exit_botton));
        dialog("是否退出登录？");
        controllerOf(first).pause().stop().destroy();

        SettingActivity settings = openSettings();
        View size = settings.findViewById(R.id.text_size);
        // The size is filled in after the screen opens, so the test waits for a non-empty value.
        waitFor(() -> !"".equals(text(size.getRootView(), R.id.text_size)));
        assertFalse("0B".equals(text(size.getRootView(), R.id.text_size)));

        click(settings.findViewById(R.id.linear_clear));
        answer("确认要清除所有缓存吗？", "是");
        // Only the start of the toast is checked; String.valueOf turns a missing toast into the
        // text "null", so the poll does not throw.
        waitFor(() -> String.valueOf(toast()).startsWith("清除成功"));
        assertFalse(cached.exists());
        // Every download record is gone, not only the file.
        assertEquals(0, records.getDao().count());
    }

    @Test
    public void deletingDownloadsEmptiesTheTableAndTheFolder() throws IOException {
        // The file is 3000 bytes, which the screen shows as 2.93KB because 3000 / 1024 is about
        // 2.93.
        File pdf = file(FileUtil.DOWN_COURSE_PDF_PATH, "course_doc.pdf", 3000);
        DownCourseEntity course = new DownCourseEntity();
        course.setCourseId("4");
        course.setUserId("");
        course.setCourseTitle("跨境电商入门分享");
        course.setCourseState("2");
        course.setLiveId("4");
        course.setFilePath(pdf.getPath());
        course.setDownLoadId("4");
        // Registers the course as downloaded so the settings screen counts its file.
        CourseDownUtil.addDownCourse(course);

        SettingActivity settings = openSettings();
        View root = settings.getWindow().getDecorView();
        waitFor(() -> "2.93KB".equals(text(root, R.id.down_text_size)));

        click(settings.findViewById(R.id.linear_clear_down));
        answer("将要删除当前设备的所有下载课件？", "是");
        waitForToast("清除成功");
        waitFor(() -> "0B".equals(text(root, R.id.down_text_size)));
        assertFalse(pdf.exists());
        // The course's record is gone as well as its file.
        assertNull(CourseDownUtil.getDownCourse("4"));

        // nothing left: no confirm
        click(settings.findViewById(R.id.linear_clear_down));
        assertNull(shownDialog("将要删除当前设备的所有下载课件？"));
    }

    @Test
    public void signingOutLeavesAGuest() {
        signIn(2);
        SettingActivity settings = openSettings();
        // Before signing out, the Mine tab shows user 2's name.
        assertEquals("李华", text(mine, R.id.my_user_name));

        click(settings.findViewById(R.id.exit_botton));
        answer("是否退出登录？", "是");
        waitFor(settings::isFinishing);
        waitForToast("退出成功");
        // Signing out clears user 2's token on the server as well as on the device.
        assertEquals("", server.store.find("users", "id", "2").get("token").getAsString());
        assertEquals("", CommUtils.getUserToken());

        // Showing the tab again refreshes its label to the guest text, and the settings screen
        // opened next hides the sign-out button.
        click(home.findViewById(R.id.btn_mine));
        assertEquals("登录/注册", text(mine, R.id.my_user_name));
        assertEquals(View.GONE, openSettings().findViewById(R.id.exit_botton).getVisibility());
    }

    @Test
    public void signOutKeepsTheSessionWhenTheServerRefuses() {
        String token = signIn(2);
        // The sign-out route is replaced by a failure that carries its own message.
        server.route("mobi/login-out", req -> Routes.fail("退出失败，请稍后再试"));
        SettingActivity settings = openSettings();

        click(settings.findViewById(R.id.exit_botton));
        answer("是否退出登录？", "是");
        waitForToast("退出失败，请稍后再试");
        assertFalse(settings.isFinishing());
        // The app still counts as logged in and keeps the same token.
        assertTrue(LoginCheckManager.isLogin);
        assertEquals(token, CommUtils.getUserToken());
    }
}
