package com.garroren.college.login;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;

import org.robolectric.android.controller.ActivityController;

/** What the login tests share: the Home screen on its Mine tab. */
abstract class LoginTestSupport extends AppTestBase {

    /** The Home screen as the splash opens it, switched to the Mine tab. */
    static ActivityController<HomeActivity> openMine() {
        HomeActivity home = openHome();
        openTab(home, R.id.btn_mine);
        return controllerOf(home);
    }
}
