package com.garroren.college.circle;

import android.widget.TextView;

import com.garroren.college.R;
import com.garroren.college.ui.activity.study_circle.SCSCreateCircleActivity;
import com.garroren.college.ui.activity.study_circle.setting.SCSChangePowerActivity;
import com.garroren.college.ui.activity.studyrange.MyStudyRangeListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CreateCircleTest extends CircleTestBase {

    /** My circles → create: cover from the album (cropped, uploaded), name, description, join rule; the circle shows with me as owner. */
    @Test
    public void createsCircleWithMeAsOwner() throws Exception {
        signIn("13800000001");
        devicePicture("Camera", "cover.png");
        MyStudyRangeListActivity mine = launch(MyStudyRangeListActivity.class, null);
        mine.findViewById(R.id.title_right_image_icon).performClick();
        SCSCreateCircleActivity create = next(mine, SCSCreateCircleActivity.class);

        pickCover(create);
        ((TextView) create.findViewById(R.id.scs_create_cricle_name)).setText("网店交流");
        ((TextView) create.findViewById(R.id.scs_create_cricle_desc)).setText("开店经验分享");
        create.findViewById(R.id.scs_power_layout).performClick();
        SCSChangePowerActivity power = next(create, SCSChangePowerActivity.class);
        power.findViewById(R.id.scs_power_state_2).performClick();
        power.findViewById(R.id.title_right_text).performClick();
        assertTrue(texts(create).contains("加入需申请"));
        create.findViewById(R.id.title_right_text).performClick();
        runStartedServices();
        waitFor(create::isFinishing);

        JsonObject circle = server.store.find("circles", "circleName", "网店交流");
        assertTrue(circle.get("circlePic").getAsString().contains("uploads/"));
        assertEquals("2", circle.get("circlePower").getAsString());
        assertEquals("1", identity(circle.get("id").getAsString(), "1"));
        MyStudyRangeListActivity again = launch(MyStudyRangeListActivity.class, null);
        waitFor(() -> texts(again).contains("网店交流"));
    }

    private void pickCover(SCSCreateCircleActivity create) {
        create.findViewById(R.id.scs_create_cricle_img).performClick();
        popup(R.id.mcu_item2);
        pickPicture(create);
        answerCrop(create);
        runStartedServices();
        // the cover is uploaded at once; without a name the app only asks for one
        waitFor(() -> "圈权限不能为空".equals(toast()));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        signIn("13800000001");
        devicePicture("Camera", "cover.png");
        SCSCreateCircleActivity create = launch(SCSCreateCircleActivity.class, null);
        pickCover(create);
        ((TextView) create.findViewById(R.id.scs_create_cricle_desc)).setText("开店经验分享");
        create.findViewById(R.id.title_right_text).performClick();
        assertEquals("圈名称不能为空", toast());
        assertNull(server.store.find("circles", "circleDes", "开店经验分享"));
    }
}
