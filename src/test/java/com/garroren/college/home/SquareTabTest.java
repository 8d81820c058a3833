/*
 * Signs in as user 5 and inserts a like by user 2 on a new article of user 5, plus one feedback
 * message for user 5. It then checks Home's red dot and the square tab's two counts before tapping
 * each entry.
 */
package com.garroren.college.home;

import android.view.View;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.feedback.FeedBackActivity;
import com.garroren.college.ui.activity.studyrange.StudyRangeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The square tab: its counts of new messages, and its two entries. */
public class SquareTabTest extends AppTestBase {

    @Test
    public void squareShowsItsNewsAndOpensItsEntries() {
        signIn(5);
        // someone liked the user's article, and a feedback message waits for the user
        JsonObject article = server.store.insert("articles", (JsonObject) JsonParser.parseString(
                "{\"circleId\": \"1\", \"userId\": \"5\", \"title\": \"第一次开店\", \"rows\": [], \"time\": \"2026-12-01 09:00:00\"}"));
        // insert returns the stored row with its assigned id, which is used here as the like's
        // articleId.
        server.store.insert("likes", (JsonObject) JsonParser.parseString(
                "{\"articleId\": \"" + article.get("id").getAsString() + "\", \"userId\": \"2\", \"time\": \"2026-12-01 10:00:00\"}"));
        server.store.insert("feedback_msgs", (JsonObject) JsonParser.parseString(
                "{\"toUserId\": \"5\", \"fromUserId\": \"2\", \"feedbackId\": \"1\", \"content\": \"赞了你的反馈\", \"date\": \"2026-12-01 11:00\", \"status\": \"0\"}"));

        HomeActivity home = openHome();
        View redDot = home.findViewById(R.id.square_reddian);
        // The red dot shows on Home before the square tab is opened.
        waitFor(() -> redDot.getVisibility() == View.VISIBLE);

        openTab(home, R.id.btn_square);
        TextView circles = home.findViewById(R.id.square_study_count);
        TextView feedback = home.findViewById(R.id.square_feedback_count);
        // The two counts are polled together, since either may arrive last.
        waitFor(() -> feedback.getVisibility() == View.VISIBLE && circles.getVisibility() == View.VISIBLE);
        assertEquals("1", circles.getText().toString());
        // Each badge reads 1: one for the like and one for the message with status "0".
        assertEquals("1", feedback.getText().toString());

        click(home.findViewById(R.id.square_feedback_layout));
        started(FeedBackActivity.class);
        click(home.findViewById(R.id.square_study_layout));
        started(StudyRangeActivity.class);
        // Expects no screen started beyond the two already taken.
        assertNothingStarted();
    }
}
