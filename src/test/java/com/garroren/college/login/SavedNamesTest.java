/*
 * Checks the login screen's remembered names. With no sign-in yet, the name field is empty and its
 * drop-down button opens no popup. After sign-ins as users 1, 2 and then 1 again, the field starts
 * filled and the popup lists each name once. Picking a row fills the field and closes the popup.
 */
package com.garroren.college.login;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The names signed in before, kept on the device and offered on the login screen. */
public class SavedNamesTest extends AppTestBase {

    /**
     * Reads every item the popup's adapter holds, in adapter order; each item is cast to String,
     * so an adapter holding another item type would fail here.
     */
    private static List<String> offered(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add((String) list.getAdapter().getItem(i));
        }
        return out;
    }

    @Test
    public void eachNameSignedInIsOfferedOnceAndAChosenOneFillsTheField() {
        LoginActivity login = launch(LoginActivity.class, null);
        assertEquals("", ((EditText) login.findViewById(R.id.edt_input_name)).getText().toString());
        click(login.findViewById(R.id.iv_input_name));
        // No names are stored yet, so the click shows no popup at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        signIn(1);
        signIn(2);
        // Signing in as user 1 a second time checks that a name is not listed twice.
        signIn(1);
        // A fresh screen is launched so that it starts after the three sign-ins.
        login = launch(LoginActivity.class, null);
        EditText name = login.findViewById(R.id.edt_input_name);
        assertEquals("13800000001", name.getText().toString());
        click(login.findViewById(R.id.iv_input_name));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        assertEquals(Arrays.asList("13800000001", "13800000002"), offered(list));
        // Clicks position 1 with id 1, which is the second row, without passing a row view.
        list.performItemClick(null, 1, 1);
        assertEquals("13800000002", name.getText().toString());
        assertFalse(popup.isShowing());
    }
}
