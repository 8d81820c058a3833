package com.garroren.college.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;
import com.garroren.college.ui.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the login tests share: the Home screen on its Mine tab, and typing on the login screen. */
abstract class LoginTestSupport extends AppTestBase {

    /** The Home screen as the splash opens it, switched to the Mine tab. */
    static ActivityController<HomeActivity> openMine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home.get().findViewById(R.id.btn_mine).performClick();
        waitFor(() -> home.get().findViewById(R.id.my_user_name) != null);
        return home;
    }

    static void type(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.edt_input_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_input_password)).setText(password);
    }
}
