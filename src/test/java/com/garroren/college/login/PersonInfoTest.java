/*
 * Checks that a signed-in user who opens the person info screen from the Mine tab's head row sees
 * the seeded user's fields: the name, the masked ID and phone, the address, identity, stage and
 * grade, and the two point counts.
 */
package com.garroren.college.login;


import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.activity.user.PersonInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The person info screen, opened from the Mine tab, shows the signed-in user's data. */
public class PersonInfoTest extends LoginTestSupport {

    @Test
    public void theMineTabOpensTheUsersData() {
        // Seeded user 2 is signed in before Home opens, so the Mine tab starts from that session.
        signIn(2);
        HomeActivity home = openMine().get();
        click(home.findViewById(R.id.my_head_layout));
        PersonInfoActivity info = next(PersonInfoActivity.class);
        // The fields fill only after a request, so the test waits until the name is no longer
        // empty before it reads any of them.
        waitFor(() -> text(info, R.id.name_tv).length() > 0);
        assertEquals("李华", text(info, R.id.name_tv));
        assertEquals("310101********1234", text(info, R.id.perosnal_id_tv));
        assertEquals("138****0002", text(info, R.id.phone_tv));
        assertEquals("上海市浦东新区世纪大道2号", text(info, R.id.address_tv));
        assertEquals("创业者", text(info, R.id.identity_tv));
        assertEquals("创业入门", text(info, R.id.stage_tv));
        assertEquals("初级", text(info, R.id.grade_tv));
        assertEquals("120", text(info, R.id.jifen_tv));
        assertEquals("6", text(info, R.id.xuefen_tv));
    }
}
