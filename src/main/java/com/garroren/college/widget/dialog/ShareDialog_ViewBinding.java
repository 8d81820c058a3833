/*
 * Binds a ShareDialog to its layout. The constructor finds three share rows by id, stores each in
 * the dialog's matching LinearLayout field, and attaches a debounced click listener to each. All
 * three listeners call the same onClick with the tapped row, so the dialog tells the share targets
 * apart only by that view. unbind nulls the fields and then removes the listeners through the View
 * references kept here.
 */
package com.garroren.college.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * One field for each clickable row, kept so unbind can detach its listener once the dialog's own
   * fields have been nulled.
   */
  private View viewShareLlWchatFriend;

  private View viewShareLlWchatQuan;

  private View viewShareWithAd;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the row is not under source. castView then throws if the row is not a
    // LinearLayout, so the layout must use that exact type.
    view = Utils.findRequiredView(source, R.id.share_ll_wchat_friend, "field 'mShareLlWchatFriend' and method 'onClick'");
    target.mShareLlWchatFriend = Utils.castView(view, R.id.share_ll_wchat_friend, "field 'mShareLlWchatFriend'", LinearLayout.class);
    viewShareLlWchatFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler runs for all three rows. The view passed in is what tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ll_wchat_quan, "field 'mShareLlWchatQuan' and method 'onClick'");
    target.mShareLlWchatQuan = Utils.castView(view, R.id.share_ll_wchat_quan, "field 'mShareLlWchatQuan'", LinearLayout.class);
    viewShareLlWchatQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_with_ad, "field 'mShareWithAd' and method 'onClick'");
    target.mShareWithAd = Utils.castView(view, R.id.share_with_ad, "field 'mShareWithAd'", LinearLayout.class);
    viewShareWithAd = view;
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
    ShareDialog target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareLlWchatFriend = null;
    target.mShareLlWchatQuan = null;
    target.mShareWithAd = null;

    // Listeners are removed so the views no longer call into a dialog whose fields are gone.
    viewShareLlWchatFriend.setOnClickListener(null);
    viewShareLlWchatFriend = null;
    viewShareLlWchatQuan.setOnClickListener(null);
    viewShareLlWchatQuan = null;
    viewShareWithAd.setOnClickListener(null);
    viewShareWithAd = null;
  }
}
