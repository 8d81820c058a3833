/*
 * Binds the nine view fields of a notice row holder to the views in its inflated item layout, and
 * clears them again on unbind. When the holder calls ButterKnife.bind, ButterKnife uses this
 * class: the constructor fills every field at once from the given root view. unbind may then run
 * once, because it nulls the stored target and a second call throws IllegalStateException.
 */
package com.garroren.college.ui.adapter.study_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class SCSNoticeAdapter$MyJoinAdapter_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled; unbind sets it to null, and that null marks the
     * bindings as cleared.
     */
    private SCSNoticeAdapter.MyJoinAdapter target;

    @UiThread
    public SCSNoticeAdapter$MyJoinAdapter_ViewBinding(SCSNoticeAdapter.MyJoinAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not the
        // given type. The quoted field name is used only in that error message.
        target.mScsNoticeImg = Utils.findRequiredViewAsType(source, R.id.scs_notice_img, "field 'mScsNoticeImg'", ImageView.class);
        target.mScsNoticeName = Utils.findRequiredViewAsType(source, R.id.scs_notice_name, "field 'mScsNoticeName'", TextView.class);
        target.mScsNoticeScsName = Utils.findRequiredViewAsType(source, R.id.scs_notice_scs_name, "field 'mScsNoticeScsName'", TextView.class);
        target.mScsNoticeContent = Utils.findRequiredViewAsType(source, R.id.scs_notice_content, "field 'mScsNoticeContent'", TextView.class);
        target.mScsNoticeTime = Utils.findRequiredViewAsType(source, R.id.scs_notice_time, "field 'mScsNoticeTime'", TextView.class);
        target.mScsNoticeContentImg = Utils.findRequiredViewAsType(source, R.id.scs_notice_content_img, "field 'mScsNoticeContentImg'", ImageView.class);
        target.mScsNoticeBreviaryWord = Utils.findRequiredViewAsType(source, R.id.scs_notice_breviary_word, "field 'mScsNoticeBreviaryWord'", TextView.class);
        target.mArrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
        target.mScsNoticeItemLayout = Utils.findRequiredViewAsType(source, R.id.scs_notice_item_layout, "field 'mScsNoticeItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SCSNoticeAdapter.MyJoinAdapter target = this.target;
        // Guards against a second unbind, which would otherwise run on a holder whose fields are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the row's views be collected even while the holder
        // object itself is still referenced.
        target.mScsNoticeImg = null;
        target.mScsNoticeName = null;
        target.mScsNoticeScsName = null;
        target.mScsNoticeContent = null;
        target.mScsNoticeTime = null;
        target.mScsNoticeContentImg = null;
        target.mScsNoticeBreviaryWord = null;
        target.mArrowRight = null;
        target.mScsNoticeItemLayout = null;
    }
}
