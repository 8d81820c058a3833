package com.garroren.college.message;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garroren.college.AppTestBase;
import com.garroren.college.R;
import com.garroren.college.ui.activity.HomeActivity;
import com.garroren.college.ui.fragment.MyFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the message and setting tests share: the Home screen as the splash opens it with its Mine
 * tab, the texts a screen shows, and its dialogs.
 */
abstract class MessageTestSupport extends AppTestBase {

    /** The Home screen as SplashPresent.goHomeActivity opens it (with "updatecheck"). */
    protected static HomeActivity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("updatecheck", true);
        intent.putExtra("bundle", bundle);
        return launch(HomeActivity.class, intent);
    }

    /** Home, then its Mine tab. */
    protected static MyFragment openMine(HomeActivity home) {
        home.findViewById(R.id.btn_mine).performClick();
        waitFor(() -> true);
        return (MyFragment) home.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.btn_mine));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The dialog on screen, or null. */
    protected static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The button of the alert dialog (either kind the app builds), or null when it has none. */
    protected static Button button(Dialog dialog, int which) {
        Button b = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which);
        return b != null && b.getVisibility() == View.VISIBLE ? b : null;
    }

    /** Answers the confirm on screen with its positive button. */
    protected static void confirm() {
        button(shownDialog(), Dialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Home as the splash opens it, where the seed's newer version is offered: not now. */
    protected static HomeActivity openHomeSkippingUpdate() {
        HomeActivity home = openHome();
        waitFor(() -> shownDialog() != null);
        button(shownDialog(), Dialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        return home;
    }
}
