/*
 * Connects ChooseLinearLayout to its inflated views. The constructor looks up each bound id under
 * source, stores the views in the target's fields and gives the two rows click listeners that
 * forward to target.onClick. The two row views are also kept here, so that unbind can detach those
 * listeners and null the target's fields. unbind may run only once per binding.
 */
package com.garroren.college.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ChooseLinearLayout_ViewBinding implements Unbinder {
    private ChooseLinearLayout target;

    private View view2131230940;
    private View view2131230941;

    @UiThread
    public ChooseLinearLayout_ViewBinding(ChooseLinearLayout target) {
        // Uses the target itself as the root to search, matching ButterKnife.bind(this) called
        // from a view.
        this(target, target);
    }

    @UiThread
    public ChooseLinearLayout_ViewBinding(final ChooseLinearLayout target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method, so a missing id fails with an exception
        // that says what needed it.
        view = Utils.findRequiredView(source, R.id.course_ll_category, "field 'mCourseLlCategory' and method 'onClick'");
        target.mCourseLlCategory = Utils.castView(view, R.id.course_ll_category, "field 'mCourseLlCategory'", LinearLayout.class);
        view2131230940 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap opens
        // the popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_ll_sort, "field 'mCourseLlSort' and method 'onClick'");
        target.mCourseLlSort = Utils.castView(view, R.id.course_ll_sort, "field 'mCourseLlSort'", LinearLayout.class);
        view2131230941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTypeTxt = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTypeTxt'", TextView.class);
        target.mSortTxt = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'mSortTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseLinearLayout target = this.target;
        // A null target means unbind already ran, so a second call is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCourseLlCategory = null;
        target.mCourseLlSort = null;
        target.mTypeTxt = null;
        target.mSortTxt = null;

        // Detaches the click listeners so that the row views no longer reference the target after
        // unbinding.
        view2131230940.setOnClickListener(null);
        view2131230940 = null;
        view2131230941.setOnClickListener(null);
        view2131230941 = null;
    }
}
