/*
 * Binds the views of one daily-task row to a TaskDailyAdapter.MyViewHolder and routes taps on the
 * row body and on the reward text to the holder's onClick. The constructor looks up five required
 * views in the source layout and assigns them to the holder's fields. It keeps the two clickable
 * views so that unbind can detach their listeners later. unbind may run only once after
 * construction, because a second call throws.
 */
package com.garroren.college.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class TaskDailyAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private TaskDailyAdapter.MyViewHolder target;

    private View view2131231456;

    private View view2131231458;

    @UiThread
    public TaskDailyAdapter$MyViewHolder_ViewBinding(final TaskDailyAdapter.MyViewHolder target,
                                                     View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // without this view breaks row creation instead of leaving content null.
        view = Utils.findRequiredView(source, R.id.task_daily_item_content, "field 'content' and method 'onClick'");
        target.content = Utils.castView(view, R.id.task_daily_item_content, "field 'content'", RelativeLayout.class);
        view2131231456 = view;
        // DebouncingOnClickListener ignores a tap that arrives before the previous one has
        // finished dispatching, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.selector = Utils.findRequiredViewAsType(source, R.id.task_daily_item_img, "field 'selector'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.task_daily_item_title, "field 'title'", TextView.class);
        target.xuebi = Utils.findRequiredViewAsType(source, R.id.task_daily_item_xuebi, "field 'xuebi'", TextView.class);
        // The reward text is both a bound field and a click source, so its view is kept in a field
        // just like content's.
        view = Utils.findRequiredView(source, R.id.task_daily_item_reward, "field 'state' and method 'onClick'");
        target.state = Utils.castView(view, R.id.task_daily_item_reward, "field 'state'", TextView.class);
        view2131231458 = view;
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
        TaskDailyAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.selector = null;
        target.title = null;
        target.xuebi = null;
        target.state = null;

        // Clearing the listeners drops the anonymous classes that hold the holder, so the views
        // stop referencing it.
        view2131231456.setOnClickListener(null);
        view2131231456 = null;
        view2131231458.setOnClickListener(null);
        view2131231458 = null;
    }
}
