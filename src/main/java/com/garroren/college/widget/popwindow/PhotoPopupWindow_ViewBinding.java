/*
 * Binds a PhotoPopupWindow to its layout. Three linear containers and a delete button are stored
 * in the window's fields. Five views get debounced click listeners: the delete button, the camera,
 * photo and cancel items, and the dark view_black area. All five call the same onClick with the
 * tapped view, so the window tells them apart only by that view. unbind nulls the four fields,
 * then removes the five listeners through the View references kept here.
 */
package com.garroren.college.widget.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garroren.college.R;

public class PhotoPopupWindow_ViewBinding implements Unbinder {
  private PhotoPopupWindow target;

  /**
   * Five View fields, one for each clicked view in the order the constructor binds them. They stay
   * reachable after the window's fields are cleared, so their listeners can be removed.
   */
  private View view2131230849;

  private View view2131231096;

  private View view2131231095;

  private View view2131231097;

  private View view2131231591;

  @UiThread
  public PhotoPopupWindow_ViewBinding(final PhotoPopupWindow target, View source) {
    this.target = target;

    View view;
    // These three containers are looked up as fields only and get no listener. The lookups throw
    // if an id is missing or the view is not a LinearLayout.
    target.mLinearDelete = Utils.findRequiredViewAsType(source, R.id.linear_delete, "field 'mLinearDelete'", LinearLayout.class);
    target.mLinearCamera = Utils.findRequiredViewAsType(source, R.id.linear_camera, "field 'mLinearCamera'", LinearLayout.class);
    target.mLinearPhoto = Utils.findRequiredViewAsType(source, R.id.linear_photo, "field 'mLinearPhoto'", LinearLayout.class);
    // The delete button is the only view that is both a field and a click source. The same View is
    // used for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The camera, photo and cancel items have handlers but no fields. The View fields here are the
    // only references to them.
    view = Utils.findRequiredView(source, R.id.item_popupwindows_camera, "method 'onClick'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_popupwindows_Photo, "method 'onClick'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_popupwindows_cancel, "method 'onClick'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on view_black also go to onClick, so the window can react to a tap on the dark area the
    // same way as to its own buttons.
    view = Utils.findRequiredView(source, R.id.view_black, "method 'onClick'");
    view2131231591 = view;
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
    PhotoPopupWindow target = this.target;
    // target is set to null before any work, so the binding cannot be undone twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four views that have fields in the window are cleared there. The other three
    // clicked views were never stored on it.
    target.mLinearDelete = null;
    target.mLinearCamera = null;
    target.mLinearPhoto = null;
    target.mBtnDelete = null;

    // All five listeners are removed, including those on views with no field, so none of them can
    // call into the window after unbind.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
  }
}
