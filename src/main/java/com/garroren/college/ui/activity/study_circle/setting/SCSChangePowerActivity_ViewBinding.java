/*
 * Butter Knife view binding for SCSChangePowerActivity. The constructor looks up the title bar,
 * three check images and three clickable rows by id. It stores them in the activity and gives each
 * row a click listener that forwards to the activity's onClick. The rows are also kept in fields
 * of this binding so that unbind can remove those listeners as well as null the activity's view
 * fields.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.titlebar.TitleBar;

public class SCSChangePowerActivity_ViewBinding implements Unbinder {
    private SCSChangePowerActivity target;
    /**
     * The three rows that have click listeners, held here only so unbind can detach them. The
     * activity's own row fields are nulled separately.
     */
    private View view2131231384;
    private View view2131231385;
    private View view2131231386;

    @UiThread
    public SCSChangePowerActivity_ViewBinding(SCSChangePowerActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCSChangePowerActivity_ViewBinding(SCSChangePowerActivity target, View source) {
        this.target = target;

        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mScsPowerSelect1Img = Utils.findRequiredViewAsType(source, R.id.scs_power_select1_img, "field 'mScsPowerSelect1Img'", ImageView.class);
        // findRequiredView fails if the row id is missing. castView then fails if the row is not a
        // RelativeLayout. The message names both the field and the onClick method that depend on
        // it.
        View view = Utils.findRequiredView(source, R.id.scs_power_state_1, "field 'mScsPowerState1' and method 'onClick'");
        target.mScsPowerState1 = Utils.castView(view, R.id.scs_power_state_1, "field 'mScsPowerState1'", RelativeLayout.class);
        view2131231384 = view;
        // Butter Knife's debouncing listener drops a further click that arrives before the current
        // one is done, so a double tap sets the power only once. The listener passes the tapped
        // view, so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScsPowerSelect2Img = Utils.findRequiredViewAsType(source, R.id.scs_power_select2_img, "field 'mScsPowerSelect2Img'", ImageView.class);
        // The local view variable is reused for each row, which is why each row is copied into its
        // own field before the next lookup.
        view = Utils.findRequiredView(source, R.id.scs_power_state_2, "field 'mScsPowerState2' and method 'onClick'");
        target.mScsPowerState2 = Utils.castView(view, R.id.scs_power_state_2, "field 'mScsPowerState2'", RelativeLayout.class);
        view2131231385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mScsPowerSelect3Img = Utils.findRequiredViewAsType(source, R.id.scs_power_select3_img, "field 'mScsPowerSelect3Img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.scs_power_state_3, "field 'mScsPowerState3' and method 'onClick'");
        target.mScsPowerState3 = Utils.castView(view, R.id.scs_power_state_3, "field 'mScsPowerState3'", RelativeLayout.class);
        view2131231386 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SCSChangePowerActivity target = this.target;
        // A second unbind throws IllegalStateException, because target was nulled on the first
        // call. Overrides must call super, as @CallSuper requires.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mScsPowerSelect1Img = null;
        target.mScsPowerState1 = null;
        target.mScsPowerSelect2Img = null;
        target.mScsPowerState2 = null;
        target.mScsPowerSelect3Img = null;
        target.mScsPowerState3 = null;

        // Removing the listeners stops a late click from reaching the unbound activity. Each row
        // field is then nulled so this binding no longer holds the views.
        view2131231384.setOnClickListener(null);
        view2131231384 = null;
        view2131231385.setOnClickListener(null);
        view2131231385 = null;
        view2131231386.setOnClickListener(null);
        view2131231386 = null;
    }
}
