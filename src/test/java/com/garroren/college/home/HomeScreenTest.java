/*
 * Tab fragments are looked up in the support FragmentManager by String.valueOf of the button's id.
 * This lets one test show that each tab is created once, reused on return, and only hidden while
 * another tab shows. The other test swaps in a SecurityManager so the second back press stops at
 * System.exit instead of ending the test JVM, and it puts the previous manager back in finally.
 */
package com.garroren.college.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.fragment.HomeFragment;
import com.garroren.college.ui.fragment.MyFragment;
import com.garroren.college.ui.fragment.SquareFragment;
import com.garroren.college.ui.fragment.TastFragment;

import org.junit.Test;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The Home screen's tab bar and its back key. */
public class HomeScreenTest extends AppTestBase {

    /**
     * Null for a tab that has not been opened yet.
     */
    private static Fragment tab(HomeActivity home, int button) {
        return home.getSupportFragmentManager().findFragmentByTag(String.valueOf(button));
    }

    @Test
    public void tabsSwitchAndKeepOneFragmentEach() {
        HomeActivity home = openHome();
        Fragment first = tab(home, R.id.btn_home);
        assertTrue(first instanceof HomeFragment);

        int[] buttons = {R.id.btn_square, R.id.btn_mine, R.id.btn_quest, R.id.btn_home, R.id.btn_square};
        Class<?>[] kinds = {SquareFragment.class, MyFragment.class, TastFragment.class, HomeFragment.class, SquareFragment.class};
        Fragment square = null;
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            Fragment shown = tab(home, buttons[i]);
            assertTrue(kinds[i].isInstance(shown));
            assertFalse(shown.isHidden());
            assertTrue("checked " + i, ((RadioButton) home.findViewById(buttons[i])).isChecked());
            assertEquals(String.valueOf(buttons[i]), home.getCurrentTag());
            // Set on the first pass only, when buttons[0] is btn_square, so it can be compared
            // with the Square fragment shown on the last revisit.
            if (square == null) {
                square = shown;
            }
        }
        FragmentManager fm = home.getSupportFragmentManager();
        // Four tabs, four fragments: the revisits added none.
        assertEquals(4, fm.getFragments().size());
        assertSame(first, tab(home, R.id.btn_home));
        assertSame(square, tab(home, R.id.btn_square));
        // The home fragment is kept but hidden after the last switch.
        assertTrue(first.isHidden());
        assertFalse(((RadioButton) home.findViewById(R.id.btn_home)).isChecked());
    }

    @Test
    public void backTwiceLeaves() {
        HomeActivity home = openHome();
        home.onBackPressed();
        assertEquals("再按一次返回键退出", toast());
        assertFalse(home.isFinishing());

        // the second back ends the process: stop at System.exit
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Allows every other check, including the reset of the security manager in finally.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            home.onBackPressed();
            fail("no exit");
        } catch (SecurityException e) {
            // Exit status 0 is required.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Finishing is already set, so the screen finishes before System.exit is reached.
        assertTrue(home.isFinishing());
    }
}
