/*
 * Butter Knife view binding for SCSChangeNameActivity. The constructor finds the title bar and the
 * text field by id under a root view and writes them into the activity. unbind nulls them again.
 */
package com.garroren.college.ui.activity.study_circle.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;
import com.garroren.college.widget.inputText.ClearEditText;
import com.garroren.college.widget.titlebar.TitleBar;

public class SCSChangeNameActivity_ViewBinding implements Unbinder {
    private SCSChangeNameActivity target;

    @UiThread
    public SCSChangeNameActivity_ViewBinding(SCSChangeNameActivity target) {
        // With no root given, the search uses the window's decor view, so it must run after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SCSChangeNameActivity_ViewBinding(SCSChangeNameActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has a different type.
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mEdittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'mEdittextSearch'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because target is cleared on the first call. Overrides must
        // call super, as @CallSuper requires.
        SCSChangeNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mEdittextSearch = null;
    }
}
