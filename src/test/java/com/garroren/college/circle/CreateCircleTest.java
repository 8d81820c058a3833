/*
 * Drives the circle-creation screen end to end: signs in, puts a picture on the device, picks it
 * as the cover through the album screens and the crop, types a name and description, picks a join
 * rule on a second screen and submits. Results are read from the server's store as well as the
 * screen: the circle row, its circlePower value and the owner's member row with identity "1". The
 * pickCover helper checks that the cover is uploaded before submit, and the second test reuses it
 * to show that a missing name is refused and no circle row is written.
 */
package com.garroren.college.circle;

import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.SCSCreateCircleActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateCircleTest extends CircleTestBase {

    /** My circles → create: cover from the album (cropped, uploaded), name, description, join rule; the circle shows with me as owner. */
    @Test
    public void createsCircleWithMeAsOwner() throws Exception {
        // User 1 acts here, so the owner check further down looks up identity "1" for user "1".
        signIn(1);
        // The picture must be on the device before the album opens, or pickPicture finds no first
        // album to click.
        devicePicture("Camera", "cover.png");
        MyStudyRangeListActivity mine = launch(MyStudyRangeListActivity.class, null);
        click(mine.findViewById(R.id.title_right_image_icon));
        SCSCreateCircleActivity create = next(SCSCreateCircleActivity.class);

        pickCover(create);
        ((TextView) create.findViewById(R.id.scs_create_cricle_name)).setText("网店交流");
        ((TextView) create.findViewById(R.id.scs_create_cricle_desc)).setText("开店经验分享");
        click(create.findViewById(R.id.scs_power_layout));
        SCSChangePowerActivity power = next(SCSChangePowerActivity.class);
        // The second state is the one the store records as circlePower "2", as asserted below; the
        // title's right text confirms and returns to the create screen.
        click(power.findViewById(R.id.scs_power_state_2));
        click(power.findViewById(R.id.title_right_text));
        assertTrue(line(create).contains("加入需申请"));
        click(create.findViewById(R.id.title_right_text));
        // Runs the services the submit started before waiting for the create screen to finish.
        runStartedServices();
        waitFor(create::isFinishing);

        JsonObject circle = server.store.find("circles", "circleName", "网店交流");
        // A value containing "uploads/" shows that the uploaded cover's address, not the local
        // file, reached the server.
        assertTrue(circle.get("circlePic").getAsString().contains("uploads/"));
        assertEquals("2", circle.get("circlePower").getAsString());
        // Creating a circle must also write the owner's member row with identity "1".
        assertEquals("1", identity(circle.get("id").getAsString(), "1"));
        MyStudyRangeListActivity again = launch(MyStudyRangeListActivity.class, null);
        waitFor(() -> line(again).contains("网店交流"));
    }

    private void pickCover(SCSCreateCircleActivity create) {
        click(create.findViewById(R.id.scs_create_cricle_img));
        // This popup item leads to the album, which is why pickPicture next expects the bucket
        // screen.
        popup(R.id.mcu_item2);
        pickPicture();
        answerCrop(create);
        runStartedServices();
        // the cover is uploaded at once; nothing is asked for before 确定
        waitFor("the cover's upload", () -> server.uploads.list().length > 0);
        // Gives the app a further 300 ms after the upload so a late toast would be shown before
        // the check.
        during(300);
        assertNotEquals("圈权限不能为空", toast());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        signIn(1);
        devicePicture("Camera", "cover.png");
        SCSCreateCircleActivity create = launch(SCSCreateCircleActivity.class, null);
        pickCover(create);
        ((TextView) create.findViewById(R.id.scs_create_cricle_desc)).setText("开店经验分享");
        click(create.findViewById(R.id.title_right_text));
        assertEquals("圈名称不能为空", toast());
        // The circle has no name to look it up by, so the description is the key; null means no
        // row was stored.
        assertNull(server.store.find("circles", "circleDes", "开店经验分享"));
    }
}
