/*
 * Reaches the suggestion form through Mine, settings and About, checking the version text on the
 * way, and then sends suggestions. A long enough text is stored by the server with the user's ID
 * and answered with a thanks dialog whose confirm button closes the form. A text that is too
 * short, or any text while a send time of now is saved, is refused with a toast, and nothing is
 * stored.
 */
package com.garroren.college.message;

import android.widget.EditText;

import com.garroren.college.MySharePerference;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.mypage.AboutActivity;
import com.garroren.college.ui.activity.mypage.PublishSuggestActivity;
import com.garroren.college.ui.activity.mypage.SettingActivity;
import com.garroren.college.utils.DateUtil;
import com.garroren.college.widget.dialog.ModifyDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** About: the version, and a suggestion from its row. */
public class SuggestTest extends MessageTestSupport {

    /**
     * Long enough to pass the form's length check.
     */
    private static final String WORDS = "希望课程可以增加倍速播放的功能";
    private static final String THANKS = "感谢您的支持，您的建议我们已经收到了，您的宝贵意见是我们改进的方向";

    /** Mine tab, settings, about, the suggestion form. */
    private PublishSuggestActivity openSuggest() {
        // no suggestion sent before (the preferences' holder outlives a test's application)
        MySharePerference.getInstance().setPublishSuggestTime("");
        HomeActivity home = openHomeSkippingUpdate();
        click(openTab(home, R.id.btn_mine).findViewById(R.id.my_setting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.about));
        AboutActivity about = next(AboutActivity.class);
        // The version label joins the app name and the version with a carriage return.
        assertEquals("示例书院\r1.0", text(about, R.id.textview_version));
        click(about.findViewById(R.id.linear_support));
        return next(PublishSuggestActivity.class);
    }

    private static void send(PublishSuggestActivity form, String words) {
        ((EditText) form.findViewById(R.id.edittext)).setText(words);
        click(form.findViewById(R.id.title_right_text));
    }

    @Test
    public void aSuggestionIsSentAndThanked() {
        // User 3 signs in, so the stored suggestion carries user_id 3.
        signIn(3);
        PublishSuggestActivity form = openSuggest();
        send(form, WORDS);
        // The thanks dialog must be a ModifyDialog, whose confirm button is clicked below.
        ModifyDialog thanks = (ModifyDialog) dialog(THANKS);
        assertEquals(1, server.store.rows("suggestions").size());
        assertEquals(WORDS, server.store.rows("suggestions").get(0).get("message").getAsString());
        assertEquals("3", server.store.rows("suggestions").get(0).get("user_id").getAsString());

        click(thanks.getConfirmButton());
        assertTrue(form.isFinishing());
    }

    @Test
    public void shortOrTooSoonSuggestionsAreRefused() {
        signIn(3);
        PublishSuggestActivity form = openSuggest();
        // An empty text and a short one both get the same refusal.
        send(form, "");
        assertEquals("建议不能少于10个字", toast());
        send(form, "太少的字");
        assertEquals("建议不能少于10个字", toast());

        // one was sent just now
        MySharePerference.getInstance().setPublishSuggestTime(DateUtil.getTodayTimeFormat());
        // With the saved time set to now, even a valid text is refused by the frequency check.
        send(form, WORDS);
        assertEquals("操作太频繁，休息下吧！", toast());
        assertNull(shownDialog(THANKS));
        // The server stored none of the three sends.
        assertTrue(server.store.rows("suggestions").isEmpty());
    }
}
